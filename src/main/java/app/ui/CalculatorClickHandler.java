/*
 * Handles four calculator-screen buttons for CalculatorFragment as a Kotlin Function1 that
 * receives the tapped View: evaluating the typed phrase, opening the theme screen, showing the
 * info dialog, and confirming a history clear. The equals branch compares the phrase with the
 * stored lock code. It then either unlocks and navigates onward, counts a failed four-digit
 * attempt, handles a fixed recovery phrase, or evaluates the expression with the fragment's
 * ScriptEngine. It reads and writes shared preferences and the fragment's mutable fields rowCount,
 * columnCount and expression, so its effects persist across taps.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import analytics.Analytics;
import analytics.Analytics;
import app.ads.AppUtils;
import app.binding.DialogResetPasswordBinding;
import app.binding.NoteHintBinding;
import app.camera4.BundleFactory;
import app.camera4.DispatchRunnable;
import app.dialog.DialogActionListener;
import app.dialog.DialogDismissListener;
import app.dialog.DialogManager;
import app.dialog.PrefSaveClickListener;
import app.lockscreen.CameraXConfigProvider;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.text.Regex;
import strings.StringUtils;

import javax.script.ScriptEngine;
import javax.script.ScriptException;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorClickHandler implements Function1 {
    /**
     * Branch selector fixed at construction: 0 is equals, 1 is theme, 2 is info, and any other
     * value is the clear-history dialog.
     */
    public final int action;
    /**
     * Host activity used to build dialogs, start the dashboard intent and set its transition
     * animations.
     */
    public final Activity activity;
    public final CalculatorFragment fragment;

    /**
     * The two-argument form always yields the theme handler, since action is fixed at 1.
     */
    public CalculatorClickHandler(Activity activity, CalculatorFragment calculatorFragment) {
        this.action = 1;
        this.activity = activity;
        this.fragment = calculatorFragment;
    }

    /**
     * Runs the branch for the stored action and returns Unit.INSTANCE in every branch, except when
     * the clear-history layout lacks a required view.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Double doubleValue = null;
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        Activity activity = this.activity;
        CalculatorFragment calculatorFragment = this.fragment;
        switch (action) {
            case 0:
                View view = (View) obj;
                int initEquals = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(calculatorFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view, "it");
                // While the fragment is in lock mode, the equals tap is ignored entirely; nothing
                // is read or changed.
                if (calculatorFragment.lockMode) {
                    return unit;
                }
                TextView textView = calculatorFragment.tvPhrase;
                if (textView == null) {
                    e_2.T("tvPhrase");
                    throw null;
                }
                // An empty phrase skips all checks below and returns without effect.
                if (textView.getText().toString().length() > 0) {
                    TextView textView2 = calculatorFragment.tvPhrase;
                    if (textView2 == null) {
                        e_2.T("tvPhrase");
                        throw null;
                    }
                    // A phrase equal to the stored App_Lock value unlocks; every path inside this
                    // block returns before the wrong-attempt counters are touched.
                    if (Intrinsics.areEqual(textView2.getText().toString(), calculatorFragment.getSharedPreferences().getString("App_Lock", ""))) {
                        // ResumeActivity set means the app is being reopened. The flag is cleared
                        // first so the next unlock takes the normal path, and all three paths here
                        // go to the loading destination.
                        if (calculatorFragment.getSharedPreferences().getBoolean("ResumeActivity", false)) {
                            calculatorFragment.getSharedPreferences().edit().putBoolean("ResumeActivity", false).apply();
                            if (calculatorFragment.getSharedPreferences().getBoolean("showLoading", false)) {
                                calculatorFragment.getSharedPreferences().edit().putBoolean("showLoading", false).apply();
                                // Only this path passes loading=true in the arguments; the other
                                // two loading navigations pass null.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("loading", true);
                                NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_loading, bundle);
                            } else if (calculatorFragment.getAdsRepo().splashInterstitial != null) {
                                // A cached splash interstitial is dropped when the current time is
                                // past SPLASH_RELOAD_TIME; with no stored time, the default of 0
                                // makes any cached ad count as expired.
                                if (System.currentTimeMillis() > calculatorFragment.getSharedPreferences().getLong("SPLASH_RELOAD_TIME", 0L)) {
                                    calculatorFragment.getAdsRepo().splashInterstitial = null;
                                }
                                NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_loading, null);
                            } else {
                                NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_loading, null);
                            }
                        } else {
                            // Normal unlock path: phrase, result and expression are cleared before
                            // leaving, so returning to the calculator shows an empty display.
                            TextView textView3 = calculatorFragment.tvPhrase;
                            if (textView3 == null) {
                                e_2.T("tvPhrase");
                                throw null;
                            }
                            textView3.setText("");
                            TextView textView4 = calculatorFragment.tvResult;
                            if (textView4 == null) {
                                e_2.T("tvResult");
                                throw null;
                            }
                            textView4.setText("");
                            calculatorFragment.expression = "";
                            if (calculatorFragment.getSharedPreferences().getBoolean("showLoading", false)) {
                                calculatorFragment.getSharedPreferences().edit().putBoolean("showLoading", false).apply();
                                NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_loading, null);
                            } else {
                                // Onboarding is shown only when it has not been marked as seen and
                                // the ads repository enables the intro; otherwise the dashboard
                                // activity opens.
                                if (!calculatorFragment.getSharedPreferences().getBoolean("showOnBoarding", false) && calculatorFragment.getAdsRepo().showIntro) {
                                    NavController navController = NavHostFragment.findNavController(calculatorFragment);
                                    NavDestination destination = navController.getCurrentDestination();
                                    // The destination check keeps the onboarding action from being
                                    // requested once the controller is no longer on the
                                    // calculator, for example after an earlier tap already
                                    // navigated away.
                                    if (destination != null && destination.getId() == R.id.calculator_fragment) {
                                        navController.navigate(R.id.action_calculator_fragment_to_on_boarding_fragment, null);
                                    }
                                } else {
                                    Log.d("intentcheck", "moveNext: dashboard2 ");
                                    calculatorFragment.startActivity(new Intent(activity, (Class<?>) AppMainDashboard.class));
                                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            }
                        }
                        return unit;
                    }
                    TextView textView5 = calculatorFragment.tvPhrase;
                    if (textView5 == null) {
                        e_2.T("tvPhrase");
                        throw null;
                    }
                    // A wrong phrase of exactly four digits counts as a failed unlock attempt. A
                    // four-character phrase with an operator, such as "1+23", fails the regex and
                    // falls through to evaluation.
                    if (textView5.getText().toString().length() == 4) {
                        TextView textView6 = calculatorFragment.tvPhrase;
                        if (textView6 == null) {
                            e_2.T("tvPhrase");
                            throw null;
                        }
                        if (new Regex("^[0-9]+$").matches(textView6.getText().toString())) {
                            // Two counters advance together: rowCount drives the password-help
                            // dialog and columnCount drives the intruder capture. Each is reset to
                            // 0 only when it reaches its own stored threshold.
                            calculatorFragment.rowCount++;
                            calculatorFragment.columnCount++;
                            // With Intruder enabled and the default threshold of 1, every failed
                            // attempt starts a capture; with a threshold of 3, the third, sixth
                            // and later multiples do, since columnCount restarts at 0 each time.
                            if (calculatorFragment.getSharedPreferences().getBoolean("Intruder", false) && calculatorFragment.columnCount == calculatorFragment.getSharedPreferences().getInt("INTRUDER_SELFIE_COUNT", 1)) {
                                calculatorFragment.columnCount = 0;
                                CameraXConfigProvider cameraXConfigProvider = calculatorFragment.dataRepository;
                                if (cameraXConfigProvider == null) {
                                    e_2.T("cameraUtil");
                                    throw null;
                                }
                                CalculatorFragmentCallback mediaSourceId = new CalculatorFragmentCallback(calculatorFragment, 5);
                                Context context = cameraXConfigProvider.context;
                                try {
                                    // The camera provider is obtained asynchronously: the
                                    // DispatchRunnable listener runs on the main executor once the
                                    // future completes, and an exception thrown while requesting
                                    // it is only logged.
                                    ListenableFuture providerFuture = ProcessCameraProvider.getInstance(context);
                                    providerFuture.addListener(new DispatchRunnable(cameraXConfigProvider, providerFuture, calculatorFragment, mediaSourceId, 9), ContextCompat.getMainExecutor(context));
                                } catch (Exception e) {
                                    Log.e("TAG", "Use case binding failed", e);
                                }
                            }
                            // With the default threshold of 3, the third failed four-digit attempt
                            // resets rowCount to 0 and shows a dialog, so the fourth attempt
                            // starts a new count at one.
                            if (calculatorFragment.rowCount == calculatorFragment.getSharedPreferences().getInt("Restore_Password", 3)) {
                                calculatorFragment.rowCount = 0;
                                // With a stored hint question, the reset-password dialog appears
                                // and its okay button runs CalculatorActions action 1. Without
                                // one, the hint dialog appears and runs action 2 through
                                // PrefSaveClickListener.
                                if (!Intrinsics.areEqual(calculatorFragment.getSharedPreferences().getString("Hint_Question", ""), "")) {
                                    calculatorFragment.getDialogExtensions();
                                    CalculatorActions resetAction = new CalculatorActions(calculatorFragment, 1);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    DialogResetPasswordBinding resetBinding = DialogResetPasswordBinding.inflate(LayoutInflater.from(activity));
                                    AlertDialog resetDialog = BundleFactory.createDialog(builder, resetBinding.rootView, true);
                                    // The close icon and the cancel text are given
                                    // DialogDismissListener instances with codes 8 and 9; only the
                                    // okay button receives the CalculatorActions reset action.
                                    ImageView imageView = resetBinding.ivCancel;
                                    e_2.p(imageView, "ivCancel");
                                    AppUtils.setOnClickAction(imageView, new DialogDismissListener(resetDialog, 8));
                                    AppCompatTextView appCompatTextView = resetBinding.btnCancel;
                                    e_2.p(appCompatTextView, "btnCancel");
                                    AppUtils.setOnClickAction(appCompatTextView, new DialogDismissListener(resetDialog, 9));
                                    Button okButton = resetBinding.btnOkay;
                                    e_2.p(okButton, "btnOkay");
                                    AppUtils.setOnClickAction(okButton, new DialogActionListener(resetAction, resetDialog, 4));
                                    // The window background is made transparent so that only the
                                    // inflated layout's own drawing shows; getWindow can return
                                    // null, hence the guard.
                                    Window window = resetDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    resetDialog.show();
                                } else {
                                    DialogManager dialogExtensions = calculatorFragment.getDialogExtensions();
                                    CalculatorActions hintAction = new CalculatorActions(calculatorFragment, 2);
                                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                                    NoteHintBinding hintBinding = NoteHintBinding.inflate(LayoutInflater.from(activity));
                                    AlertDialog hintDialog = BundleFactory.createDialog(builder2, (RelativeLayout) hintBinding.root, false);
                                    Button hintOkButton = (Button) hintBinding.button;
                                    e_2.p(hintOkButton, "btnOkay");
                                    AppUtils.setOnClickAction(hintOkButton, new PrefSaveClickListener(dialogExtensions, hintAction, hintDialog, 0));
                                    Window window2 = hintDialog.getWindow();
                                    if (window2 != null) {
                                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    hintDialog.show();
                                }
                            }
                            // Returning here means a four-digit phrase that is not the lock code
                            // is never evaluated as arithmetic.
                            return unit;
                        }
                    }
                    TextView textView8 = calculatorFragment.tvPhrase;
                    if (textView8 == null) {
                        e_2.T("tvPhrase");
                        throw null;
                    }
                    // A fixed eight-digit phrase clears the display. It opens recovery when a hint
                    // question is stored; without one, it empties the stored App_Lock and reloads
                    // the calculator destination.
                    if (Intrinsics.areEqual(textView8.getText().toString(), "11223344")) {
                        TextView textView9 = calculatorFragment.tvPhrase;
                        if (textView9 == null) {
                            e_2.T("tvPhrase");
                            throw null;
                        }
                        textView9.setText("");
                        TextView textView10 = calculatorFragment.tvResult;
                        if (textView10 == null) {
                            e_2.T("tvResult");
                            throw null;
                        }
                        textView10.setText("");
                        calculatorFragment.expression = "";
                        if (Intrinsics.areEqual(calculatorFragment.getSharedPreferences().getString("Hint_Question", ""), "")) {
                            calculatorFragment.getSharedPreferences().edit().putString("App_Lock", "").apply();
                            NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_calculator, null);
                        } else {
                            NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_recovery, null);
                        }
                    } else if (StringUtils.contains(calculatorFragment.expression, "+") || StringUtils.contains(calculatorFragment.expression, "-") || StringUtils.contains(calculatorFragment.expression, "÷") || StringUtils.contains(calculatorFragment.expression, "×") || StringUtils.contains(calculatorFragment.expression, "%") || StringUtils.contains(calculatorFragment.expression, "/") || StringUtils.contains(calculatorFragment.expression, "*")) {
                        // Display symbols are mapped to script operators before evaluation: for
                        // example, "12×3" becomes "12*3", which the engine evaluates to 36.0.
                        calculatorFragment.expression = StringUtils.replace(calculatorFragment.expression, "÷", "/");
                        calculatorFragment.expression = StringUtils.replace(calculatorFragment.expression, "×", "*");
                        calculatorFragment.expression = CalculatorFragment.stripLeadingZeros(calculatorFragment.expression);
                        try {
                            ScriptEngine scriptEngine = calculatorFragment.engine;
                            if (scriptEngine == null) {
                                e_2.T("engine");
                                throw null;
                            }
                            // A ScriptException leaves doubleValue null, and showResult is still
                            // called with that null.
                            doubleValue = ((Number) scriptEngine.eval(calculatorFragment.expression)).doubleValue();
                        } catch (ScriptException ignored) {
                        }
                        calculatorFragment.showResult(doubleValue, false, true);
                    }
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                int initTheme = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(activity, "$activity");
                e_2.q(calculatorFragment, "this$0");
                e_2.q(view2, "it");
                // Theme button: the analytics tag is set before the event is logged, and the
                // CALCULATOR_THEME_FEATURE flag is stored before navigating to the theme screen.
                Analytics analyticsLogger = Analytics.logger;
                analyticsLogger.setTag("Calculator");
                analyticsLogger.log("fo_theme_button_click");
                calculatorFragment.getSharedPreferences().edit().putBoolean("CALCULATOR_THEME_FEATURE", true).apply();
                NavHostFragment.findNavController(calculatorFragment).navigate(R.id.action_calculator_to_theme, null);
                return unit;
            case 2:
                View view3 = (View) obj;
                int initInfo = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(calculatorFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view3, "it");
                AppUtils.logEvent("info_button_click", "info_button_click");
                // Info button: the setup-password dialog is shown on the activity with a
                // LazyValueSupplier created with code 5.
                calculatorFragment.getDialogExtensions().showSetupPasswordDialog(activity, new LazyValueSupplier(5));
                return unit;
            default:
                View view4 = (View) obj;
                int initClear = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(calculatorFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view4, "it");
                calculatorFragment.getDialogExtensions();
                // Clear-history button: the okay button runs CalculatorActions action 0 via
                // DialogActionListener code 6, and the cancel text gets DialogDismissListener code
                // 11.
                CalculatorActions clearAction = new CalculatorActions(calculatorFragment, 0);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_clear_history, null, false);
                // missingId tracks the view currently being looked up; a null result from c_2.z
                // stops the chain with missingId still holding that id.
                int missingId = R.id.btnCancel;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(missingId, inflate);
                if (appCompatTextView2 != null) {
                    missingId = R.id.btnOkay;
                    Button button = (Button) c_2.z(missingId, inflate);
                    if (button != null) {
                        missingId = R.id.tvSubText;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.z(missingId, inflate);
                        if (appCompatTextView3 != null) {
                            missingId = R.id.tvTitle;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) c_2.z(missingId, inflate);
                            if (appCompatTextView4 != null) {
                                AlertDialog clearDialog = BundleFactory.createDialog(builder3, (RelativeLayout) inflate, true);
                                AppUtils.setOnClickAction(button, new DialogActionListener(clearAction, clearDialog, 6));
                                AppUtils.setOnClickAction(appCompatTextView2, new DialogDismissListener(clearDialog, 11));
                                Window window3 = clearDialog.getWindow();
                                if (window3 != null) {
                                    window3.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                clearDialog.show();
                                return unit;
                            }
                        }
                    }
                }
                // Reached only when one of the four required views is absent. The message names
                // the resource of the first missing id, for example btnOkay when btnCancel exists
                // but btnOkay does not.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Full constructor: any action value is accepted, and values other than 0, 1 and 2 all select
     * the clear-history branch.
     */
    public CalculatorClickHandler(int action, Activity activity, CalculatorFragment calculatorFragment) {
        this.action = action;
        this.fragment = calculatorFragment;
        this.activity = activity;
    }
}
