/*
 * Holds the views of the feedback screen so handlers can read the chosen reason, the rating and
 * the typed text and react to the submit control. The constructor takes 17 views and fills 20
 * fields; the three extra fields are second names for views already passed in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_feedback: five reason options, a rating, the feedback text and submit.
 * submitButton, submitText and btnSubmit are the same submit container; editText is etFeedback.
 */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btnSubmit, submitButton and submitText all hold the same RelativeLayout; tvSubmit is a
     * separate TextView, so the submit label's text goes through tvSubmit, not submitText.
     */
    public final RelativeLayout btnSubmit;
    public final RelativeLayout submitButton;
    public final EditText etFeedback;
    /**
     * Same EditText as etFeedback; reading text through either name gives the same content.
     */
    public final EditText editText;
    public final ImageView backButton;
    public final LinearLayout option1;
    public final LinearLayout option2;
    public final LinearLayout option3;
    public final LinearLayout option4;
    public final LinearLayout option5;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView tvOptionOne;
    public final TextView tvOptionTwo;
    public final TextView tvOptionThree;
    public final TextView tvOptionFour;
    public final TextView tvOptionFive;
    public final TextView tvSubmit;
    public final RelativeLayout submitText;

    /**
     * backButton is the last parameter although its field is declared near the top. The five
     * option layouts share one type and the five option labels another, so their order must match
     * the caller's exactly or reasons get attached to the wrong rows without a compile error.
     */
    public FeedbackBinding(ConstraintLayout rootView, RelativeLayout btnSubmit, EditText etFeedback, LinearLayout option1, LinearLayout option2, LinearLayout option3, LinearLayout option4, LinearLayout option5, ProgressBar progressBar, RatingBar ratingBar, TextView tvOptionOne, TextView tvOptionTwo, TextView tvOptionThree, TextView tvOptionFour, TextView tvOptionFive, TextView tvSubmit, ImageView backButton) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.submitButton = btnSubmit;
        this.etFeedback = etFeedback;
        this.editText = etFeedback;
        this.backButton = backButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionTwo = tvOptionTwo;
        this.tvOptionThree = tvOptionThree;
        this.tvOptionFour = tvOptionFour;
        this.tvOptionFive = tvOptionFive;
        this.tvSubmit = tvSubmit;
        this.submitText = btnSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
