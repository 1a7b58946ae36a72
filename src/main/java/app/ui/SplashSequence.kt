/*
 * Runs the splash screen. After a short delay it logs the shown event and picks animation and
 * progress visuals by night mode and refresh rate, then decides whether to continue at once or go
 * through ad consent. Premium users and offline devices proceed straight on. A recorded consent
 * leads to ad initialization; otherwise the fragment observes adLiveData for the consent result.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.j1_2
import app.ads.AppUtils
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment
import com.android.hilt.calculatorlock.commonUtils.bases.BaseApp
import app.binding.LoadingBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import ads.AdManager
import analytics.Analytics
import kotlinx.coroutines.delay

suspend fun SplashSequence(activity: Activity, binding: LoadingBinding, fragment: LoadingFragment) {
    delay(400)
    AppUtils.logEvent("splash_screen_shown", "splash_screen_shown")
    if (AppUtils.isNightModeOn(activity)) {
        binding.rippleAnimationView.setAnimation(R.raw.ripple_dark)
    }
    AppUtils.updateAnimationForRefreshRate(binding.lottieAnimationView)
    val rippleAnimationView = binding.rippleAnimationView
    AppUtils.updateAnimationForRefreshRate(rippleAnimationView)

    // On a high refresh rate the ripple gets the background and the progress bar is hidden;
    // otherwise only the progress bar gets the background.
    if (AppUtils.isHighRefreshRate(activity)) {
        AppUtils.setViewBackground(rippleAnimationView)
        AppUtils.hideView(binding.progressBar)
    } else {
        AppUtils.setViewBackground(binding.progressBar)
    }

    // For example, not premium, online, no ConsentDone and an active connection leads to observing
    // adLiveData; failing any of these checks leads to proceedToNext or initialize instead.
    if (!fragment.sharedPreferences.getBoolean("IS_PREMIUM", false) && AppUtils.isOnline(activity)) {
        if (!fragment.sharedPreferences.getBoolean("ConsentDone", false)) {
            // isOnline passed but there is no active connection, so consent is skipped and the
            // flow continues.
            if (AppUtils.hasActiveConnection(activity)) {
                Analytics.instance.log("consent: 1")
                // Tying the observer to viewLifecycleOwner stops observation when the fragment's
                // view is destroyed.
                fragment.adsRepository.adLiveData.observe(
                    fragment.viewLifecycleOwner,
                    j1_2(2, FragmentActionHandler(13, activity, fragment))
                )
            } else {
                fragment.proceedToNext()
            }
        } else {
            // ConsentDone is set by ActionRunner case 0, so ads are initialized directly without
            // asking again.
            AdManager.instance.initialize(activity.application as BaseApp, true, LoadingFragmentLambda(fragment, 8))
        }
    } else {
        fragment.proceedToNext()
    }
}
