/*
 * Handles three settings switches with one listener, chosen by kind. Kind 0 stores vibration, 1
 * turns the app lock on or off, and any other value controls intruder selfies on the intruder
 * screen. Each branch casts the stored owner and binding to the screen it expects, writes a
 * boolean to the fragment's shared preferences with apply(), and sets the switch and any status
 * text to match. The lock branch also schedules or cancels background work tagged "Locker". Both
 * the lock and intruder branches make enabling depend on a permission check.
 */
package app.createlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest.Builder;
import androidx.work.OneTimeWorkRequest.Builder;
import androidx.work.OneTimeWorkRequest;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;
import analytics.Analytics;

import androidx.viewbinding.ViewBinding;

import app.ads.AppUtils;
import app.adapter.DialogHelper;
import app.camera4.BundleFactory;
import app.di.BaseFragment;
import app.binding.IntruderBinding;
import app.binding.LockSettingsBinding;
import app.intruder.IntruderClickAction;
import app.ui.ActionRunner;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means vibration, 1 means lock, and anything else means intruder. It fixes which concrete
     * fragment and binding types the casts in onCheckedChanged require.
     */
    public final int kind;
    public final BaseFragment owner;
    public final ViewBinding binding;
    public final Activity activity;

    /**
     * The owner and binding must match kind: LockSettingFragment with LockSettingsBinding for 0
     * and 1, and IntruderFragment with IntruderBinding otherwise. Any other pairing makes the
     * casts throw ClassCastException.
     */
    public SettingsSwitchListener(int kind, Activity activity, ViewBinding screenBinding, BaseFragment baseFragment) {
        this.kind = kind;
        this.owner = baseFragment;
        this.binding = screenBinding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Activity activity = this.activity;
        ViewBinding binding = this.binding;
        BaseFragment owner = this.owner;
        switch (kind) {
            case 0: {
                LockSettingFragment fragment = (LockSettingFragment) owner;
                LockSettingsBinding settingsBinding = (LockSettingsBinding) binding;
                int defaultValue = LockSettingFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(settingsBinding, "$this_bindViews");
                e_2.q(activity, "$activity");
                TextView vibrationStatusText = settingsBinding.vibrationStatusText;
                Switch vibrationSwitch = settingsBinding.vibrationSwitch;
                // Status text comes from string resources through the activity, so it follows the
                // device locale.
                if (isChecked) {
                    fragment.getSharedPreferences().edit().putBoolean("Vibration", true).apply();
                    vibrationSwitch.setChecked(true);
                    vibrationStatusText.setText(activity.getResources().getString(R.string.enabled));
                } else {
                    fragment.getSharedPreferences().edit().putBoolean("Vibration", false).apply();
                    vibrationSwitch.setChecked(false);
                    vibrationStatusText.setText(activity.getResources().getString(R.string.disabled));
                }
                return;
            }
            case 1: {
                LockSettingFragment fragment = (LockSettingFragment) owner;
                LockSettingsBinding settingsBinding = (LockSettingsBinding) binding;
                int defaultValue = LockSettingFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(settingsBinding, "$this_bindViews");
                TextView lockStatusText = settingsBinding.lockStatusText;
                Switch lockSwitch = settingsBinding.lockSwitch;
                // Enabling runs in three steps: permissions first, then whether a lock is saved,
                // and only then the preference, UI and worker.
                if (isChecked) {
                    DialogHelper extensions = fragment.appLockerViewExtensions;
                    if (extensions == null) {
                        e_2.T("appLockerViewExtensions");
                        throw null;
                    }
                    // checkPermissions receives an ActionRunner holding the fragment, binding and
                    // activity. A false return unchecks the switch and leaves Lock_Enabled and the
                    // worker untouched.
                    if (extensions.checkPermissions(activity, new ActionRunner(3, fragment, settingsBinding, activity))) {
                        // A Key_Lock value equal to the empty default, which includes a missing
                        // key, takes the else branch.
                        if (!Intrinsics.areEqual(fragment.getSharedPreferences().getString("Key_Lock", ""), "")) {
                            fragment.getSharedPreferences().edit().putBoolean("Lock_Enabled", true).apply();
                            lockSwitch.setChecked(true);
                            lockStatusText.setText(activity.getResources().getString(R.string.enabled));
                            // A one-time AppLockWorker request is queued under the tag "Locker".
                            // The disable path cancels by that same tag, so both strings must stay
                            // identical.
                            Builder requestBuilder = new Builder(AppLockWorker.class);
                            requestBuilder.addTag("Locker");
                            OneTimeWorkRequest request = requestBuilder.build();
                            WorkManager worker = fragment.workManager;
                            // The WorkManager field must be set before the switch is used. A null
                            // field ends the handler with an exception after the preference and
                            // switch were already updated.
                            if (worker == null) {
                                e_2.T("worker");
                                throw null;
                            }
                            worker.enqueue(request);
                        } else {
                            // No lock saved yet: open the lock creation screen
                            Bundle bundle = BundleFactory.create("Lock_Type", "Pattern");
                            View view = fragment.requireView();
                            e_2.p(view, "requireView(...)");
                            Navigation.findNavController(view).navigate(R.id.action_setting_to_create_lock, bundle);
                        }
                    } else {
                        lockSwitch.setChecked(false);
                    }
                } else {
                    // Disabling needs no permission. It clears Lock_Enabled, updates the UI and
                    // cancels all unfinished work tagged "Locker", including any request still
                    // queued.
                    fragment.getSharedPreferences().edit().putBoolean("Lock_Enabled", false).apply();
                    lockSwitch.setChecked(false);
                    lockStatusText.setText(activity.getResources().getString(R.string.disabled));
                    WorkManager worker = fragment.workManager;
                    if (worker == null) {
                        e_2.T("worker");
                        throw null;
                    }
                    worker.cancelAllWorkByTag("Locker");
                }
                return;
            }
            default: {
                IntruderFragment fragment = (IntruderFragment) owner;
                IntruderBinding intruderBinding = (IntruderBinding) binding;
                int defaultValue = IntruderFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(intruderBinding, "$this_bindViews");
                e_2.q(activity, "$activity");
                Switch intruderSwitch = intruderBinding.intruderSwitch;
                // The preference is first written false and the switch unchecked, so Intruder
                // becomes true only once camera permission is confirmed. Without that permission,
                // a dialog is shown with an IntruderClickAction for the fragment.
                if (isChecked) {
                    fragment.getSharedPreferences().edit().putBoolean("Intruder", false).apply();
                    intruderSwitch.setChecked(false);
                    if (!AppUtils.hasCameraPermission(activity)) {
                        fragment.getHideMediaDialogExtensions().showCameraPermissionDialog(activity, new IntruderClickAction(fragment, 4));
                    } else {
                        // With the permission already held, the enable event is logged before the
                        // flag is stored and the switch is checked.
                        AppUtils.logEvent("intruder_selfie_enable_click", "intruder_selfie_enable_click");
                        fragment.getSharedPreferences().edit().putBoolean("Intruder", true).apply();
                        intruderSwitch.setChecked(true);
                    }
                } else {
                    // Turning the switch off logs the disable event, then clears the flag.
                    Analytics logger = Analytics.logger;
                    logger.tag("Calculator");
                    logger.log("fo_intruder_selfie_disable");
                    fragment.getSharedPreferences().edit().putBoolean("Intruder", false).apply();
                    intruderSwitch.setChecked(false);
                }
                return;
            }
        }
    }

    /**
     * Shortcut for the lock switch: it fixes kind at 1 and accepts only the lock settings screen's
     * types.
     */
    public SettingsSwitchListener(Activity activity, LockSettingsBinding binding, LockSettingFragment fragment) {
        kind = 1;
        this.owner = fragment;
        this.activity = activity;
        this.binding = binding;
    }

}
