/*
 * Click listener for the premium plan options: the plan index picks a plan name, which goes,
 * through AppUtils.runIfActivityAlive, to a FragmentActionHandler with code 18 and the fragment.
 */
package app.ui;

import android.view.View;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment;

import app.ads.AppUtils;

public final class PremiumPlanClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;
    public final int planIndex;

    public PremiumPlanClickListener(PremiumFragment frag, int index) {
        planIndex = index;
        fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        // 0 is "Gold", 1 is "Silver", and any other index, negative included, is "Bronze".
        switch (planIndex) {
            case 0:
                PremiumFragment this$0 = this.fragment;
                AppUtils.runIfActivityAlive(this$0, new FragmentActionHandler(18, this$0, "Gold"));
                break;
            case 1: {
                PremiumFragment this$02 = this.fragment;
                AppUtils.runIfActivityAlive(this$02, new FragmentActionHandler(18, this$02, "Silver"));
                break;
            }
            default: {
                PremiumFragment this$03 = this.fragment;
                AppUtils.runIfActivityAlive(this$03, new FragmentActionHandler(18, this$03, "Bronze"));
                break;
            }
        }
    }
}
