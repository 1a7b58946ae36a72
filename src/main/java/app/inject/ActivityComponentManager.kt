/*
 * Lazily builds and caches one component object per activity. generatedComponent creates it once
 * under a lock. createComponent pulls a ServiceModule from CoroutineScopeProvider through the
 * retained manager and wraps its self and component fields in an AppViewModelFactory.
 * getViewModelComponent reads the creation holder from a ViewModel scoped to the same
 * ComponentHost.
 */
package app.inject

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.adapter.CoroutineScopeProvider
import app.inject.ActivityComponentBuilder as DailyPrefs
import app.di.AppViewModelFactory
import app.di.ServiceModule
import androidx.activity.ComponentActivity as ComponentHost
import dagger.hilt.internal.GeneratedComponentManager
import app.inject.ComponentViewModelFactory
/**
 * ActivityComponentManager is responsible for managing the ActivityComponent.
 * When generatedComponent is called, this class creates it once, using the
 * ActivityRetainedComponentManager.
 */
class ActivityComponentManager
/** Constructs an ActivityComponentManager from the given Activity. */(
    val activity: Activity
) : GeneratedComponentManager<Any> {

    val lock: Any = Any()
    @Volatile
    var componentManager: AppViewModelFactory? = null
    // The cast runs at construction and throws ClassCastException if the activity is not a
    // ComponentActivity, so only such activities can use this manager.
    val retainedManager = ActivityRetainedComponentManager(activity as ComponentHost)

    // Double-checked locking: the unlocked read skips the monitor once the component is built. The
    // second check inside synchronized stops two threads that both saw null from each creating
    // one. @Volatile makes the write visible to the unlocked read.
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponent()
                }
            }
        }
        return componentManager as Any
    }

    fun createComponent(): AppViewModelFactory {
        // Fails with IllegalStateException before any lookup if the application is not a
        // GeneratedComponentManager; the message differs when the manifest left the plain
        // Application class in place.
        check(activity.application is GeneratedComponentManager<*>) {
            ("Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    if (Application::class.java == activity.application.javaClass)
                        ("Did you forget to specify your Application's class name in your manifest's " +
                                "<application />'s android:name attribute?")
                    else
                        "Found: ${activity.application.javaClass}")
        }
        val manager = CoroutineScopeProvider.get(
            FolderSelectionCallback::class.java,
            retainedManager
        ) as ServiceModule
        val coroutineScope = manager.self
        val componentRegistry = manager.component
        DailyPrefs(componentRegistry, coroutineScope).activity = activity
        return AppViewModelFactory(componentRegistry, coroutineScope)
    }

    fun getViewModelComponent(): ViewModelCreationHolder {
        val mContext = retainedManager.activity
        val mActivity = retainedManager.activityContext
        // ViewModelProvider returns the existing ComponentViewModel for this owner if there is
        // one, so the factory only runs on the first request.
        return ViewModelProvider(mContext, ComponentViewModelFactory(1, retainedManager, mActivity))
            .get(ComponentViewModel::class)
            .creationHolder
    }
}
