/*
 * Binds a password recovery screen in two steps, each a Function1 that receives the host Activity
 * and returns Unit.INSTANCE. The constructor's argument order picks the step: fragment first gives
 * kind 0, which sets up the views from stored preferences, and binding first gives kind 1, which
 * attaches click actions. Kind 0 reads the fragment's preferences field, so that field must be set
 * before it runs; kind 1 only needs the binding and the fragment.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordRecoveryFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.binding.FragmentPasswordRecoveryBinding;
import analytics.Analytics;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordRecoveryCallback implements Function1 {
    /**
     * 0 for view setup and any other value for listener setup; set only by which constructor is
     * called.
     */
    public final int kind;
    public final PasswordRecoveryFragment fragment;
    public final FragmentPasswordRecoveryBinding binding;

    /**
     * Binding-first order selects kind 1; the two constructors differ only in parameter order.
     */
    public PasswordRecoveryCallback(FragmentPasswordRecoveryBinding passwordRecoveryFragmentBinding, PasswordRecoveryFragment passwordRecoveryFragment) {
        this.kind = 1;
        this.binding = passwordRecoveryFragmentBinding;
        this.fragment = passwordRecoveryFragment;
    }

    public PasswordRecoveryCallback(PasswordRecoveryFragment passwordRecoveryFragment, FragmentPasswordRecoveryBinding passwordRecoveryFragmentBinding) {
        this.kind = 0;
        this.fragment = passwordRecoveryFragment;
        this.binding = passwordRecoveryFragmentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int
                        i = PasswordRecoveryFragment.$stable;
                Activity activity = (Activity) obj;
                PasswordRecoveryFragment this$0 = this.fragment;
                e_2.q(this$0, "this$0");
                FragmentPasswordRecoveryBinding this_bindViews = this.binding;
                e_2.q(this_bindViews, "$this_bindViews");
                e_2.q(activity, "activity");
                Window window = activity.getWindow();


                // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window resizes
                // to fit above the soft keyboard instead of being covered by it.
                window.setSoftInputMode(16);

                Analytics logger = Analytics.logger;
                logger.setTag("Calculator");
                logger.log("fo_password_recovery_screen_show");

                boolean debugEnabled = AppUtils.debugEnabled;
                SharedPreferences sharedPreferences = this$0.preferences;
                // The branch ends in a throw, so the read below only runs when the fragment's
                // preferences have been set.
                if (sharedPreferences == null) {
                    e_2.T("preferences");
                    throw null;
                }
                String string = sharedPreferences.getString("Hint_Question", "");
                // No stored hint question means no question-and-answer recovery. The question,
                // answer and confirm views are hidden, and the security text shows the
                // your_security string, a space, and the stored App_Lock value (empty if absent).
                if (Intrinsics.areEqual(string, "")) {
                    AppCompatTextView tvQuestion = this_bindViews.tvQuestion;
                    e_2.p(tvQuestion, "tvQuestion");
                    AppUtils.hideView(tvQuestion);
                    TextView tvYourQuestion = this_bindViews.tvYourQuestion;
                    e_2.p(tvYourQuestion, "tvYourQuestion");
                    AppUtils.hideView(tvYourQuestion);
                    AppCompatTextView tvAnswer = this_bindViews.tvAnswer;
                    e_2.p(tvAnswer, "tvAnswer");
                    AppUtils.hideView(tvAnswer);
                    TextView etAnswer = this_bindViews.etAnswer;
                    e_2.p(etAnswer, "etAnswer");
                    AppUtils.hideView(etAnswer);
                    TextView tvConfirm = this_bindViews.tvConfirm;
                    e_2.p(tvConfirm, "tvConfirm");
                    AppUtils.hideView(tvConfirm);
                    String string2 = activity.getResources().getString(R.string.your_security);
                    SharedPreferences sharedPreferences2 = this$0.preferences;
                    if (sharedPreferences2 == null) {
                        e_2.T("preferences");
                        throw null;
                    }
                    this_bindViews.tvYourSecurity.setText(StringFormatter.concat(string2, " ", sharedPreferences2.getString("App_Lock", "")));
                }
                // Runs whether or not a question was found; when there is none, it sets empty text
                // on a view that is already hidden.
                this_bindViews.tvYourQuestion.setText(string);

                TextView etAnswer2 = this_bindViews.etAnswer;
                e_2.p(etAnswer2, "etAnswer");
                // The watcher is added on every kind-0 invoke, so invoking twice on the same
                // binding attaches two watchers.
                etAnswer2.addTextChangedListener(new DispatchTextWatcher(this_bindViews, 2));
                return unit;

            default:

                final Activity activity2 = (Activity) obj;
                int i2 = PasswordRecoveryFragment.$stable;

                e_2.q(this.binding, "$this_bindListeners");
                final PasswordRecoveryFragment this$02 = this.fragment;
                e_2.q(this$02, "this$0");
                e_2.q(activity2, "activity");
                TextView tvConfirm2 = this.binding.tvConfirm;
                e_2.p(tvConfirm2, "tvConfirm");
                // The handlers capture the activity passed to this invoke, so they act on that
                // activity instance for as long as the listeners stay attached.
                AppUtils.setOnClickAction(tvConfirm2, new ClickActionHandler(2, activity2, this$02, this.binding));
                AppCompatTextView tvForget = this.binding.tvForget;
                e_2.p(tvForget, "tvForget");

                AppUtils.setOnClickAction(tvForget, new FragmentActionHandler(14, this$02, activity2));
                ImageView ivBack = this.binding.ivBack;
                e_2.p(ivBack, "ivBack");
                AppUtils.setOnClickAction(ivBack, new UiActionDispatcher(this$02, 10));
                return unit;
        }
    }
}
