/*
 * Base class for three activities that share lazy component setup and view-model creation extras,
 * with variant selecting the activity the code acts for. The constructor registers a
 * context-available listener chosen by variant. componentManager builds the activity component
 * once under a lock, and inject fills the subclass's fields from the application component on its
 * first call. onCreate stores the view-model holder and gives it the default creation extras when
 * it is ready, and onDestroy clears those extras.
 */
package app.dashboard;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentManagerHolder;
import app.core.BaseActivity;
import app.core.ContextAvailableListener;
import app.di.AppViewModelFactory;
import app.di.ApplicationComponent2;
import app.inject.ActivityComponentManager;
import app.inject.ViewModelCreationHolder;
import app.ui.launcher.LauncherComponent;
import app.ui.launcher.MainLauncherComponent;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherOptions;
import com.android.hilt.calculatorlock.launcher.app.activity.MainActivityLauncher;
import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.bumptech.glide.d_2;

// Shared injection base: variant 0 is AppMainDashboard, 1 is LauncherOptions, 2 is MainActivityLauncher.
public abstract class GeneratedActivityBase extends BaseActivity implements ComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * A dedicated lock object, so outside code that synchronizes on the activity cannot block
     * component creation.
     */
    public final Object componentLock = new Object();
    /**
     * Set before any injection work, so repeat calls return early and fields are assigned at most
     * once.
     */
    public boolean injected = false;
    /**
     * Obtained in onCreate; it stays null before that and when the application is not a
     * ComponentManagerHolder, and onDestroy allows for that.
     */
    public ViewModelCreationHolder savedStateHandleHolder;

    /**
     * Listener code 6 goes with variant 2, code 4 with variant 1, and code 3 with every other
     * value, including 0.
     */
    public GeneratedActivityBase(int variant) {
        this.variant = variant;
        switch (variant) {
            case 2: {
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 6));
                break;
            }
            case 1: {
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                break;
            }
            default: {
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                break;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Within this class it is called only from the locked section of componentManager, so each
     * activity gets at most one manager.
     */
    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager is set, and the
     * second check stops two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * The cast to the subclass must match variant; for example, a variant 1 object that is not a
     * LauncherOptions throws ClassCastException after injected is already true.
     */
    public final void inject() {
        switch (this.variant) {
            case 1: {
                if (this.injected) {
                    return;
                }

                this.injected = true;
                LauncherOptions self = (LauncherOptions) this;
                // The entry point is reached through the AppViewModelFactory's component field, so
                // the generated component must be an AppViewModelFactory as well as a
                // LauncherComponent.
                LauncherComponent entryPoint = (LauncherComponent) generatedComponent();
                ApplicationComponent2 appComponent = ((AppViewModelFactory) entryPoint).component;
                
                self.tinyDb = (TinyDB) appComponent.hiddenAppsProvider.get();
                self.sharedPreferences = (SharedPreferences) appComponent.preferencesProvider.get();
                break;
            }
            case 2: {
                if (this.injected) {
                    return;
                }

                this.injected = true;
                MainLauncherComponent entryPoint = (MainLauncherComponent) generatedComponent();
                MainActivityLauncher self = (MainActivityLauncher) this;
                // Variant 2 has no fields to fill; getClass() only forces a NullPointerException
                // if the generated component is null.
                entryPoint.getClass();
                break;
            }
            default: {
                if (this.injected) {
                    return;
                }

                this.injected = true;
                MediaSelectionManager entryPoint = (MediaSelectionManager) generatedComponent();
                AppMainDashboard self = (AppMainDashboard) this;
                ApplicationComponent2 appComponent = ((AppViewModelFactory) entryPoint).component;

                self.sharedPreferences = (SharedPreferences) appComponent.preferencesProvider.get();
                ApplicationComponent2.createMediaFileHelper(appComponent);
                break;
            }
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All three variants return the same thing, so a new variant needs its own branch here
        // only if its factory must differ.
        switch (this.variant) {
            case 1: {
                return d_2.C(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return d_2.C(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return d_2.C(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        switch (this.variant) {
            case 1: {
                // super.onCreate runs first, and the holder is requested only when the application
                // exposes a component manager.
                super.onCreate(bundle);
                if (this.getApplication() instanceof ComponentManagerHolder) {
                    ViewModelCreationHolder holder = GeneratedActivityBase.this.componentManager().getViewModelComponent();
                    GeneratedActivityBase.this.savedStateHandleHolder = holder;
                    // Extras are attached only when the holder reports ready; otherwise they are
                    // left unchanged.
                    if (holder.isReady()) {
                        GeneratedActivityBase.this.savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 2: {
                super.onCreate(bundle);
                if (this.getApplication() instanceof ComponentManagerHolder) {
                    ViewModelCreationHolder holder = GeneratedActivityBase.this.componentManager().getViewModelComponent();
                    GeneratedActivityBase.this.savedStateHandleHolder = holder;
                    if (holder.isReady()) {
                        GeneratedActivityBase.this.savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            default: {
                super.onCreate(bundle);
                if (this.getApplication() instanceof ComponentManagerHolder) {
                    ViewModelCreationHolder holder = GeneratedActivityBase.this.componentManager().getViewModelComponent();
                    GeneratedActivityBase.this.savedStateHandleHolder = holder;
                    if (holder.isReady()) {
                        GeneratedActivityBase.this.savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 1: {
                // Clears the extras set in onCreate; the null check covers activities where
                // onCreate never stored a holder.
                super.onDestroy();
                ViewModelCreationHolder self = GeneratedActivityBase.this.savedStateHandleHolder;
                if (self != null) {
                    self.creationExtras = null;
                }
                break;
            }
            case 2: {
                super.onDestroy();
                ViewModelCreationHolder self = GeneratedActivityBase.this.savedStateHandleHolder;
                if (self != null) {
                    self.creationExtras = null;
                }
                break;
            }
            default: {
                super.onDestroy();
                ViewModelCreationHolder self = GeneratedActivityBase.this.savedStateHandleHolder;
                if (self != null) {
                    self.creationExtras = null;
                }
                break;
            }
        }
    }

    /**
     * Assigned in the constructor before any method can read it; every switch in the class
     * branches on it, with 1 and 2 handled explicitly and any other value taking the default path.
     */
    public final int variant;
}
