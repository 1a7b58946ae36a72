/*
 * A base fragment that wraps its context for dependency injection and fills its fields on attach.
 * Both onAttach overloads call initContext and then injectFields; initContext builds the wrapper
 * at most once, and injectFields fills the fields at most once. generatedComponent creates the
 * component manager lazily with double-checked locking, and injectFields reads its component from
 * it. getContext returns the wrapper instead of the host context.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import app.prefs.SharedPrefsHolder;
import launcher.CoroutineLauncher;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;

public abstract class HiltFragment extends Fragment implements ComponentManagerHolder {
    public HiltContextWrapper contextWrapper;
    /**
     * Computed once in initContext from the host context. getContext returns null only when the
     * host context is null and this flag is false.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile so the unsynchronised first null check in generatedComponent sees a fully built
     * manager written by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // Runs only while no wrapper exists, so later attaches keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.contextWrapperReady = com.bumptech.glide.c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the host inflater with a new wrapper built from it, so views this
        // fragment inflates are created against the wrapped context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Guards against re-attaching to a different activity: once a wrapper exists, the activity
        // found from it must be the one passed in, or checkState receives false along with the
        // message.
        CoroutineLauncher.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFields();
    }

    // Fills the screen's injected fields once, from the singleton component.
    public final void injectFields() {
        // The flag makes every later attach skip injection. The casts require this instance to be
        // a LauncherOnboardingScreen and its component to be an AppComponentImpl; otherwise a
        // ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            LauncherOnboardingScreenInjector injector = (LauncherOnboardingScreenInjector) generatedComponent();
            LauncherOnboardingScreen screen = (LauncherOnboardingScreen) this;
            ApplicationComponent2 appComponent = ((AppComponentImpl) injector).component;
            screen.sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            screen.prefs = (SharedPrefsHolder) appComponent.prefsProvider.get();
        }
    }
}
