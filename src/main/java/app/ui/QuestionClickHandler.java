/*
 * Holds three QuestionFragment callbacks selected by index. Index 0 receives the Activity and
 * registers the fragment as a global layout listener on the window's root view. When a binding
 * exists, it also sets the answer counter and enables or disables the confirm button from the
 * trimmed answer length. Index 1 calls toggleQuestionList, and any other index pops the navigation
 * back stack.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AppUtils;
import app.binding.QuestionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import strings.StringUtils;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class QuestionClickHandler implements Function1 {
    /**
     * 0 runs the layout and confirm-state setup, 1 toggles the list, and any other value navigates
     * back.
     */
    public final int index;
    public final QuestionFragment fragment;

    public QuestionClickHandler(QuestionFragment questionFragment, int i) {
        this.index = i;
        this.fragment = questionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        QuestionFragment questionFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                int i2 = QuestionFragment.$stable;
                e_2.q(questionFragment, "this$0");
                e_2.q(activity, "activity");
                // The fragment itself is passed as the listener, so QuestionFragment must
                // implement ViewTreeObserver.OnGlobalLayoutListener.
                activity.getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(questionFragment);
                QuestionBinding questionBinding = (QuestionBinding) questionFragment.binding;
                // When the binding is null, only the listener registration above happens and the
                // counter and button are left untouched.
                if (questionBinding != null) {
                    EditText appCompatEditText = questionBinding.etAnswer;
                    e_2.p(appCompatEditText, "etAnswer");
                    boolean z = AppUtils.debugEnabled;
                    // Length is measured after StringUtils.trim, so an answer of only spaces
                    // counts as empty: three spaces give 0 and disable confirm, while "cat " gives
                    // 3 and enables it.
                    if (StringUtils.trim(appCompatEditText.getText().toString()).toString().length() == 0) {
                        TextView appCompatTextView = questionBinding.tvConfirm;
                        e_2.p(appCompatTextView, "tvConfirm");
                        // Empty answer: clicks are turned off and the button is greyed with the
                        // hint color and the disabled shape.
                        appCompatTextView.setClickable(false);
                        // The counter shows the trimmed length over a fixed 15, such as "0/15" in
                        // this branch; this code only displays the 15 and does not enforce it.
                        questionBinding.tvCounter.setText(StringUtils.trim(appCompatEditText.getText().toString()).toString().length() + "/15");
                        appCompatTextView.setTextColor(activity.getResources().getColor(R.color.hint_color, activity.getTheme()));
                        appCompatTextView.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                    } else {
                        TextView appCompatTextView2 = questionBinding.tvConfirm;
                        e_2.p(appCompatTextView2, "tvConfirm");
                        // Non-empty answer: clicks are turned back on and the button gets white
                        // text and the normal shape.
                        appCompatTextView2.setClickable(true);
                        questionBinding.tvCounter.setText(StringUtils.trim(appCompatEditText.getText().toString()).toString().length() + "/15");
                        appCompatTextView2.setTextColor(activity.getResources().getColor(R.color.white, activity.getTheme()));
                        appCompatTextView2.setBackgroundResource(R.drawable.btn_shape);
                    }
                }
                return unit;
            case 1:
                View view = (View) obj;
                int i3 = QuestionFragment.$stable;
                e_2.q(questionFragment, "this$0");
                e_2.q(view, "it");
                // Same action as QuestionBindingListener's row clicks, without changing the
                // question text.
                questionFragment.toggleQuestionList();
                return unit;
            default:
                View view2 = (View) obj;
                int i4 = QuestionFragment.$stable;
                e_2.q(questionFragment, "this$0");
                e_2.q(view2, "it");
                // Leaves the screen by popping the fragment's navigation back stack; the returned
                // boolean is not used.
                NavHostFragment.findNavController(questionFragment).popBackStack();
                return unit;
        }
    }
}
