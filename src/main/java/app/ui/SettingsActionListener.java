/*
 * Handles taps on the settings screen for a SettingFragment and its Activity, with kind choosing
 * the action. Kind 0 opens the premium screen when a connection exists, and kind 1 logs the tap
 * and shows the rate-us dialog. Kind 3 records the disguise tap and shows the disguise-icon
 * dialog. Kind 2 and every kind above 3 build their own dialogs from inflated layouts. Those two
 * branches look up each required view in turn and throw a NullPointerException naming the first
 * absent one; otherwise they wire the buttons, clear the window background and show the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AppUtils;
import app.binding.DialogRestoreBinding;
import app.binding.NotificationAppBinding;
import app.dialog.DialogDismissListener;
import app.dialog.DialogManager;

import app.camera4.BundleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import analytics.Analytics;
import analytics.Analytics;
import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class SettingsActionListener implements Function1 {
    /**
     * Values 0 to 3 pick their own branch of invoke; any other value opens the restore-password
     * dialog.
     */
    public final int kind;
    public final Activity activity;
    public final SettingFragment fragment;

    /**
     * This constructor always uses kind 0, the premium branch.
     */
    public SettingsActionListener(Activity activity, SettingFragment settingFragment) {
        this.kind = 0;
        this.activity = activity;
        this.fragment = settingFragment;
    }

    /**
     * Takes the kind explicitly; its parameter order differs from the two-argument constructor's.
     */
    public SettingsActionListener(SettingFragment settingFragment, Activity activity, int kind) {
        this.kind = kind;
        this.fragment = settingFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingFragment settingFragment = this.fragment;
        Activity activity = this.activity;
        switch (kind) {
            case 0: {
                // Without an active connection the user stays on this screen and sees a short
                // toast (duration 0 is Toast.LENGTH_SHORT).
                if (AppUtils.hasActiveConnection(activity)) {
                    AppUtils.logEvent("seti_unlock_prem_click", "seti_unlock_prem_click");
                    NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_premium, null);
                    return unit;
                }
                Toast.makeText(activity, settingFragment.getString(R.string.please_connect_to_internet), 0).show();
                return unit;
            }
            case 1: {
                Analytics analyticsLogger = Analytics.instance;
                analyticsLogger.setScreen("Setting");
                analyticsLogger.logEvent("rate_us_setting");
                // LazyValueSupplier(3) reaches that class's default case, so invoking it only
                // returns Unit.
                settingFragment.getDialogManager().showRateUsDialog(activity, new LazyValueSupplier(3));
                return unit;
            }
            case 2: {
                settingFragment.getDialogManager();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_terms, null, false);
                // Holds the id of the view that is looked up next, reported if it is missing
                int missingId = R.id.btnOkay;
                // Each lookup runs only after the previous view was found, and missingId is
                // reassigned first, so the final throw names exactly the first view that came back
                // null. All seven views here, from btnOkay to tvTitle, must exist.
                Button okButton = (Button) c_2.z(missingId, dialogView);
                if (okButton != null) {
                    missingId = R.id.detailsLay;
                    LinearLayout detailsLayout = (LinearLayout) c_2.z(missingId, dialogView);
                    if (detailsLayout != null) {
                        missingId = R.id.image1;
                        ImageView firstImage = (ImageView) c_2.z(missingId, dialogView);
                        if (firstImage != null) {
                            missingId = R.id.image2;
                            ImageView secondImage = (ImageView) c_2.z(missingId, dialogView);
                            if (secondImage != null) {
                                missingId = R.id.image3;
                                ImageView thirdImage = (ImageView) c_2.z(missingId, dialogView);
                                if (thirdImage != null) {
                                    missingId = R.id.tvText;
                                    AppCompatTextView textView = (AppCompatTextView) c_2.z(missingId, dialogView);
                                    if (textView != null) {
                                        missingId = R.id.tvTitle;
                                        AppCompatTextView titleView = (AppCompatTextView) c_2.z(missingId, dialogView);
                                        if (titleView != null) {
                                            // dialogView is cast to RelativeLayout, so the root of
                                            // dialog_terms must be one, or a ClassCastException
                                            // follows.
                                            NotificationAppBinding notificationAppBinding = new NotificationAppBinding((RelativeLayout) dialogView, okButton, detailsLayout, firstImage, secondImage, thirdImage, textView, titleView);
                                            builder.setView(notificationAppBinding.getRelativeRoot());
                                            AlertDialog dialog = builder.create();
                                            // Cancelable, so the back key closes the dialog as
                                            // well as the OK button handler.
                                            dialog.setCancelable(true);
                                            AppUtils.setOnClickAction(okButton, new DialogDismissListener(dialog, 0));
                                            Window window = dialog.getWindow();
                                            // Replaces the default dialog window background with a
                                            // transparent one; getWindow can return null, hence
                                            // the check.
                                            if (window != null) {
                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                            }
                                            dialog.show();
                                            return unit;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into a
                // readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 3: {
                AppUtils.logEvent("disguise_click", "disguise_click");
                // DISGUISE_CLICKED is saved before the dialog opens, so it stays true even if the
                // dialog is closed without a choice.
                settingFragment.getPrefs().edit().putBoolean("DISGUISE_CLICKED", true).apply();
                DialogManager dialogManager = settingFragment.getDialogManager();
                Context requireContext = settingFragment.requireContext();
                TinyDB tinyDB = settingFragment.tinyDB;
                // The DisguiseIconNavigator of kind 1 is handed to the dialog manager as its
                // callback, along with the fragment's TinyDB.
                dialogManager.showDisguiseIconDialog(activity, requireContext, tinyDB, new DisguiseIconNavigator(settingFragment, 1));
                return unit;
            }
            default: {
                // Any kind outside 0 to 3 lands here and opens the restore-password dialog.
                AppUtils.logEvent("reset_def_password_click", "reset_def_password_click");
                DialogManager dialogManager = settingFragment.getDialogManager();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_restore_password, null, false);
                // Holds the id of the view that is looked up next, reported if it is missing
                int missingId = R.id.btnCancel;
                // Uses the same chained lookup as kind 2, over ten views. radioGroup, tvInfo and
                // tvQuestion are only checked for presence and are not passed to the binding.
                AppCompatTextView cancelButton = (AppCompatTextView) c_2.z(missingId, dialogView);
                if (cancelButton != null) {
                    missingId = R.id.btnOkay;
                    Button okButton = (Button) c_2.z(missingId, dialogView);
                    if (okButton != null) {
                        missingId = R.id.radioGroup;
                        if (((RadioGroup) c_2.z(missingId, dialogView)) != null) {
                            missingId = R.id.rbFiveTimes;
                            RadioButton fiveTimesButton = (RadioButton) c_2.z(missingId, dialogView);
                            if (fiveTimesButton != null) {
                                missingId = R.id.rbNever;
                                RadioButton neverButton = (RadioButton) c_2.z(missingId, dialogView);
                                if (neverButton != null) {
                                    missingId = R.id.rbTenTimes;
                                    RadioButton tenTimesButton = (RadioButton) c_2.z(missingId, dialogView);
                                    if (tenTimesButton != null) {
                                        missingId = R.id.rbThreeTimes;
                                        RadioButton threeTimesButton = (RadioButton) c_2.z(missingId, dialogView);
                                        if (threeTimesButton != null) {
                                            missingId = R.id.tvInfo;
                                            if (((AppCompatTextView) c_2.z(missingId, dialogView)) != null) {
                                                missingId = R.id.tvQuestion;
                                                if (((AppCompatTextView) c_2.z(missingId, dialogView)) != null) {
                                                    missingId = R.id.tvTitle;
                                                    AppCompatTextView titleView = (AppCompatTextView) c_2.z(missingId, dialogView);
                                                    if (titleView != null) {
                                                        RelativeLayout rootLayout = (RelativeLayout) dialogView;
                                                        DialogRestoreBinding dialogRestoreBinding = new DialogRestoreBinding(rootLayout, cancelButton, okButton, fiveTimesButton, neverButton, tenTimesButton, threeTimesButton, titleView);
                                                        // rootLayout is the inflated view cast to
                                                        // RelativeLayout, and it is handed to createDialog
                                                        // with the builder.
                                                        AlertDialog dialog = BundleFactory.createDialog(builder, rootLayout, true);
                                                        // Restore_Password defaults to 3 when unset. 0
                                                        // checks rbNever, and 3, 5 or 10 check the matching
                                                        // button; any other stored value, such as 7, leaves
                                                        // all four unchecked.
                                                        int restoreCount = dialogManager.prefs.getInt("Restore_Password", 3);
                                                        if (restoreCount != 0) {
                                                            if (restoreCount == 3) {
                                                                threeTimesButton.setChecked(true);
                                                            } else if (restoreCount == 5) {
                                                                fiveTimesButton.setChecked(true);
                                                            } else if (restoreCount == 10) {
                                                                tenTimesButton.setChecked(true);
                                                            }
                                                        } else {
                                                            neverButton.setChecked(true);
                                                        }
                                                        // ClickActionHandler of kind 10 receives the
                                                        // binding, the dialog manager and the dialog, while
                                                        // the cancel button gets DialogDismissListener of
                                                        // kind 4.
                                                        AppUtils.setOnClickAction(okButton, new ClickActionHandler(10, dialogRestoreBinding, dialogManager, dialog));
                                                        AppUtils.setOnClickAction(cancelButton, new DialogDismissListener(dialog, 4));
                                                        // Same transparent window background as the terms
                                                        // dialog.
                                                        Window window = dialog.getWindow();
                                                        if (window != null) {
                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                        }
                                                        // show comes last, after the radio selection, both
                                                        // button actions and the background are set.
                                                        dialog.show();
                                                        return unit;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing view of the restore layout, as in kind 2.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
        }
    }
}
