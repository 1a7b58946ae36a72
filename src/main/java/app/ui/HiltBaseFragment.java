/*
 * Fragment that builds its dependency component lazily and injects shared preferences when
 * attached. Each attach path creates a single HiltContextWrapper around the base context, then
 * pulls preferences from the component returned by generatedComponent, and the injected flag keeps
 * that to one run. getContext and onGetLayoutInflater hand out the wrapper instead of the raw
 * context. A released binding schedules a UiActionDispatcher action while the activity is alive.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ConstraintImageBinding;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import launcher.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;
import app.ads.AppUtils;

public final class HiltBaseFragment extends BaseFragment implements ComponentManagerHolder {
    public static final int FLAG_DEFAULT;
    public HiltContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        FLAG_DEFAULT = 0;
    }

    public HiltBaseFragment() {
        super(FirstOnBoardingInflater.INSTANCE);
    }

    @Override
    public final void onBindingReleased(ViewBinding binding) {
        ConstraintImageBinding constraintImageBinding = (ConstraintImageBinding) binding;
        // The cast expects every released binding to be a ConstraintImageBinding; any other
        // binding type throws ClassCastException here.
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(constraintImageBinding, 3));
    }

    public final void initComponentContext() {
        // The wrapper is built once per fragment instance, so later calls, even after detach, keep
        // the first wrapper and the contextReady value taken at that moment.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = com.bumptech.glide.c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no base context and contextReady was never set
        // true; once it is true, the cached wrapper is returned even if super.getContext() is null
        // again.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.generatedComponent == null) {
            Object object = this.componentLock;
            synchronized(object) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // androidx calls onAttach(Activity) from inside super.onAttach(Context) when there is a
        // host activity, so this flag keeps injection to one run across both overloads.
        if (!this.injected) {
            this.injected = true;
            this.preferences = (SharedPreferences)((AppComponentImpl)((FragmentComponent)this.generatedComponent())).component.preferencesProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        HiltContextWrapper contextWrapper = new HiltContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // The first attach finds componentContext null and passes. A later attach must find the
        // same activity behind the existing wrapper, or checkState fails with this message.
        CoroutineLauncher.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.preferences = (SharedPreferences)((AppComponentImpl)((FragmentComponent)this.generatedComponent())).component.preferencesProvider.get();
        }

    }
}
