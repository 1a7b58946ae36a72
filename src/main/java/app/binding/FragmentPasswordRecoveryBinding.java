/*
 * Holds the views of a password recovery screen under fixed names, built from views passed to the
 * constructor, with getRoot returning the ConstraintLayout to attach.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_password_recovery: the security question, the answer field and confirm.
 * answerInput, confirmView and messageText are other names for etAnswer, tvConfirm and tvInfo.
 */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etAnswer;
    public final EditText answerInput;
    public final ImageView ivBack;
    public final AppCompatTextView tvAnswer;
    public final TextView tvConfirm;
    public final TextView confirmView;
    public final AppCompatTextView tvForget;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView messageText;
    public final AppCompatTextView tvQuestion;
    public final AppCompatTextView tvYourQuestion;
    public final AppCompatTextView tvYourSecurity;
    public final View view;

    /**
     * Eleven arguments fill fourteen fields because three views are stored twice; no argument is
     * checked, so a null view only shows up when a field is later used.
     */
    public FragmentPasswordRecoveryBinding(ConstraintLayout rootView, EditText etAnswer, ImageView ivBack, AppCompatTextView tvAnswer, TextView tvConfirm, AppCompatTextView tvForget, AppCompatTextView tvInfo, AppCompatTextView tvQuestion, AppCompatTextView tvYourQuestion, AppCompatTextView tvYourSecurity, View view) {
        this.rootView = rootView;
        this.etAnswer = etAnswer;
        this.answerInput = etAnswer;
        this.ivBack = ivBack;
        this.tvAnswer = tvAnswer;
        this.tvConfirm = tvConfirm;
        this.confirmView = tvConfirm;
        this.tvForget = tvForget;
        this.tvInfo = tvInfo;
        this.messageText = tvInfo;
        this.tvQuestion = tvQuestion;
        this.tvYourQuestion = tvYourQuestion;
        this.tvYourSecurity = tvYourSecurity;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object passed in as rootView, typed as ConstraintLayout so callers need
        // no cast.
        return rootView;
    }
}
