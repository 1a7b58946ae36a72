/*
 * Serves as the shared base for three activities, chosen by mode: 0 is the calculator screen, 1
 * the clear-cache screen, and any other value the app locker screen. In every mode, the
 * constructor registers a context listener that starts member injection. inject fills the concrete
 * activity's fields from the singleton component, using a component manager that is created
 * lazily. onCreate hands the default view-model creation extras to the view-model component
 * holder, and onDestroy releases them again. Most methods switch on mode, but their branches are
 * identical except in the constructor and inject.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdState;
import app.core.ContextAvailableListener;
import app.di.AppViewModelFactory;
import app.di.BaseActivity;
import app.di.ApplicationComponent2;
import app.inject.ActivityComponentManager;
import app.inject.ViewModelCreationHolder;
import app.ui2.AppLockerActivity_GeneratedInjector;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.ClearCacheActivity;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.AppLockerActivity;
import com.bumptech.glide.d_2;
import com.google.android.ump.ConsentInformation;
import app.component.ComponentManagerHolder;
import kotlin.jvm.functions.Function1;

/**
 * The mode passed in must match the concrete subclass, because inject casts this to
 * CalculatorActivity, ClearCacheActivity or AppLockerActivity according to mode.
 */
public abstract class HiltActivityBase<T> extends BaseActivity implements ComponentManagerHolder {
    /**
     * Guards inject so that the field assignments run at most once for each activity instance.
     */
    public boolean injected;
    /**
     * The field is volatile so the unlocked first null check in getComponentManager sees a fully
     * published manager created by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public ViewModelCreationHolder creationHolder;
    /**
     * Private monitor for the double-checked creation of componentManager, so no outside code can
     * lock on the activity itself.
     */
    public final Object componentLock = new Object();
    public final int mode;

    public HiltActivityBase(int mode,Function1 onContextAvailable) {
        super(onContextAvailable);
        this.mode = mode;
        // Mode 1 registers listener variant 2, mode 2 registers variant 8, and every other mode,
        // including 0, registers variant 1.
        if (mode == 1) {
            this.injected = false;
            addContextListener(new ContextAvailableListener(this, 2));
        } else if (mode != 2) {
            this.injected = false;
            addContextListener(new ContextAvailableListener(this, 1));
        } else {
            this.injected = false;
            addContextListener(new ContextAvailableListener(this, 8));
        }
    }


    /**
     * Uses double-checked locking, so concurrent callers build exactly one manager: the first
     * check skips the lock once the field is set, and the second check inside the lock stops a
     * thread that waited from creating a second one.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (mode) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Every mode builds the same ActivityComponentManager over this activity; the switch does not
     * change the result.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (mode) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Runs at most once, because the flag is set before any work. A second call, for example from
     * the context listener and again later, returns at once without reassigning fields.
     */
    public final void inject() {
        switch (mode) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent creates the component manager on first use, so inject
                    // works even if getComponentManager was never called.
                    CalculatorActivity_GeneratedInjector calculatorInjector = (CalculatorActivity_GeneratedInjector) generatedComponent();
                    CalculatorActivity calculatorActivity = (CalculatorActivity) this;
                    AppViewModelFactory calculatorComponent = (AppViewModelFactory) calculatorInjector;
                    ApplicationComponent2 calculatorSingleton = calculatorComponent.singletonComponent;
                    // Mode 0 fills four calculator fields: shared preferences, consent information
                    // and ad state come from singleton providers, and calculator utilities come
                    // from the component's own provider method.
                    calculatorActivity.sharedPreferences = (SharedPreferences) calculatorSingleton.sharedPreferencesProvider.get();
                    calculatorActivity.consentInformation = (ConsentInformation) calculatorSingleton.consentInformationProvider.get();
                    calculatorActivity.calculatorUtils = calculatorComponent.provideCalculatorUtils();
                    calculatorActivity.adsRepo = (AdState) calculatorSingleton.adStateProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ClearCacheActivity_GeneratedInjector clearCacheInjector = (ClearCacheActivity_GeneratedInjector) generatedComponent();
                    ClearCacheActivity clearCacheActivity = (ClearCacheActivity) this;
                    AppViewModelFactory clearCacheComponent = (AppViewModelFactory) clearCacheInjector;
                    // Mode 1 needs only shared preferences and calculator utilities, taken from
                    // the same sources as in mode 0.
                    clearCacheActivity.sharedPreferences = (SharedPreferences) clearCacheComponent.singletonComponent.sharedPreferencesProvider.get();
                    clearCacheActivity.calculatorUtils = clearCacheComponent.provideCalculatorUtils();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    AppLockerActivity_GeneratedInjector appLockerInjector = (AppLockerActivity_GeneratedInjector) generatedComponent();
                    AppLockerActivity appLockerActivity = (AppLockerActivity) this;
                    ApplicationComponent2 appLockerSingleton = ((AppViewModelFactory) appLockerInjector).singletonComponent;
                    // The app locker branch asks the singleton component for the app lock DAO and
                    // the shared preferences.
                    appLockerSingleton.appLockDao();
                    SharedPreferences preferences = (SharedPreferences) appLockerSingleton.sharedPreferencesProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (mode) {
            case 0:
                return d_2.C(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return d_2.C(this, super.getDefaultViewModelProviderFactory());
            default:
                return d_2.C(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns the component from the lazily created manager, the same way in every mode.
     */
    @Override
    public final Object generatedComponent() {
        switch (mode) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                // The superclass onCreate runs first, so the activity is fully set up before the
                // component manager and its view-model holder are touched.
                super.onCreate(savedInstanceState);
                // The holder is fetched only when the Application is itself a
                // ComponentManagerHolder, so creationHolder stays null otherwise.
                if (getApplication() instanceof ComponentManagerHolder) {
                    this.creationHolder = getComponentManager().getViewModelComponent();
                    // Extras are stored only when the holder reports it is ready; otherwise the
                    // holder is kept but its extras stay untouched.
                    if (this.creationHolder.isReady()) {
                        this.creationHolder.extras = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof ComponentManagerHolder) {
                    this.creationHolder = getComponentManager().getViewModelComponent();
                    if (this.creationHolder.isReady()) {
                        this.creationHolder.extras = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof ComponentManagerHolder) {
                    this.creationHolder = getComponentManager().getViewModelComponent();
                    if (this.creationHolder.isReady()) {
                        this.creationHolder.extras = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
        }
    }


    @Override
    public void onDestroy() {
        switch (mode) {
            case 0:
                // Clearing the extras after destruction drops the holder's reference to this
                // activity's creation extras. The null check covers the case where onCreate never
                // set a holder.
                super.onDestroy();
                ViewModelCreationHolder calculatorHolder = this.creationHolder;
                if (calculatorHolder != null) {
                    calculatorHolder.extras = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                ViewModelCreationHolder clearCacheHolder = this.creationHolder;
                if (clearCacheHolder != null) {
                    clearCacheHolder.extras = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                ViewModelCreationHolder appLockerHolder = this.creationHolder;
                if (appLockerHolder != null) {
                    appLockerHolder.extras = null;
                    return;
                }
                return;
        }
    }
}
