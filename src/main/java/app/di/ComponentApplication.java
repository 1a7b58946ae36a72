/*
 * Sets up the app's dependency component through a ComponentManager. On the first onCreate it
 * pairs two worker class names with providers taken from that component and wraps them in a
 * ProviderMap for an AppWorkerFactory. It also copies the preferences instance onto the BaseApp
 * fields, and only then runs Application.onCreate.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.commonUtils.bases.BaseApp;

import app.component.ComponentManagerHolder;
import app.inject.ComponentManager;
import app.inject.ApplicationComponentBuilder;
import app.di.ProviderMap;
import javax.inject.Provider;
import app.workers.AppWorkerFactory;

/**
 * Application base that creates the component and registers the worker providers on first start.
 */
public abstract class ComponentApplication extends Application implements ComponentManagerHolder {
    /**
     * Built with this application; generatedComponent hands back whatever component this manager
     * returns.
     */
    public final ComponentManager componentManager = new ComponentManager(new ApplicationComponentBuilder(this));
    public boolean initialized = false;

    @Override public final Object generatedComponent() {
        return componentManager.getComponent();
    }

    @Override public void onCreate() {
        // The flag is set before any setup step, so a repeated onCreate call skips the setup.
        if (!initialized) {
            initialized = true;
            // Alternating worker class names and their providers.
            Object[] workerEntries = new Object[4];
            workerEntries[0] = "com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker";
            // Both casts assume the manager's component is an ApplicationComponent2; any other
            // type throws ClassCastException here.
            ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.getComponent();
            // Subclasses must also extend BaseApp, or this cast fails.
            BaseApp app = (BaseApp) this;
            ApplicationComponent2 component = (ApplicationComponent2) applicationComponent;
            Provider appLockWorkerProvider = component.cachedProvider;
            workerEntries[1] = appLockWorkerProvider;
            workerEntries[2] = "com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker";
            Provider hideFilesWorkerProvider = component.memoizedProvider;
            workerEntries[3] = hideFilesWorkerProvider;
            com.bumptech.glide.d_2.g("com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker", appLockWorkerProvider);
            com.bumptech.glide.d_2.g("com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker", hideFilesWorkerProvider);
            // The count 2 matches the two name/provider pairs stored at even and odd slots of the
            // four-element array.
            ProviderMap workerProviders = ProviderMap.create(2, workerEntries, null);
            app.logTree = new AppWorkerFactory(workerProviders);
            app.sharedPreferences = (SharedPreferences) component.preferencesProvider.get();
        }
        // Runs after setup, so the worker factory and preferences are already set on the app when
        // Application.onCreate runs.
        super.onCreate();
    }
}
