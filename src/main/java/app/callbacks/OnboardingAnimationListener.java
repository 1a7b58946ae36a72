/*
 * An animation listener for the launcher onboarding screen. When built with its flag set, it loads
 * and plays a Lottie animation once the current view animation ends. Start and repeat only log
 * under the transitionCheck tag. The end handler checks the theme through AppUtils.isDarkTheme,
 * using the screen's context and injected preferences, picks the matching raw resource, fades the
 * view in and plays it.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.animation.Animation;

import app.ads.AppUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class OnboardingAnimationListener implements Animation.AnimationListener {
    /**
     * When false, onAnimationEnd does nothing and the Lottie view is left unchanged.
     */
    public final boolean playAnimation;
    public final LauncherOnboardingScreen screen;

    public OnboardingAnimationListener(boolean z, LauncherOnboardingScreen launcherOnboardingScreen) {
        this.playAnimation = z;
        this.screen = launcherOnboardingScreen;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Log.d("transitionCheck", "Animation repeated");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Log.d("transitionCheck", "Animation started");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.playAnimation) {
            LauncherOnboardingScreen screen = this.screen;
            // requireContext throws IllegalStateException if the screen is no longer attached when
            // the animation ends.
            Context context = screen.requireContext();
            // Set by HiltFragment.injectFields during attach.
            SharedPreferences sharedPreferences = screen.sharedPreferences;
            // Pick the onboarding animation matching the current theme.
            if (AppUtils.isDarkTheme(context, sharedPreferences)) {
                ((LottieAnimationView) screen.getBinding().onboaringAnim).setAnimation(R.raw.dark_launcher_onboarding_anim_1);
                LottieAnimationView onboaringAnim = (LottieAnimationView) screen.getBinding().onboaringAnim;
                // The animation file is set before the fade-in and playAnimation, so the view
                // plays the chosen file.
                app.misc.AppUtils.fadeInView(onboaringAnim);
                ((LottieAnimationView) screen.getBinding().onboaringAnim).playAnimation();
            } else {
                ((LottieAnimationView) screen.getBinding().onboaringAnim).setAnimation(R.raw.launcher_onboarding_anim_1);
                LottieAnimationView onboaringAnim = (LottieAnimationView) screen.getBinding().onboaringAnim;
                app.misc.AppUtils.fadeInView(onboaringAnim);
                ((LottieAnimationView) screen.getBinding().onboaringAnim).playAnimation();
            }
        }
    }
}
