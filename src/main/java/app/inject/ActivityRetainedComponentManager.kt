package app.inject

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity as ComponentHost
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.inject.ComponentViewModelFactory
/**
 * ActivityRetainedComponentManager is responsible for managing the
 * ActivityRetainedComponent. When generatedComponent is called, the component is
 * read from a ViewModel that holds onto it.
 */
class ActivityRetainedComponentManager
/** Constructs an ActivityRetainedComponentManager from the ComponentHost.  */(
    val activity: ComponentHost
) : GeneratedComponentManager<Any> {
    val lock: Any = Any()
    val activityContext: ComponentHost
    @Volatile
    var component: ActivityRetainedComponent? = null

    init {
        // activityContext is always the same object as activity.
        activityContext = activity
    }

    override fun generatedComponent(): Any {
        // The component lives in ComponentViewModel, so it outlives activity recreation. It is
        // fetched once under the lock.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ViewModelProvider(activity, ComponentViewModelFactory(1, this, activityContext))
                        .get(ComponentViewModel::class).component
                }
            }
        }
        return component as Any
    }

}
