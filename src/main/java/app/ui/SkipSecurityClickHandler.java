/*
 * Drives the skip-security-question screen through one Kotlin Function1 class whose action code
 * selects what invoke does with its argument. That argument is an Activity for code 0 and codes 3
 * or above, and a View for codes 1 and 2. Code 0 keeps the answer counter and confirm button in
 * step with the trimmed answer, and code 1 confirms the chosen question. Code 2 handles the skip
 * tap, and the default branch performs the navigation that skip schedules. All branches act on the
 * SkipSecurityFragment passed to the constructor.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import app.binding.SkipSecurityBinding;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import strings.StringUtils;

public final class SkipSecurityClickHandler implements Function1 {
    public final int action;
    public final SkipSecurityFragment fragment;

    public SkipSecurityClickHandler(SkipSecurityFragment skipSecurityFragment, int action) {
        this.action = action;
        this.fragment = skipSecurityFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        SkipSecurityFragment skipSecurityFragment = this.fragment;
        switch (action) {
            case 0:
                // The argument is cast to Activity here, so this code must be invoked with an
                // Activity and not a View.
                Activity activity = (Activity) obj;
                int initLayout = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(activity, "activity");
                // The fragment itself is registered as a global layout listener on the window's
                // root view each time this branch runs.
                activity.getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(skipSecurityFragment);
                SkipSecurityBinding skipSecurityBinding = (SkipSecurityBinding) skipSecurityFragment.binding;
                // When the fragment's binding is null, only the listener registration above takes
                // effect.
                if (skipSecurityBinding != null) {
                    EditText editText = skipSecurityBinding.etAnswer;
                    e_2.p(editText, "etAnswer");
                    // Surrounding spaces do not count: "  abc " gives length 3, so the counter
                    // reads "3/15" and the confirm button becomes clickable with white text. An
                    // all-space answer shows "0/15" with the disabled look.
                    int length = StringUtils.trim(editText.getText().toString()).toString().length();
                    TextView textView = skipSecurityBinding.tvConfirm;
                    TextView textView2 = skipSecurityBinding.tvCount;
                    if (length == 0) {
                        e_2.p(textView, "tvConfirm");
                        textView.setClickable(false);
                        textView2.setText(StringUtils.trim(editText.getText().toString()).toString().length() + "/15");
                        textView.setTextColor(activity.getResources().getColor(R.color.hint_color, activity.getTheme()));
                        textView.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                    } else {
                        e_2.p(textView, "tvConfirm");
                        textView.setClickable(true);
                        textView2.setText(StringUtils.trim(editText.getText().toString()).toString().length() + "/15");
                        textView.setTextColor(activity.getResources().getColor(R.color.white, activity.getTheme()));
                        textView.setBackgroundResource(R.drawable.btn_shape);
                    }
                }
                return unit;
            case 1:
                View view = (View) obj;
                int initConfirm = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view, "it");
                skipSecurityFragment.onQuestionSelected();
                return unit;
            case 2:
                View view2 = (View) obj;
                int initSkip = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view2, "it");
                AppUtils.logEvent("skip_security_question_click", "skip_security_question_click");
                // ResumeActivity is cleared before leaving the screen; navigation is then deferred
                // to a new handler with code 3, run through AppUtils.runIfActivityAlive.
                skipSecurityFragment.getSharedPreferences().edit().putBoolean("ResumeActivity", false).apply();
                AppUtils.runIfActivityAlive(skipSecurityFragment, new SkipSecurityClickHandler(skipSecurityFragment, 3));
                return unit;
            default:
                Activity activity2 = (Activity) obj;
                int initNavigate = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(activity2, "activity");
                // Navigation happens only while the controller is still on the skip-security
                // destination, so a repeated skip tap does not request the action from another
                // screen. The security-question banner ad is destroyed just before leaving.
                NavDestination destination = NavHostFragment.findNavController(skipSecurityFragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.skip_security_fragment) {
                    AdManager.instance.destroyAd(AdPlacement.SECURITY_QUESTION_BANNER_AD);
                    NavHostFragment.findNavController(skipSecurityFragment).navigate(R.id.action_skip_to_loading, null);
                }
                return unit;
        }
    }
}
