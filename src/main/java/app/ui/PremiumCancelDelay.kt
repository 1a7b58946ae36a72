/*
 * Starts both premium collectors after a delay, but only while the fragment still has a binding.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import app.ads.AppUtils
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment
import app.binding.PremiumFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PremiumCancelDelay(fragment: PremiumFragment, binding: PremiumFragmentBinding) {
    delay(400)
    // Checked after the first delay, so collectors start only if the binding still exists then.
    if (fragment.binding != null) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            PremiumCollector(fragment)
        }
        fragment.binding?.let { premiumBinding ->
            fragment.lifecycleScope.launch {
                PremiumAdsCollector(fragment, premiumBinding)
            }
        }
    }
    delay(3600)
    // Runs 4000 ms after the call (400 + 3600), using the binding passed in rather than
    // fragment.binding.
    AppUtils.setViewBackground(binding.ivCancel)
}
