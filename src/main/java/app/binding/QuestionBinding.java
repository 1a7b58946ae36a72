/*
 * Holds typed references to the security question screen. These are the answer field, six
 * selectable questions each with a row, an icon and a text, length and recovery texts, and confirm
 * and back controls. There is no inflate or bind method; callers look the views up themselves and
 * pass them to the constructor. The constructor stores them and fills six alias fields from the
 * same arguments, so a change made through any name shows on one widget.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_question; the length counter is also read as tvCounter / tvCharCount and the recovery note as questionText.
 */
public final class QuestionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomView;
    public final ConstraintLayout contentLay;
    public final EditText etAnswer;
    public final ImageView ivBack;
    public final ImageView ivBirth;
    public final ImageView ivBorn;
    public final ImageView ivCar;
    public final ImageView ivFather;
    public final ImageView ivMother;
    public final ImageView ivPet;
    public final LinearLayout moreQuestionLay;
    public final LinearLayout questionLay;
    public final View questionView;
    public final RelativeLayout rlAnswer;
    public final RelativeLayout rlBirth;
    public final RelativeLayout rlBorn;
    public final RelativeLayout rlCar;
    public final RelativeLayout rlFather;
    public final RelativeLayout rlMother;
    public final RelativeLayout rlPet;
    public final AppCompatTextView tvAnswer;
    public final AppCompatTextView tvBirth;
    public final AppCompatTextView tvBorn;
    public final AppCompatTextView tvCar;
    public final TextView tvConfirm;
    public final AppCompatTextView tvFather;
    public final AppCompatTextView tvLength;
    public final AppCompatTextView tvMother;
    public final AppCompatTextView tvPet;
    public final AppCompatTextView tvQuestion;
    public final AppCompatTextView tvRecovery;
    public final View view;
    public final AppCompatTextView tvCounter;
    public final AppCompatTextView tvCharCount;
    public final AppCompatTextView questionText;

    /**
     * Aliases the class comment does not list: verificationLayout is moreQuestionLay, tvQsn is
     * tvAnswer and defaultQuestions is rlAnswer.
     */
    public final LinearLayout verificationLayout;
    public final AppCompatTextView tvQsn;
    public final RelativeLayout defaultQuestions;

    public QuestionBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView, @NonNull ConstraintLayout contentLay, @NonNull EditText etAnswer, @NonNull ImageView ivBack, @NonNull ImageView ivBirth, @NonNull ImageView ivBorn, @NonNull ImageView ivCar, @NonNull ImageView ivFather, @NonNull ImageView ivMother, @NonNull ImageView ivPet, @NonNull LinearLayout moreQuestionLay, @NonNull LinearLayout questionLay, @NonNull View questionView, @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlBirth, @NonNull RelativeLayout rlBorn, @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlFather, @NonNull RelativeLayout rlMother, @NonNull RelativeLayout rlPet, @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvBirth, @NonNull AppCompatTextView tvBorn, @NonNull AppCompatTextView tvCar, @NonNull TextView tvConfirm, @NonNull AppCompatTextView tvFather, @NonNull AppCompatTextView tvLength, @NonNull AppCompatTextView tvMother, @NonNull AppCompatTextView tvPet, @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvRecovery, @NonNull View view) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.contentLay = contentLay;
        this.etAnswer = etAnswer;
        this.ivBack = ivBack;
        this.ivBirth = ivBirth;
        this.ivBorn = ivBorn;
        this.ivCar = ivCar;
        this.ivFather = ivFather;
        this.ivMother = ivMother;
        this.ivPet = ivPet;
        this.moreQuestionLay = moreQuestionLay;
        this.questionLay = questionLay;
        this.questionView = questionView;
        this.rlAnswer = rlAnswer;
        this.rlBirth = rlBirth;
        this.rlBorn = rlBorn;
        this.rlCar = rlCar;
        this.rlFather = rlFather;
        this.rlMother = rlMother;
        this.rlPet = rlPet;
        this.tvAnswer = tvAnswer;
        this.tvBirth = tvBirth;
        this.tvBorn = tvBorn;
        this.tvCar = tvCar;
        this.tvConfirm = tvConfirm;
        this.tvFather = tvFather;
        this.tvLength = tvLength;
        this.tvMother = tvMother;
        this.tvPet = tvPet;
        this.tvQuestion = tvQuestion;
        this.tvRecovery = tvRecovery;
        this.view = view;
        // Example: after tvCounter.setText("3/20"), tvLength.getText() returns "3/20", since both
        // fields hold one view.
        this.tvCounter = tvLength;
        this.tvCharCount = tvLength;
        this.questionText = tvRecovery;
        this.verificationLayout = moreQuestionLay;
        this.tvQsn = tvAnswer;
        this.defaultQuestions = rlAnswer;
    }

    /**
     * Declared as View rather than ConstraintLayout, so callers that need layout-specific methods
     * must cast or use rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
