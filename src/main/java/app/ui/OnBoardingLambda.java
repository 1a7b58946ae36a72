/*
 * Drives the onboarding screen. caseIndex 0 runs once with the host Activity to build the title
 * animations, wire the skip and next buttons, attach the pager and request ads. Any other
 * caseIndex is the next-button click handler that case 0 installs. That handler reads the
 * fragment's currentStep and either advances the pager by one page or, on step 3, ends onboarding
 * through OnBoardingSkipLambda case 1, the same exit the skip button uses.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import ads.AdManager;
import ads.AdPlacement;
import app.binding.OnBoardingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ads.AppUtils;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.OnBoardingFragment;
import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButton;
import com.google.android.material.datepicker.e_2;

public final class OnBoardingLambda implements Function1 {
    public final OnBoardingFragment fragment;
    public final OnBoardingBinding binding;
    public final int caseIndex;

    public OnBoardingLambda(OnBoardingFragment onBoardingFragment, OnBoardingBinding onBoardingBinding, int i) {
        this.caseIndex = i;
        this.fragment = onBoardingFragment;
        this.binding = onBoardingBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        OnBoardingBinding onBoardingBinding = this.binding;
        // p0 is cast according to the case: it must be an Activity for 0 and a View for every
        // other value, so a mismatched argument throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                Activity activity = (Activity) p0;
                e_2.q(onBoardingFragment, "this$0");
                e_2.q(onBoardingBinding, "$this_bindViews");
                e_2.q(activity, "it");
                onBoardingFragment.updateButton(0);
                OnBoardingBinding onBoardingBinding2 = (OnBoardingBinding) onBoardingFragment.binding;
                // When the fragment's binding is already null, the whole animation block is
                // skipped, but the steps after it still run on the captured onBoardingBinding.
                if (onBoardingBinding2 != null) {
                    TextView textView = onBoardingBinding2.tvTitle;
                    e_2.p(textView, "tvTitle");
                    // Type 0 with offset 0.0 builds the fade-ins. They are started in title,
                    // heading, subheading order, and only then are the slide animators built.
                    onBoardingFragment.fadeInTitle = onBoardingFragment.createAnimator(0, textView, 0.0f);
                    TextView textView2 = onBoardingBinding2.tvHeading;
                    e_2.p(textView2, "tvHeading");
                    onBoardingFragment.fadeInHeading = onBoardingFragment.createAnimator(0, textView2, 0.0f);
                    TextView textView3 = onBoardingBinding2.tvSubHeading;
                    e_2.p(textView3, "tvSubHeading");
                    onBoardingFragment.fadeInSubHeading = onBoardingFragment.createAnimator(0, textView3, 0.0f);
                    ObjectAnimator objectAnimator = onBoardingFragment.fadeInTitle;
                    // Each fade-in field is checked right after it is assigned. If createAnimator
                    // left one null, e_2.T receives that field's name and throw null ends the
                    // setup before the later animators, listeners and ads are set.
                    if (objectAnimator != null) {
                        objectAnimator.start();
                        ObjectAnimator objectAnimator2 = onBoardingFragment.fadeInHeading;
                        if (objectAnimator2 != null) {
                            objectAnimator2.start();
                            ObjectAnimator objectAnimator3 = onBoardingFragment.fadeInSubHeading;
                            if (objectAnimator3 != null) {
                                objectAnimator3.start();
                                // The offsets come from the size measured at this moment. Title
                                // and heading slide in from negative width and the subheading from
                                // positive width, so a 300px title starts at -300 and a 300px
                                // subheading at 300. Views not yet laid out report width 0, which
                                // makes these offsets 0.
                                onBoardingFragment.slideInTitle = onBoardingFragment.createAnimator(1, textView, -(float) textView.getWidth());
                                onBoardingFragment.slideInHeading = onBoardingFragment.createAnimator(1, textView2, -(float) textView2.getWidth());
                                onBoardingFragment.slideInSubHeading = onBoardingFragment.createAnimator(1, textView3, textView3.getWidth());
                                // The slide-out offsets mirror the slide-in ones, so each view
                                // leaves on the side opposite to where it entered.
                                onBoardingFragment.slideOutTitle = onBoardingFragment.createAnimator(2, textView, textView.getWidth());
                                onBoardingFragment.slideOutHeading = onBoardingFragment.createAnimator(2, textView2, textView2.getWidth());
                                onBoardingFragment.slideOutSubHeading = onBoardingFragment.createAnimator(2, textView3, -(float) textView3.getWidth());
                                // Type 3 moves all three views up by their own height; for
                                // example, a 48px high heading gets -48.
                                onBoardingFragment.slideTopTitle = onBoardingFragment.createAnimator(3, textView, -(float) textView.getHeight());
                                onBoardingFragment.slideTopHeading = onBoardingFragment.createAnimator(3, textView2, -(float) textView2.getHeight());
                                onBoardingFragment.slideTopSubHeading = onBoardingFragment.createAnimator(3, textView3, -(float) textView3.getHeight());
                            } else {
                                e_2.T("fadeInSubHeading");
                                throw null;
                            }
                        } else {
                            e_2.T("fadeInHeading");
                            throw null;
                        }
                    } else {
                        e_2.T("fadeInTitle");
                        throw null;
                    }
                }
                AppUtils.logEvent("OB_data_protect_show", "OB_data_protect_show");
                TextView textView4 = onBoardingBinding.tvSkip;
                e_2.p(textView4, "tvSkip");
                // Skip uses OnBoardingSkipLambda case 0, which stores showOnBoarding and then
                // schedules the case 1 exit.
                AppUtils.setOnClickAction(textView4, new OnBoardingSkipLambda(onBoardingFragment, 0));
                FragmentManager childFragmentManager = onBoardingFragment.getChildFragmentManager();
                e_2.p(childFragmentManager, "getChildFragmentManager(...)");
                OnBoardingPagerAdapter onBoardingPagerAdapter = new OnBoardingPagerAdapter(childFragmentManager);
                ViewPager viewPager = onBoardingBinding.viewPager;
                viewPager.setAdapter(onBoardingPagerAdapter);
                // The page change listener is added after this call, so it is not present for this
                // initial selection of page 0.
                viewPager.setCurrentItem(0);
                viewPager.addOnPageChangeListener(new OnBoardingPageListener(onBoardingFragment));
                // Ads are requested only when the device is online and IS_PREMIUM is false.
                // Otherwise neither the banner nor the native ad is requested here.
                if (AppUtils.isOnline(activity)) {
                    if (!onBoardingFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                        AdManager adManager = AdManager.instance;
                        LifecycleOwner viewLifecycleOwner = onBoardingFragment.getViewLifecycleOwner();
                        e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        // The banner goes into bannerContainer with UiActionDispatcher case 9 as
                        // its callback, and it is tied to the view lifecycle owner rather than to
                        // the fragment's own lifecycle.
                        AdManager.loadBanner$default(adManager, viewLifecycleOwner, AdPlacement.ONBOARDING_BANNER_AD, onBoardingBinding.bannerContainer, null, new UiActionDispatcher(onBoardingBinding, 9), 232);
                        LifecycleOwner viewLifecycleOwner2 = onBoardingFragment.getViewLifecycleOwner();
                        e_2.p(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                        // No container is passed for the native ad. OnBoardingSkipLambda later
                        // checks isAdLoadedCached for this same placement to decide whether to
                        // show the language screen.
                        AdManager.loadNative$default(adManager, viewLifecycleOwner2, AdPlacement.LANGUAGE_SPLASH_NATIVE_AD, null, null, null, 252);
                    }
                }
                MorphingButton morphingButton = onBoardingBinding.mbNext;
                e_2.p(morphingButton, "mbNext");
                // The next button reuses this class with caseIndex 1, which lands in the default
                // branch below.
                AppUtils.setOnClickAction(morphingButton, new OnBoardingLambda(onBoardingFragment, onBoardingBinding, 1));
                AppUtils.runOnFragmentActivity(onBoardingFragment, new ScreenActionCallback(onBoardingFragment, 4));
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) p0;
                e_2.q(onBoardingFragment, "this$0");
                e_2.q(onBoardingBinding, "$this_bindViews");
                e_2.q(view, "it");
                // Step 3 is treated as the last page: it saves showOnBoarding and leaves through
                // OnBoardingSkipLambda case 1 instead of moving the pager.
                if (onBoardingFragment.currentStep == 3) {
                    AppUtils.logEvent("OB_next_click", "OB_next_click");
                    onBoardingFragment.getSharedPreferences().edit().putBoolean("showOnBoarding", true).apply();
                    AppUtils.runIfActivityAlive(onBoardingFragment, new OnBoardingSkipLambda(onBoardingFragment, 1));
                } else {
                    AppUtils.logEvent("OB_get_started_click", "OB_get_started_click");
                    // Any other step advances exactly one page with smooth scrolling; for example,
                    // currentStep 1 moves to page 2. currentStep itself is not changed here.
                    onBoardingBinding.viewPager.setCurrentItem(onBoardingFragment.currentStep + 1, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
