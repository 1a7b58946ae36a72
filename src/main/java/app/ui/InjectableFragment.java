/*
 * Connects a screen, built from the binding that SecondOnBoardingBindingInflater supplies, to an
 * injected component. initComponentManager lazily wraps the base context in a HiltContextWrapper
 * bound to this fragment, and getContext hands out that wrapper. generatedComponent builds one
 * ComponentManager under a lock. Whichever onAttach overload runs first reads SharedPreferences
 * from that component, and the injected flag keeps this to a single lookup.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AppUtils;
import app.binding.ConstraintImageBinding2;
import launcher.CoroutineLauncher;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

public final class InjectableFragment extends BaseFragment implements ComponentManagerHolder {
    public static final int DEFAULT_VALUE = 0;
    public HiltContextWrapper componentManager;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built instance that
     * another thread wrote.
     */
    public volatile ComponentManager component;
    public final Object componentLock;
    /**
     * Both onAttach overloads can run for one attach, so this flag limits the preferences lookup
     * to whichever runs first.
     */
    public boolean injected;
    public boolean disableGetContextFix;

    public InjectableFragment() {
        super(SecondOnBoardingBindingInflater.Companion.getInstance());
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onBindingReleased(ViewBinding screenBinding) {
        ConstraintImageBinding2 binding = (ConstraintImageBinding2) screenBinding;
        // The cast assumes the inflater passed to super yields a ConstraintImageBinding2. The
        // dispatcher, with index 13, is handed to AppUtils.runIfActivityAlive rather than run
        // here.
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(binding, 13));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper, so a later attach keeps the original base
        // context. onAttach(Activity) checks that the activity has not changed.
        if (this.componentManager == null) {
            Context baseContext = super.getContext();
            this.componentManager = new HiltContextWrapper(baseContext, this);
            this.disableGetContextFix = c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, the base context is null. Unless disableGetContextFix is set, this
        // returns null instead of building a wrapper around it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return d_2.H(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The second check inside the lock stops two threads from each
        // creating a ComponentManager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent entryPoint = (FragmentComponent) generatedComponent();
            // The casts assume generatedComponent returns an AppComponentImpl. The preferences
            // field is filled from its provider once per fragment instance.
            this.preferences = (SharedPreferences) ((AppComponentImpl) entryPoint).component.preferencesProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        HiltContextWrapper contextWrapper = new HiltContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentManager;
        // True when no wrapper exists yet or the wrapper's activity is the one now attaching.
        // False means the fragment is being attached to a different activity, which the message
        // passed to checkState describes.
        boolean result = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;

        CoroutineLauncher.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent entryPoint = (FragmentComponent) generatedComponent();
            this.preferences = (SharedPreferences) ((AppComponentImpl) entryPoint).component.preferencesProvider.get();
        }
    }
}
