/*
 * Runs after a security question has been changed: it shows the security_question_changed toast on
 * the host activity and navigates up from the question fragment, returning Unit. Both mode
 * branches do exactly the same thing, so mode only records which caller built the action.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class QuestionChangeAction implements Function0 {
    /**
     * The fragment is used both for the string lookup and as the start point for finding the nav
     * controller, so it must still be attached to a navigation host when invoke runs.
     */
    public final QuestionFragment questionFragment;
    /**
     * The toast uses the activity rather than the fragment's context, so the message can still
     * show while the fragment is being popped.
     */
    public final Activity hostActivity;
    public final int mode;



    public QuestionChangeAction(Activity activity, QuestionFragment fragment, int mode) {
        this.mode = mode;
        questionFragment = fragment;
        hostActivity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Fragment fragment = questionFragment;
        Activity activity = hostActivity;
        switch (mode) {
            case 0:
                int i = QuestionFragment.$stable;
                e_2.q(activity, "$activity");
                e_2.q(fragment, "this$0");
                // The string is resolved through the fragment, so this call needs the fragment to
                // be attached when invoke runs.
                Toast.makeText(activity, fragment.getString(R.string.security_question_changed), 0).show();
                // navigateUp pops the question screen back to the previous destination once the
                // toast has been queued.
                NavHostFragment.findNavController(fragment).navigateUp();
                return unit;
            default:
                int flag = QuestionFragment.$stable;
                e_2.q(activity, "$activity");
                e_2.q(fragment, "this$0");
                Toast.makeText(activity, fragment.getString(R.string.security_question_changed), 0).show();
                // Same effect as mode 0: toast first, then navigate up.
                NavHostFragment.findNavController(fragment).navigateUp();
                return unit;
        }
    }
}
