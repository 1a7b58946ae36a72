/*
 * Handles the keyboard's done action on a security-answer field for one of two screens, chosen by
 * mode: 0 for the question screen and any other value for the skip-security screen. When done is
 * pressed with a non-empty answer, it saves the shown question and the trimmed answer to shared
 * preferences. It then hides the keyboard through a coroutine in the fragment's lifecycle scope
 * and opens a hint-question dialog whose follow-up action depends on the screen.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AppUtils;
import app.dialog.DialogManager;
import app.di.BaseFragment;
import androidx.viewbinding.ViewBinding;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment;
import com.google.android.material.datepicker.e_2;
import app.notepad.ui.HideKeyboardLater;
import launcher.CoroutineLauncher;
import app.binding.QuestionBinding;
import app.binding.SkipSecurityBinding;
import dispatchers.MainDispatcher;
import extensions.TextExtensions;
import strings.StringUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SecurityAnswerEditorListener implements TextView.OnEditorActionListener {
    /**
     * binding and owner are cast in onEditorAction to the types that match mode, so a pair that
     * does not match throws ClassCastException on the first editor action.
     */
    public final ViewBinding binding;
    public final Activity activity;
    public final BaseFragment owner;
    public final int mode;
    public SecurityAnswerEditorListener(int mode, Activity activity, ViewBinding binding, BaseFragment owner) {
        this.mode = mode;
        this.binding = binding;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean  handled;
        // Both branches return true for the done action even when the answer is empty, so done is
        // consumed without saving anything. Every other action returns false and is left to the
        // TextView's own handling.
        switch (mode){
            case 0:
                QuestionBinding questionBinding = (QuestionBinding) this.binding;
                QuestionFragment questionFragment = (QuestionFragment) this.owner;
                int questionFlag = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(activity, "$activity");
                // 6 is the IME "done" action
                if (actionId == 6) {
                    EditText answerInput = questionBinding.etAnswer;
                    e_2.p(answerInput, "etAnswer");
                    // Only a non-empty answer is saved. Length is checked on the untrimmed text,
                    // and the trimmed form is what gets stored.
                    if (TextExtensions.textLength(answerInput) > 0) {
                        SharedPreferences questionPrefs = questionFragment.preferences;
                        if (questionPrefs != null) {
                            // The question and answer are saved with separate apply calls under
                            // the keys Hint_Question and Hint_Answer, the same keys the
                            // skip-security branch uses.
                            questionPrefs.edit().putString("Hint_Question", questionBinding.tvQuestion.getText().toString()).apply();
                            SharedPreferences answerPrefs = questionFragment.preferences;
                            if (answerPrefs != null) {
                                answerPrefs.edit().putString("Hint_Answer", StringUtils.trim(questionBinding.etAnswer.getText().toString()).toString()).apply();
                                // Focus is requested first. The keyboard-hiding job then runs on
                                // the main dispatcher in the fragment's lifecycle scope, so it is
                                // tied to that fragment's lifecycle.
                                answerInput.requestFocus();
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(questionFragment), MainDispatcher.dispatcher, new HideKeyboardLater(answerInput, null), 2);
                                DialogManager dialogManager = questionFragment.viewModelHelper;
                                if (dialogManager != null) {
                                    // The dialog gets a QuestionChangeAction built from the
                                    // activity and the fragment as its follow-up.
                                    dialogManager.showHintQuestionDialog(activity, new QuestionChangeAction(activity, questionFragment, 0));
                                } else {
                                    e_2.T("calculatorDialogExtensions");
                                    throw null;
                                }
                            } else {
                                e_2.T("preferences");
                                throw null;
                            }
                        } else {
                            e_2.T("preferences");
                            throw null;
                        }
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            default:
                SkipSecurityBinding skipBinding = (SkipSecurityBinding) this.binding;
                SkipSecurityFragment skipFragment = (SkipSecurityFragment) this.owner;
                int skipFlag = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipBinding, "$this_bindListeners");
                e_2.q(skipFragment, "this$0");
                e_2.q(activity, "$activity");
                // 6 is the IME "done" action
                if (actionId == 6) {
                    EditText answerInput = skipBinding.etAnswer;
                    e_2.p(answerInput, "etAnswer");
                    if (TextExtensions.textLength(answerInput) > 0) {
                        // Before saving the question and answer, the skip screen also logs the
                        // confirm_security_question event and sets ResumeActivity to false.
                        AppUtils.logEvent("confirm_security_question", "confirm_security_question");
                        skipFragment.getSharedPreferences().edit().putBoolean("ResumeActivity", false).apply();
                        skipFragment.getSharedPreferences().edit().putString("Hint_Question", skipBinding.tvQuestion.getText().toString()).apply();
                        skipFragment.getSharedPreferences().edit().putString("Hint_Answer", StringUtils.trim(skipBinding.etAnswer.getText().toString()).toString()).apply();
                        answerInput.requestFocus();
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(skipFragment), MainDispatcher.dispatcher, new HideKeyboardLater(answerInput, null), 2);
                        DialogManager dialogManager = skipFragment.dialogManager;
                        if (dialogManager != null) {
                            // Here the follow-up is a SkipSecurityLambda that holds only the
                            // fragment, unlike the question screen's action, which also takes the
                            // activity.
                            dialogManager.showHintQuestionDialog(activity, new SkipSecurityLambda(skipFragment, 0));
                        } else {
                            e_2.T("calculatorDialogExtensions");
                            throw null;
                        }
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
