/*
 * Drives the lock-creation screen, where the user sets either a PIN or a pattern, and wires the
 * fragment into Hilt by hand. onAttach builds a context wrapper, then injects the preferences and
 * a vibrator helper once from the application component. getContext and the layout inflater both
 * hand out that wrapper. The two reset methods return the PIN or pattern view to its first step:
 * they clear the draft flags, hide the error text and reload the titles and hints from string
 * resources.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments;

import app.ads.AppUtils;
import app.binding.CreateLockBinding;
import app.camera.DispatchLambda;
import app.createlock.CreateLockBindingInflater;
import app.di.AppComponentImpl;
import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.di.BaseFragment;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import app.media2.MediaDispatcher;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import app.component.ComponentManagerHolder;

public final class CreateLockFragment extends BaseFragment<CreateLockBinding> implements ComponentManagerHolder {
    public static void appendText(EditText et, String str) {
        // Concatenates the current text with str and sets the result, so a str of "7" after "12"
        // gives "127".
        et.setText(et.getText() + str);
    }

    public final void resetPinUi() {
        CreateLockBinding binding = (CreateLockBinding) this.binding;
        // The binding is null once the view is gone, so a reset after that does nothing.
        if (binding != null) {
            this.patternDrawn = false;
            this.patternConfirmed = false;
            binding.pinDisplay.setText("");
            AppCompatTextView appCompatTextView = binding.tvKeyError;
            AppUtils.makeInvisible(appCompatTextView);
            binding.patternView.j();
            Context activity = getActivity();
            // With no activity attached the lookup yields null and the title is set to null
            // instead of throwing; the same pattern repeats for each text below.
            Resources resources = activity != null ? activity.getResources() : null;
            binding.tvKeyTitle.setText(resources != null ? resources.getString(R.string.setup_your_pin_code) : null);
            activity = getActivity();
            resources = activity != null ? activity.getResources() : null;
            binding.tvKeyHint.setText(resources != null ? resources.getString(R.string.pin_should_be_4_digits) : null);
            activity = getActivity();
            resources = activity != null ? activity.getResources() : null;
            binding.btnChangeToPattern.setText(resources != null ? resources.getString(R.string.change_to_pattern) : null);
        }
    }

    public final void resetPatternUi() {
        CreateLockBinding binding = (CreateLockBinding) this.binding;
        if (binding != null) {
            this.patternDrawn = false;
            this.patternConfirmed = false;
            // The stored pattern is cleared here so the next drawing starts from empty.
            this.patternInput = "";
            AppCompatTextView appCompatTextView = binding.tvPatternError;
            AppUtils.makeInvisible(appCompatTextView);
            binding.patternView.j();
            Context activity = getActivity();
            Resources resources = activity != null ? activity.getResources() : null;
            binding.tvPatternTitle.setText(resources != null ? resources.getString(R.string.draw_pattern) : null);
            activity = getActivity();
            resources = activity != null ? activity.getResources() : null;
            binding.tvPatternHint.setText(resources != null ? resources.getString(R.string.draw_stronger_pattern) : null);
            activity = getActivity();
            resources = activity != null ? activity.getResources() : null;
            binding.btnChangeToPin.setText(resources != null ? resources.getString(R.string.change_to_pin) : null);
        }
    }

    public volatile ComponentManager generatedComponentManager;
    public HiltContextWrapper componentManager;
    /**
     * Guards the lazy creation of generatedComponentManager; that field is volatile, so the
     * unlocked first check in generatedComponent sees a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean fieldInjected = false;

    public boolean hasHiltContext;

    public MediaDispatcher vibratorHelper;

    public SharedPreferences sharedPreferences;
    public static final int DEFAULT_VALUE = 0;
    public String patternInput = "";
    public String pinInput = "";
    public boolean patternDrawn;
    public boolean patternConfirmed;

    public CreateLockFragment() {
        super(CreateLockBindingInflater.INFLATER);
    }

    @Override
    public final void onBindingReleased(CreateLockBinding binding) {
        CreateLockBinding createLockBinding = (CreateLockBinding) binding;
        AppUtils.runIfActivityAlive(this, new DispatchLambda(29, this, createLockBinding));
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 != null) {
            return sharedPreferences2;
        }
        // Reached only when injection has not run; the throw null after the call means this branch
        // never returns a null preferences object.
        e_2.T("sharedPreferences");
        throw null;
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is null and hasHiltContext is false; otherwise
        // callers get the wrapper, which is created on first use.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Built once; later calls keep the first wrapper even if the base context changes, which
        // onAttach(Activity) checks for.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.hasHiltContext = c_2.N(super.getContext());
        }
    }

    public final void inject() {
        if (!this.fieldInjected) {
            this.fieldInjected = true;
            AppComponentImpl loadEvent = (AppComponentImpl) generatedComponent();
            AppComponentImpl appComponentImpl = (AppComponentImpl) loadEvent;
            ApplicationComponent2 applicationComponent = appComponentImpl.component;
            this.preferences = (SharedPreferences) applicationComponent.preferencesProvider.get();
            this.sharedPreferences = (SharedPreferences) applicationComponent.preferencesProvider.get();
            applicationComponent.prepareDependencies();
            // Both preference fields come from the same provider; the vibrator helper wraps the
            // vibrator supplied by the component.
            this.vibratorHelper = new MediaDispatcher((Vibrator) applicationComponent.vibratorProvider.get());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without taking
        // componentLock, and only the first callers race to build the manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads run init and inject; fieldInjected makes the second pass a
        // no-op.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a HiltContextWrapper built around this inflater as their context, not
        // the raw activity.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = false;
        // A null wrapper means a first attach; otherwise the wrapper's activity must be this one,
        // or checkState fails with the retained-fragment message.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        CoroutineLauncher.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
