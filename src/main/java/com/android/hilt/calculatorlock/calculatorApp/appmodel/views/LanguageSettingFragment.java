/*
 * Fragment whose dependencies come from an application-level component once it is attached. Each
 * onAttach overload first wraps the base context in a HiltContextWrapper and then runs
 * injectIfNeeded, which reads the component through the lazily built ComponentManager and fills
 * the injected fields a single time. getContext and onGetLayoutInflater hand out the wrapped
 * context rather than the raw one, and onBindingReleased passes the binding to a
 * FragmentActionHandler through AppUtils.runIfAlive.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import app.ads.AdState;
import app.ads.AppUtils;
import app.binding.LanguageSettingBinding;
import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.di.BaseFragment;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import app.ui.FragmentActionHandler;
import app.ui.LanguageSettingBindingFactory;
import ui.LanguageSettingComponent;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import app.component.ComponentManagerHolder;

public final class LanguageSettingFragment extends BaseFragment
    implements ComponentManagerHolder {
    public static final int zeroConstant = 0;

    public WorkManager workManager;

    public int counter;

    public SharedPreferences sharedPreferences;

    public String text = "";

    public String label = "";

    public HiltContextWrapper hiltContextWrapper;

    /**
     * Recorded from c_2.N on the base context when the wrapper is built; getContext keeps
     * returning the wrapper while this is true, even if the base context is gone.
     */
    public boolean contextInitialized;

    /**
     * Volatile so the unlocked null check in componentObject sees a fully constructed manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Guards injectIfNeeded, since both onAttach overloads call it and a fragment can be attached
     * more than once.
     */
    public boolean injectionDone = false;

    public LanguageSettingFragment() {
        // Pass factory for View Binding of this Fragment.
        super(LanguageSettingBindingFactory.INSTANCE);
    }

    @Override
    public void onBindingReleased(@NonNull ViewBinding binding) {
        LanguageSettingBinding lb = (LanguageSettingBinding) binding;
        AppUtils.runIfAlive(this, new FragmentActionHandler(9, this, lb));
    }

    /**
     * Only valid after injectIfNeeded has run on attach; before that the field is null and the
     * call ends in a thrown exception.
     */
    @NonNull
    public SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        e_2.T("sharedPreferences");
        throw null;
    }

    @Override
    public Context getContext() {
        // Null only when there is no base context and contextInitialized is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return hiltContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public void ensureComponentContext() {
        // Built once, so the wrapper stays tied to the first base context; onAttach(Activity)
        // checks that a later attach uses the same activity.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInitialized = c_2.N(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injectionDone) {
            // Set before the lookups so a second attach, or a call reached from inside them, does
            // not inject again.
            injectionDone = true;
            LanguageSettingFragment typedThis = LanguageSettingFragment.this;
            // componentObject must return an object that is both a LanguageSettingComponent and an
            // AppComponentImpl, or the casts throw.
            ApplicationComponent2 applicationComponent = ((AppComponentImpl) (LanguageSettingComponent)
                componentObject()).component;

            typedThis.preferences = (SharedPreferences)
                applicationComponent.preferencesProvider.get();
            typedThis.sharedPreferences = (SharedPreferences)
                applicationComponent.preferencesProvider.get();
            typedThis.workManager = (WorkManager) applicationComponent.contextProvider.get();
            AdState adsRepository = (AdState) applicationComponent.adsRepositoryProvider.get();
        }
    }

    @Override
    public Object componentObject() {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.componentObject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first so super.getContext() is set before the wrapper is built from
        // it and before injection asks for the component.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // A new wrapper is made for every inflater request, so views inflated by this fragment get
        // the wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            new HiltContextWrapper(inflater, this));
    }

    @CallSuper
    @Deprecated
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes for a first attach (no wrapper yet) and for a re-attach to the same activity; a
        // different activity fails the check.
        CoroutineLauncher.checkState(
            hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
