/*
 * Drives the settings screen: it injects its dependencies on attach, sets up the settings binding
 * through SettingBindings, and on resume shows whether a device admin component is active.
 * Injection fills preferences, a DevicePolicyManager, a DialogManager and a TinyDB from the app
 * component, using a lazily created component manager and a once-only flag. The getters for the
 * dialog manager and the preferences end in an exception if injection has not set them yet.
 * onResume writes the admin state into the toggle switch, then sets the title from the switch, so
 * the label matches what the switch shows.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import app.ui.FragmentSettingBindingInflater;
import app.ui.SettingBindings;
import app.ui.SettingFragment_GeneratedInjector;

import app.dialog.DialogManager;

import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import app.di.ApplicationComponent2;
import app.di.BaseFragment;
import app.di.AppComponentImpl;

import app.component.ComponentManagerHolder;

import app.binding.SettingsBinding;

public final class SettingFragment extends BaseFragment implements ComponentManagerHolder {
    public static final int INITIAL_VALUE = 0;

    /**
     * Created lazily in generatedComponent. It is volatile so the double-checked lock there works
     * across threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    public HiltContextWrapper contextWrapper;
    /**
     * Wraps the base context on first need. onAttach(Activity) checks that it still points at the
     * same activity.
     */
    public boolean disableGetContextFix = false;

    public SharedPreferences sharedPreferences;
    public DevicePolicyManager devicePolicyManager;
    public DialogManager calculatorDialogs;
    public TinyDB tinyDB;
    /**
     * onResume queries the admin state only while this is non-null.
     */
    public ComponentName devAdminReceiver;

    public SettingFragment() {
        super(FragmentSettingBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindingCreated(ViewBinding b) {
        SettingsBinding vb = (SettingsBinding) b;

        // SettingBindings is built as (binding, fragment) here and as (fragment, binding) in
        // onBindingReleased. The argument order is the only difference between the two calls.
        AppUtils.runIfActivityAlive(this, new SettingBindings(vb, this));
    }

    @Override
    public final void onBindingReleased(ViewBinding b) {
        SettingsBinding vb = (SettingsBinding) b;

        AppUtils.runIfActivityAlive(this, new SettingBindings(this, vb));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null without building a wrapper when there is no base context and the flag from
        // c_2.N is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper already exists, it must resolve to this same activity, or the check fails
        // with the message shown.
        CoroutineLauncher.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag keeps a second attach from injecting again.
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (injected) return;
        injected = true;

        // Calls generatedComponent first, which builds the component manager if needed, and then
        // casts the result to AppComponentImpl to reach its providers.
        SettingFragment_GeneratedInjector injector =
                (SettingFragment_GeneratedInjector) generatedComponent();

        AppComponentImpl comp =
                (AppComponentImpl) injector;

        // preferences and sharedPreferences come from separate get calls on the same provider.
        this.preferences =
                (SharedPreferences) comp.component.preferencesProvider.get();

        this.sharedPreferences =
                (SharedPreferences) comp.component.preferencesProvider.get();

        this.devicePolicyManager =
                (DevicePolicyManager) comp.component.devicePolicyManagerProvider.get();

        comp.component.workManagerProvider.get();

        // The DialogManager returned by getDialogManager is filled here from
        // providePreferenceStore.
        this.calculatorDialogs =
                comp.providePreferenceStore();

        ApplicationComponent2.createMediaFileHelper(comp.component);

        this.tinyDB =
                (TinyDB) comp.component.hiddenAppsProvider.get();
    }

    public final DialogManager getDialogManager() {
        DialogManager v = calculatorDialogs;
        // Before injection the field is null. e_2.T is then called with a field name and the next
        // line throws, so callers never get null back.
        if (v == null) {
            e_2.T("calculatorDialogExtensions");
            throw null;
        }
        return v;
    }

    public final SharedPreferences getPrefs() {
        SharedPreferences sp = sharedPreferences;
        // Same guard as getDialogManager: this returns a value only after injectIfNeeded has set
        // sharedPreferences.
        if (sp == null) {
            e_2.T("preferences");
            throw null;
        }
        return sp;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle saved) {
        LayoutInflater inflater = super.onGetLayoutInflater(saved);
        // The inflater is cloned with a HiltContextWrapper, so views inflated for this fragment
        // get the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        SettingsBinding vb = (SettingsBinding) binding;
        // With no binding there is no switch or title to update.
        if (vb == null) return;

        if (devAdminReceiver != null) {

            DevicePolicyManager dpm = devicePolicyManager;
            if (dpm == null) {
                e_2.T("devicePolicyManager");
                throw null;
            }

            ComponentName admin = devAdminReceiver;
            if (admin == null) {
                e_2.T("devAdminReceiver");
                throw null;
            }

            // Asks DevicePolicyManager whether the stored component is an active admin. For
            // example, true checks the switch and the title shows the "enabled" string.
            boolean isAdminActive = dpm.isAdminActive(admin);
            vb.toggleSwitch.setChecked(isAdminActive);

            TextView title = vb.titleText;

            // The switch is read back after it is set, so the title always follows the switch
            // state.
            if (vb.toggleSwitch.isChecked()) {

                Activity act = getActivity();
                Resources res = act != null ? act.getResources() : null;

                // With no activity, the resource lookup is skipped and the title text is set to
                // null.
                String enabled = res != null ? res.getString(R.string.enabled) : null;

                title.setText(enabled);

            } else {

                Activity act = getActivity();
                Resources res = act != null ? act.getResources() : null;

                String disabled = res != null ? res.getString(R.string.disabled) : null;

                title.setText(disabled);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates only one ComponentManager, even when several threads
        // arrive together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
