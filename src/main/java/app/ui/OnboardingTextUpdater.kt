/*
 * After a 250 ms pause, fills the onboarding heading, sub-heading and description for the
 * fragment's current step. It then starts that step's animation and reports the screen and a
 * per-step analytics event. It runs as a suspend lambda over a CoroutineScope and reads the step
 * only after the delay, so a step change during the pause takes effect.
 */
package app.ui

import analytics.Analytics
import app.ads.AppUtils.debugEnabled as globalFlag
import app.binding.OnBoardingBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.OnBoardingFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OnboardingTextUpdater(private val fragment: OnBoardingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this delay, no texts change and nothing is logged.
        delay(250L)
        val step = fragment.currentStep
        // The binding is read after the delay and may be null if the view is gone by then; in that
        // case nothing is updated or logged.
        val binding = fragment.binding as OnBoardingBinding?
        if (binding != null) {
            val description = binding.description
            val subHeading = binding.subHeading
            val heading = binding.heading
            // Only steps 0 through 3 have a branch. Any other value leaves the texts unchanged,
            // skips the animation and logs nothing.
            when (step) {
                0 -> {
                    heading.text = fragment.getString(R.string.protect)
                    subHeading.text = fragment.getString(R.string.your_data)
                    description.text = fragment.getString(R.string.keep_your_data_secure_with_the_user_friendly_calculator_lock_app)

                    // animateStep receives the same step value that picked the texts above.
                    fragment.animateStep(step)
                    // Every branch sets the same screen name, Calculator; only the event name
                    // tells the steps apart.
                    Analytics.setScreen("Calculator")
                    Analytics.logEvent("fo_onboarding_data_protect_show")
                    fragment.activity?.let {
                        val flag = globalFlag
                    }
                }

                1 -> {
                    heading.text = fragment.getString(R.string.enhance)
                    subHeading.text = fragment.getString(R.string.apps_security)
                    description.text = fragment.getString(R.string.enhance_your_security_by_using_the_calculator_lock_to_secure_any_application)

                    fragment.animateStep(step)
                    Analytics.setScreen("Calculator")
                    Analytics.logEvent("fo_onboarding_enhance_security_show")
                    fragment.activity?.let {
                        val flag = globalFlag
                    }
                }

                2 -> {
                    heading.text = fragment.getString(R.string.hide_away)
                    subHeading.text = fragment.getString(R.string.your_apps)
                    description.text = fragment.getString(R.string.hide_apps_desc_onboarding)

                    fragment.animateStep(step)
                    Analytics.setScreen("Calculator")
                    Analytics.logEvent("fo_onboarding_hide_apps_show")
                    fragment.activity?.let {
                        val flag = globalFlag
                    }
                }

                3 -> {
                    heading.text = fragment.getString(R.string.secure)
                    subHeading.text = fragment.getString(R.string.data_backup)
                    description.text = fragment.getString(R.string.you_can_create_a_device_storage_backup_and_restore_the_latest_saved_data)

                    fragment.animateStep(step)
                    Analytics.setScreen("Calculator")
                    Analytics.logEvent("fo_onboarding_data_backup_show")
                    fragment.activity?.let {
                        val flag = globalFlag
                    }
                }
            }
        }
    }
}
