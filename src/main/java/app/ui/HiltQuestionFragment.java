/*
 * A Hilt-style fragment for an onboarding screen: it wraps its context, lazily builds a component
 * manager and injects SharedPreferences on first attach. The constructor hands
 * ForthOnBoardingInflater to BaseFragment. onBindingCreated then passes a UiActionDispatcher with
 * index 4 and the bound view to AppUtils.runIfActivityAlive. Both onAttach overloads call
 * ensureContextWrapper before injecting, so getContext and the layout inflater see a
 * HiltContextWrapper, and the injectionDone flag limits the preferences lookup to one run.
 * generatedComponent uses double-checked locking on componentLock over the volatile
 * componentManager field.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.ads.AppUtils;
import app.binding.ConstraintImageViewBinding;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.component.ComponentManagerHolder;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import launcher.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

public final class HiltQuestionFragment extends BaseFragment implements ComponentManagerHolder {
    public static final int CLASS_INIT = 0;
    /**
     * Created by the first ensureContextWrapper call and then reused; getContext returns this
     * instead of the raw base context.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Result of c_2.N on the base context, recorded when the wrapper is built; getContext reads it
     * when the base context is null.
     */
    public boolean contextFromFactory;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully published
     * manager built by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that attaching through both paths fetches the
     * preferences provider only once.
     */
    public boolean injectionDone = false;

    public HiltQuestionFragment() {
        super(ForthOnBoardingInflater.INSTANCE);
    }

    @Override
    public final void onBindingCreated(ViewBinding screenBinding) {
        ConstraintImageViewBinding forthOnBoardingBinding = (ConstraintImageViewBinding) screenBinding;
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(forthOnBoardingBinding, 4));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextFromFactory is false;
        // otherwise it ensures the wrapper and returns it.
        if (super.getContext() == null && !contextFromFactory) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context mBase = super.getContext();
            contextWrapper = new HiltContextWrapper(mBase, this);
            contextFromFactory = c_2.N(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is ensured before injection so every later getContext call returns the
        // wrapper.
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Pulls SharedPreferences from the component's preferencesProvider into the inherited
            // preferences field; the casts require generatedComponent to return an
            // AppComponentImpl that is also a FragmentComponent.
            preferences = (SharedPreferences) ((AppComponentImpl) ((FragmentComponent) generatedComponent())).component.preferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment get a HiltContextWrapper
        // around the inflater instead of the plain one.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = contextWrapper;
        // Fails with the given message when a wrapper already exists and the activity found behind
        // it differs from the one now attaching; a first attach, with no wrapper yet, always
        // passes.
        CoroutineLauncher.check(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Same one-time injection as the Context overload; whichever overload runs first does
            // it.
            preferences = (SharedPreferences) ((AppComponentImpl) ((FragmentComponent) generatedComponent())).component.preferencesProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // threads that both saw null from each building a manager.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
