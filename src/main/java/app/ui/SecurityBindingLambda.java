/*
 * Sets up the security-question screen. caseIndex 0 runs with the host Activity: it logs the
 * screen, sets the window's soft-input mode, highlights a literal inside the recovery hint and
 * attaches a SearchTextWatcher to the answer field. Any other caseIndex takes a String and hides
 * the ad container, whatever the string holds.
 */
package app.ui;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.SkipSecurityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ads.AppUtils;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class SecurityBindingLambda implements Function1 {
    public final SkipSecurityBinding binding;

    public final int caseIndex;

    public SecurityBindingLambda(SkipSecurityBinding skipSecurityBinding, int i) {
        this.caseIndex = i;
        this.binding = skipSecurityBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        SkipSecurityBinding binding = this.binding;
        switch (this.caseIndex) {
            case 0: {
                Activity activity = (Activity) p0;
                e_2.q(binding, "$this_bindViews");
                e_2.q(activity, "activity");
                AppUtils.logEvent("security_question_screen_show", "security_question_screen_show");
                // The mode is set on the activity's window, so it stays in effect for that
                // activity until something changes it.
                activity.getWindow().setSoftInputMode(16);
                AppCompatTextView appCompatTextView = binding.tvRecovery;
                e_2.p(appCompatTextView, "tvRecovery");
                String string = activity.getResources().getString(R.string.reset_password_hint);
                e_2.p(string, "getString(...)");
                // AppUtils.highlightText receives the whole hint string and the literal to mark
                // inside it.
                AppUtils.highlightText(appCompatTextView, string, "11223344");
                TextView etAnswer = binding.etAnswer;
                e_2.p(etAnswer, "etAnswer");
                // A new watcher is added on every run of case 0, so running it twice leaves two
                // watchers on etAnswer.
                etAnswer.addTextChangedListener(new SearchTextWatcher(2, binding, activity));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) p0;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(str, "it");
                FrameLayout frameLayout = binding.adContainer;
                e_2.p(frameLayout, "adContainer");
                // The string is only null-checked; every value, including an empty one, hides the
                // container.
                AppUtils.hideView(frameLayout);
                return Unit.INSTANCE;
            }
        }
    }
}
