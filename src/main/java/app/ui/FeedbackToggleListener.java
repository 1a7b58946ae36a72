/*
 * Click handler for one of five feedback option chips. The option code picks which chip and which
 * selected flag on the fragment it owns; each click flips that flag, restyles the chip to match,
 * and then asks the fragment to refresh its submit button. The selection state lives on the
 * fragment, not here, so several listeners built for different chips share it and the submit
 * button reflects all of them. The activity is used only to resolve colour resources.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.binding.FeedbackBinding;

public final class FeedbackToggleListener implements View.OnClickListener {
    /**
     * Source of resources for the chip text colours.
     */
    public final Activity activity;
    /**
     * Owns the selected flags and the submit button update; written on every click.
     */
    public final FeedbackFragment fragment;
    /**
     * View binding holding the five option TextViews.
     */
    public final FeedbackBinding views;
    /**
     * Chooses the chip; see the mapping at the switch.
     */
    public final int option;

    public FeedbackToggleListener(FeedbackFragment feedbackFragment, FeedbackBinding feedbackBinding, Activity activity, int o) {
        this.option = o;
        this.fragment = feedbackFragment;
        this.views = feedbackBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 is option three, 1 is option two, 2 is option one, 3 is option four, and any
        // other value is option five.
        switch (option) {
            case 0:
                FeedbackFragment this$0 = this.fragment;
                FeedbackBinding this_apply = this.views;
                Activity activity = this.activity;

                // Each case is the same toggle: read the chip's flag, flip it, then restyle the
                // chip to the new state.
                boolean z = this$0.hasTextThree;
                TextView textView = this_apply.tvOptionThree;
                // Unselected to selected: flag true, app_color text, feedback_shape background.
                if (!z) {
                    this$0.hasTextThree = true;
                    textView.setTextColor(activity.getResources().getColor(R.color.app_color));
                    textView.setBackgroundResource(R.drawable.feedback_shape);
                } else {
                    this$0.hasTextThree = false;
                    textView.setTextColor(activity.getResources().getColor(R.color.sub_text_color));
                    textView.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                }
                // Runs after the flag is written so the submit button update sees the new
                // selection.
                this$0.updateSubmitButton();
                return;
            // Option 1 toggles hasTextTwo and tvOptionTwo with the same styling rules.
            case 1: {
                FeedbackFragment this$02 = this.fragment;
                FeedbackBinding this_apply2 = this.views;
                Activity activity2 = this.activity;

                boolean z2 = this$02.hasTextTwo;
                TextView textView2 = this_apply2.tvOptionTwo;
                if (!z2) {
                    this$02.hasTextTwo = true;
                    textView2.setTextColor(activity2.getResources().getColor(R.color.app_color));
                    textView2.setBackgroundResource(R.drawable.feedback_shape);
                } else {
                    this$02.hasTextTwo = false;
                    textView2.setTextColor(activity2.getResources().getColor(R.color.sub_text_color));
                    textView2.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                }
                this$02.updateSubmitButton();
                return;
            }
            // Option 2 toggles hasTextOne and tvOptionOne.
            case 2: {
                FeedbackFragment this$03 = this.fragment;
                FeedbackBinding $this_bindViews = this.views;
                Activity activity3 = this.activity;

                boolean z3 = this$03.hasTextOne;
                TextView textView3 = $this_bindViews.tvOptionOne;
                if (!z3) {
                    this$03.hasTextOne = true;
                    textView3.setTextColor(activity3.getResources().getColor(R.color.app_color));
                    textView3.setBackgroundResource(R.drawable.feedback_shape);
                } else {
                    this$03.hasTextOne = false;
                    textView3.setTextColor(activity3.getResources().getColor(R.color.sub_text_color));
                    textView3.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                }
                this$03.updateSubmitButton();
                return;
            }
            // Option 3 toggles hasTextFour and tvOptionFour.
            case 3: {
                FeedbackFragment this$04 = this.fragment;
                FeedbackBinding this_apply3 = this.views;
                Activity activity4 = this.activity;

                boolean z2 = this$04.hasTextFour;
                TextView textView2 = this_apply3.tvOptionFour;
                if (!z2) {
                    this$04.hasTextFour = true;
                    textView2.setTextColor(activity4.getResources().getColor(R.color.app_color));
                    textView2.setBackgroundResource(R.drawable.feedback_shape);
                } else {
                    this$04.hasTextFour = false;
                    textView2.setTextColor(activity4.getResources().getColor(R.color.sub_text_color));
                    textView2.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                }
                this$04.updateSubmitButton();
                return;
            }
            // Any other option toggles hasTextFive and tvOptionFive, so an unexpected code still
            // changes option five.
            default: {
                FeedbackFragment this$02 = this.fragment;
                FeedbackBinding this_apply2 = this.views;
                Activity activity2 = this.activity;

                boolean z4 = this$02.hasTextFive;
                TextView textView4 = this_apply2.tvOptionFive;
                if (!z4) {
                    this$02.hasTextFive = true;
                    textView4.setTextColor(activity2.getResources().getColor(R.color.app_color));
                    textView4.setBackgroundResource(R.drawable.feedback_shape);
                } else {
                    this$02.hasTextFive = false;
                    textView4.setTextColor(activity2.getResources().getColor(R.color.sub_text_color));
                    textView4.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                }
                this$02.updateSubmitButton();
                return;
            }
        }
    }
}
