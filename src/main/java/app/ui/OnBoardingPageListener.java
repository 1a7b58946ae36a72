/*
 * Keeps the onboarding fragment in step with the pager. On each page selection it stores the new
 * page index, animates the three text views when a binding exists, and launches an
 * OnboardingTextUpdater coroutine.
 */
package app.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import app.ads.AppUtils;
import app.binding.OnBoardingBinding;
import launcher.CoroutineLauncher;
import dispatchers.MainDispatcher;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.OnBoardingFragment;

public final class OnBoardingPageListener implements OnPageChangeListener {
    public final OnBoardingFragment fragment;

    public OnBoardingPageListener(OnBoardingFragment onBoardingFragment) {
        this.fragment = onBoardingFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        // The step is recorded even when the binding is null, so it stays current after the view
        // is gone.
        onBoardingFragment.currentStep = i;
        OnBoardingBinding onBoardingBinding = (OnBoardingBinding) onBoardingFragment.binding;
        if (onBoardingBinding != null) {
            TextView textView = onBoardingBinding.tvTitle;
            AppUtils.animateChange(textView);
            TextView textView2 = onBoardingBinding.tvHeading;
            AppUtils.animateChange(textView2);
            TextView textView3 = onBoardingBinding.tvSubHeading;
            AppUtils.animateChange(textView3);
        }
        // The updater runs in the fragment's lifecycle scope on MainDispatcher, launched through
        // CoroutineLauncher.
        LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(onBoardingFragment);
        CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new OnboardingTextUpdater(onBoardingFragment, null), 2);
    }
}
