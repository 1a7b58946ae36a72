/*
 * Stores the onboarding screen's views as given and adds alias fields, so the same widget can be
 * reached under more than one name. There is no inflate or lookup here, so callers construct it
 * from views they have already found. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButton;

/**
 * Binding of fragment_on_boarding; the ad frame is also read as bannerContainer and the next
 * button as btnNext.
 */
public final class OnBoardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final LinearLayout llStep1;
    public final LinearLayout llStep2;
    public final LinearLayout llStep3;
    public final MorphingButton mbNext;
    public final MorphingButton btnNext;
    public final TextView tvHeading;
    public final TextView tvSkip;
    public final TextView tvSubHeading;
    public final TextView tvTitle;
    /**
     * viewPager is held on its own. Nothing here links it to the three llStep rows, which are
     * stored as separate fields.
     */
    public final ViewPager viewPager;
    // The names the onboarding text updater reads: heading and subHeading are tvHeading and
    // tvSubHeading, description is tvTitle.
    public final TextView heading;
    public final TextView subHeading;
    public final TextView description;

    public OnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3, @NonNull MorphingButton mbNext, @NonNull TextView tvHeading, @NonNull TextView tvSkip, @NonNull TextView tvSubHeading, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bannerContainer = adContainer;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.mbNext = mbNext;
        this.btnNext = mbNext;
        this.tvHeading = tvHeading;
        this.tvSkip = tvSkip;
        this.tvSubHeading = tvSubHeading;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.heading = tvHeading;
        this.subHeading = tvSubHeading;
        this.description = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
