/*
 * Fills and wires the settings screen for a SettingFragment, running as a one-argument function
 * that receives the hosting Activity. The constructor fixes which job it does: the (fragment,
 * binding) constructor sets mode 0, which reads preferences and device admin state into the views.
 * The (binding, fragment) constructor sets mode 1, which attaches a click or check listener to
 * each row. Both modes share the same fragment and binding fields and return Unit. Mode 0 expects
 * the fragment's devicePolicyManager to be set, and also its tinyDB when the one-shot disguise
 * icon flag is on.
 */
package app.ui;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.DeviceAdmin;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.DialogUtils;

import app.ads.AppUtils;
import app.binding.SettingsBinding;
import app.dialog.DialogManager;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import helpers.ActivityFinisher;

/**
 * Argument order alone picks the mode, so swapping the two arguments at a call site swaps filling
 * the views for wiring the listeners.
 */
public final class SettingBindings implements Function1 {
    // 0: fills the settings views, 1: attaches the click listeners
    public final int mode;
    /**
     * Shared by both modes and read directly inside invoke.
     */
    public final SettingFragment fragment;
    public final SettingsBinding binding;

    public SettingBindings(SettingFragment settingFragment, SettingsBinding settingsBinding) {
        this.mode = 0;
        this.fragment = settingFragment;
        this.binding = settingsBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both modes return the Unit singleton, since Function1 must return a value.
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SettingFragment fragment = this.fragment;
        SettingsBinding binding = this.binding;
        switch (i) {
            case 0:
                // The argument is cast to Activity; any other type throws ClassCastException here.
                Activity activity = (Activity) obj;
                int i3 = SettingFragment.INITIAL_VALUE;
                DialogUtils.checkNotNullParameter(fragment, "this$0");
                DialogUtils.checkNotNullParameter(binding, "$this_bindViews");
                DialogUtils.checkNotNullParameter(activity, "activity");
                // Night mode and light mode set up the status bar differently before the bar
                // colors are applied.
                if (AppUtils.isNightModeOn(activity)) {
                    ActivityFinisher.applyFlags(activity, 0);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                }
                // Logs the shown event on every run, so rebuilding the views logs it again.
                AppUtils.logEvent("settings_scr_shown", "settings_scr_shown");
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                // Each of the three badge flags defaults to false, so its badge stays visible
                // until the preference holds true; a true value hides the badge.
                boolean z = fragment.getPrefs().getBoolean("APP_THEME_FEATURE", false);
                ImageView ivNew = binding.iconThree;
                if (z) {
                    DialogUtils.checkNotNullExpressionValue(ivNew, "ivNew");
                    AppUtils.hideView(ivNew);
                } else {
                    DialogUtils.checkNotNullExpressionValue(ivNew, "ivNew");
                    AppUtils.showView(ivNew);
                }
                boolean z2 = fragment.getPrefs().getBoolean("INTRUDER_CLICKED", false);
                ImageView ivNewIntruder = binding.iconFive;
                if (z2) {
                    DialogUtils.checkNotNullExpressionValue(ivNewIntruder, "ivNewIntruder");
                    AppUtils.hideView(ivNewIntruder);
                } else {
                    DialogUtils.checkNotNullExpressionValue(ivNewIntruder, "ivNewIntruder");
                    AppUtils.showView(ivNewIntruder);
                }
                boolean z3 = fragment.getPrefs().getBoolean("DISGUISE_CLICKED", false);
                ImageView ivNewDisguise = binding.iconFour;
                if (z3) {
                    DialogUtils.checkNotNullExpressionValue(ivNewDisguise, "ivNewDisguise");
                    AppUtils.hideView(ivNewDisguise);
                } else {
                    DialogUtils.checkNotNullExpressionValue(ivNewDisguise, "ivNewDisguise");
                    AppUtils.showView(ivNewDisguise);
                }
                // A premium user does not see the premium row.
                boolean z4 = fragment.getPrefs().getBoolean("IS_PREMIUM", false);
                RelativeLayout premiumLay = binding.panelOne;
                if (z4) {
                    DialogUtils.checkNotNullExpressionValue(premiumLay, "premiumLay");
                    AppUtils.hideView(premiumLay);
                } else {
                    DialogUtils.checkNotNullExpressionValue(premiumLay, "premiumLay");
                    AppUtils.showView(premiumLay);
                }
                // A new admin ComponentName is stored on the fragment on every run, replacing any
                // earlier value.
                ComponentName componentName = new ComponentName(activity, (Class<?>) DeviceAdmin.class);
                fragment.devAdminReceiver = componentName;
                DevicePolicyManager devicePolicyManager = fragment.devicePolicyManager;
                // devicePolicyManager must be assigned on the fragment before invoke runs;
                // otherwise this throws instead of returning.
                if (devicePolicyManager == null) {
                    DialogUtils.throwUninitializedPropertyAccessException("devicePolicyManager");
                    throw null;
                }
                boolean isAdminActive = devicePolicyManager.isAdminActive(componentName);
                Switch toggleSwitch = binding.toggleSwitch;
                // setChecked fires the switch's OnCheckedChangeListener when the state changes. If
                // listener mode has already run on this binding, syncing the admin state here
                // calls that listener.
                toggleSwitch.setChecked(isAdminActive);
                // The label is derived from the switch after syncing, so it matches isAdminActive:
                // active gives the enabled string, inactive gives the disabled string.
                boolean isChecked = toggleSwitch.isChecked();
                TextView titleText = binding.titleText;
                if (isChecked) {
                    titleText.setText(activity.getResources().getString(R.string.enabled));
                } else {
                    titleText.setText(activity.getResources().getString(R.string.disabled));
                }
                // A missing Language_Name and an empty one both read as an empty string and show
                // English; any other stored name is shown as stored.
                boolean areEqual = DialogUtils.areEqual(fragment.getPrefs().getString("Language_Name", ""), "");
                TextView subtitleText = binding.subtitleText;
                if (areEqual) {
                    subtitleText.setText("English");
                } else {
                    subtitleText.setText(fragment.getPrefs().getString("Language_Name", ""));
                }
                // A missing APP_THEME falls back to System Default, so only an explicitly stored
                // empty string takes the first branch.
                boolean areEqual2 = DialogUtils.areEqual(fragment.getPrefs().getString("APP_THEME", "System Default"), "");
                AppCompatTextView valueText = binding.valueText;
                if (areEqual2) {
                    valueText.setText(activity.getResources().getString(R.string.system_default));
                } else {
                    // The stored value is shown first, then replaced with its localized string
                    // when it is Light, System Default or Dark. For example, a stored Dark ends as
                    // the text of R.string.dark, while any other value stays on screen unchanged.
                    valueText.setText(fragment.getPrefs().getString("APP_THEME", "System Default"));
                    String obj2 = valueText.getText().toString();
                    // Each case acts only after equals confirms the text, so a different string
                    // that lands on the same case keeps the raw text.
                    switch (obj2.hashCode()) {
                        case 73417974:
                            if (obj2.equals("Light")) {
                                valueText.setText(activity.getResources().getString(R.string.light));
                                break;
                            }
                            break;
                        case 550742352:
                            if (obj2.equals("System Default")) {
                                valueText.setText(activity.getResources().getString(R.string.system_default));
                                break;
                            }
                            break;
                        case 2122646:
                            if (obj2.equals("Dark")) {
                                valueText.setText(activity.getResources().getString(R.string.dark));
                                break;
                            }
                            break;
                    }
                }
                // One-shot prompt: the flag is cleared with apply before the dialog is shown, so
                // later runs skip the dialog unless the flag is set true again.
                if (fragment.getPrefs().getBoolean("SHOW_DISGUISE_ICON", false)) {
                    SharedPreferences.Editor edit = fragment.getPrefs().edit();
                    edit.putBoolean("SHOW_DISGUISE_ICON", false);
                    edit.apply();
                    DialogManager dialogManager = fragment.getDialogManager();
                    Context requireContext = fragment.requireContext();
                    DialogUtils.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // tinyDB must be initialized whenever the flag is on; otherwise this throws
                    // after the flag has already been cleared, and the dialog is never shown.
                    TinyDB tinyDB = fragment.tinyDB;
                    if (tinyDB != null) {
                        // The dialog receives the activity, the fragment's context, the store and
                        // a DisguiseIconNavigator built from the fragment.
                        dialogManager.showDisguiseIconDialog(activity, requireContext, tinyDB, new DisguiseIconNavigator(fragment, 0));
                        return unit;
                    }
                    DialogUtils.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                }
                return unit;
            default:
                // Listener mode wires each row of the screen; it reads no preferences and changes
                // no view contents.
                Activity activity2 = (Activity) obj;
                int i4 = SettingFragment.INITIAL_VALUE;
                DialogUtils.checkNotNullParameter(binding, "$this_bindListeners");
                DialogUtils.checkNotNullParameter(fragment, "this$0");
                DialogUtils.checkNotNullParameter(activity2, "activity");
                RelativeLayout premiumLay2 = binding.panelOne;
                DialogUtils.checkNotNullExpressionValue(premiumLay2, "premiumLay");
                // Several rows share a listener class and differ only by the int code passed in,
                // so each code must match what that class handles. This SettingsActionListener is
                // the only one built activity-first and without a code.
                AppUtils.setOnClickAction(premiumLay2, new SettingsActionListener(activity2, fragment));
                RelativeLayout intruderLay = binding.headerBar;
                DialogUtils.checkNotNullExpressionValue(intruderLay, "intruderLay");
                AppUtils.setOnClickAction(intruderLay, new SettingsNavListener(fragment, 2));
                RelativeLayout disguiseLay = binding.headerLayout;
                DialogUtils.checkNotNullExpressionValue(disguiseLay, "disguiseLay");
                AppUtils.setOnClickAction(disguiseLay, new SettingsActionListener(fragment, activity2, 3));
                ConstraintLayout resetPasswordLay = binding.rowSeven;
                DialogUtils.checkNotNullExpressionValue(resetPasswordLay, "resetPasswordLay");
                AppUtils.setOnClickAction(resetPasswordLay, new SettingsNavListener(fragment, 3));
                ConstraintLayout restorePasswordLay = binding.rowEight;
                DialogUtils.checkNotNullExpressionValue(restorePasswordLay, "restorePasswordLay");
                AppUtils.setOnClickAction(restorePasswordLay, new SettingsActionListener(fragment, activity2, 4));
                ConstraintLayout questionLay = binding.rowFive;
                DialogUtils.checkNotNullExpressionValue(questionLay, "questionLay");
                AppUtils.setOnClickAction(questionLay, new SettingsNavListener(fragment, 4));
                // The admin switch gets a check-change listener rather than a click action, so it
                // also reacts to the setChecked call in fill mode.
                binding.toggleSwitch.setOnCheckedChangeListener(new SettingsCheckListener(fragment, 0));
                ConstraintLayout adminLay = binding.firstCard;
                DialogUtils.checkNotNullExpressionValue(adminLay, "adminLay");
                // This card's handler is built from the binding alone, not from the fragment.
                AppUtils.setOnClickAction(adminLay, new UiActionDispatcher(binding, 16));
                ConstraintLayout languageLay = binding.rowThree;
                DialogUtils.checkNotNullExpressionValue(languageLay, "languageLay");
                AppUtils.setOnClickAction(languageLay, new SettingsNavListener(fragment, 5));
                ConstraintLayout termsLay = binding.rowTen;
                DialogUtils.checkNotNullExpressionValue(termsLay, "termsLay");
                // ActivityActionListener rows receive only the activity, not the fragment.
                AppUtils.setOnClickAction(termsLay, new ActivityActionListener(activity2, 3));
                ConstraintLayout feedbackLay = binding.rowTwo;
                DialogUtils.checkNotNullExpressionValue(feedbackLay, "feedbackLay");
                AppUtils.setOnClickAction(feedbackLay, new SettingsNavListener(fragment, 0));
                ConstraintLayout shareLay = binding.rowNine;
                DialogUtils.checkNotNullExpressionValue(shareLay, "shareLay");
                AppUtils.setOnClickAction(shareLay, new ActivityActionListener(activity2, 1));
                ConstraintLayout privacyLay = binding.rowFour;
                DialogUtils.checkNotNullExpressionValue(privacyLay, "privacyLay");
                AppUtils.setOnClickAction(privacyLay, new ActivityActionListener(activity2, 2));
                ConstraintLayout rateLay = binding.rowSix;
                DialogUtils.checkNotNullExpressionValue(rateLay, "rateLay");
                AppUtils.setOnClickAction(rateLay, new SettingsActionListener(fragment, activity2, 1));
                ConstraintLayout themeLay = binding.rowEleven;
                DialogUtils.checkNotNullExpressionValue(themeLay, "themeLay");
                // The theme row's handler receives the activity, fragment and binding together,
                // along with code 7.
                AppUtils.setOnClickAction(themeLay, new ClickActionHandler(7, activity2, fragment, binding));
                ImageView ivInfo = binding.iconTwo;
                DialogUtils.checkNotNullExpressionValue(ivInfo, "ivInfo");
                AppUtils.setOnClickAction(ivInfo, new SettingsActionListener(fragment, activity2, 2));
                ImageView ivBack = binding.iconOne;
                DialogUtils.checkNotNullExpressionValue(ivBack, "ivBack");
                AppUtils.setOnClickAction(ivBack, new SettingsNavListener(fragment, 1));
                return unit;
        }
    }

    /**
     * Listener-mode constructor: takes the same two values as the first constructor, in reverse
     * order.
     */
    public SettingBindings(SettingsBinding settingsBinding, SettingFragment settingFragment) {
        this.mode = 1;
        this.binding = settingsBinding;
        this.fragment = settingFragment;
    }
}
