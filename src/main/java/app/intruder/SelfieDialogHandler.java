/*
 * Two click handlers for the intruder screen, picked by branch. Branch 0 logs intruder_timer_click
 * and inflates dialog_intruder_selfie. It then finds every view it needs, preselects the radio
 * button for the stored INTRUDER_SELFIE_COUNT, wires the okay and cancel controls and shows the
 * dialog. Any other branch logs a tutorial click under the Calculator screen and has DialogManager
 * show the intruder tutorial dialog. Both branches take their DialogManager from the fragment.
 */
package app.intruder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AppUtils;
import app.binding.DialogRestoreBinding;
import app.camera4.BundleFactory;
import app.dialog.DialogDismissListener;
import app.dialog.DialogManager;
import app.ui.ClickActionHandler;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import analytics.Analytics;
import analytics.Analytics;

public final class SelfieDialogHandler implements Function1 {
    public final int branch;
    public final IntruderFragment fragment;
    public final Activity activity;

    public SelfieDialogHandler(IntruderFragment intruderFragment, Activity activity, int branch) {
        this.branch = branch;
        this.fragment = intruderFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        Activity activity = this.activity;
        IntruderFragment intruderFragment = this.fragment;
        switch (branch) {
            case 0: {
                View view = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view, "it");
                AppUtils.logEvent("intruder_timer_click", "intruder_timer_click");
                DialogManager calculatorDialogExtensions = intruderFragment.getCalculatorDialogExtensions();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, which is later cast to RelativeLayout for both the dialog and the binding.
                View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_intruder_selfie, null, false);
                // Tracks the view id being looked up so a missing one can be reported
                int missingId = R.id.btnCancel;
                // The views are looked up one after another, and each lookup runs only when the
                // previous one succeeded, so the first absent view ends the chain with its id
                // still in missingId.
                AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.btnCancel, rootView);
                if (appCompatTextView != null) {
                    missingId = R.id.btnOkay;
                    Button button = (Button) c_2.z(R.id.btnOkay, rootView);
                    if (button != null) {
                        missingId = R.id.radioGroup;
                        // radioGroup, tvQuestion and tvTitle are checked only for presence; no
                        // reference to them is kept.
                        if (((RadioGroup) c_2.z(R.id.radioGroup, rootView)) != null) {
                            missingId = R.id.rbFiveTimes;
                            RadioButton radioButton = (RadioButton) c_2.z(R.id.rbFiveTimes, rootView);
                            if (radioButton != null) {
                                missingId = R.id.rbFourTimes;
                                RadioButton radioButton2 = (RadioButton) c_2.z(R.id.rbFourTimes, rootView);
                                if (radioButton2 != null) {
                                    missingId = R.id.rbOneTime;
                                    RadioButton radioButton3 = (RadioButton) c_2.z(R.id.rbOneTime, rootView);
                                    if (radioButton3 != null) {
                                        missingId = R.id.rbThreeTimes;
                                        RadioButton radioButton4 = (RadioButton) c_2.z(R.id.rbThreeTimes, rootView);
                                        if (radioButton4 != null) {
                                            missingId = R.id.rbTwoTimes;
                                            RadioButton radioButton5 = (RadioButton) c_2.z(R.id.rbTwoTimes, rootView);
                                            if (radioButton5 != null) {
                                                missingId = R.id.tvQuestion;
                                                if (((AppCompatTextView) c_2.z(R.id.tvQuestion, rootView)) != null) {
                                                    missingId = R.id.tvTitle;
                                                    if (((AppCompatTextView) c_2.z(R.id.tvTitle, rootView)) != null) {
                                                        AlertDialog dialog = BundleFactory.createDialog(builder, (RelativeLayout) rootView, true);
                                                        // The selfie count is read from the DialogManager's
                                                        // prefs field rather than the fragment's own
                                                        // SharedPreferences.
                                                        SharedPreferences sharedPreferences = calculatorDialogExtensions.prefs;
                                                        // Stored counts map to buttons: 1 to one time, 2 to
                                                        // two times, 3 to three times, 4 to four times and 5
                                                        // to five times. The default of 1 applies when the
                                                        // key was never written, and a value outside 1 to 5
                                                        // leaves every button unchecked.
                                                        switch (sharedPreferences.getInt("INTRUDER_SELFIE_COUNT", 1)) {
                                                            case 1:
                                                                radioButton3.setChecked(true);
                                                                break;
                                                            case 2:
                                                                radioButton5.setChecked(true);
                                                                break;
                                                            case 3:
                                                                radioButton4.setChecked(true);
                                                                break;
                                                            case 4:
                                                                radioButton2.setChecked(true);
                                                                break;
                                                            case 5:
                                                                radioButton.setChecked(true);
                                                                break;
                                                        }
                                                        // Okay gets a ClickActionHandler that carries a
                                                        // DialogRestoreBinding of the root, both buttons and
                                                        // all five radio buttons, plus the DialogManager and
                                                        // the dialog. The cancel text gets a
                                                        // DialogDismissListener on the same dialog.
                                                        AppUtils.setOnClickAction(button, new ClickActionHandler(11, new DialogRestoreBinding((RelativeLayout) rootView, appCompatTextView, button, radioButton, radioButton2, radioButton3, radioButton4, radioButton5), calculatorDialogExtensions, dialog));
                                                        AppUtils.setOnClickAction(appCompatTextView, new DialogDismissListener(dialog, 14));
                                                        // The window background is made transparent only
                                                        // when the dialog has a window, and always before it
                                                        // is shown.
                                                        Window window = dialog.getWindow();
                                                        if (window != null) {
                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                        }
                                                        // show is the last step, so the preselection and the
                                                        // click wiring are in place before the dialog
                                                        // appears.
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
                // Reached only when a lookup found nothing. getResourceName turns missingId into
                // the full resource name for the NullPointerException message, for example the
                // name of btnOkay if the layout lacks that button.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                View view2 = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                Analytics analyticsLogger = Analytics.INSTANCE;
                // This branch logs through Analytics under the Calculator screen, while branch 0
                // logs through AppUtils.logEvent.
                analyticsLogger.setScreen("Calculator");
                analyticsLogger.logEvent("fo_intruder_selfie_tutorial_btn_click");
                // The tutorial dialog is shown through a static DialogManager call that receives
                // the fragment's DialogManager and this activity.
                DialogManager.showIntruderTutorialDialog(intruderFragment.getCalculatorDialogExtensions(), activity);
                return unit;
            }
        }
    }
}
