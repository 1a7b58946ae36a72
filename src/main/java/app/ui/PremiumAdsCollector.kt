/*
 * Suspends while collecting the repository's productDetails flow into an emitter for the fragment
 * and binding, until the flow ends or the coroutine is cancelled.
 */
package app.ui

import app.constraints.WrappedEmitter
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment
import app.binding.PremiumFragmentBinding

suspend fun PremiumAdsCollector(fragment: PremiumFragment, binding: PremiumFragmentBinding) {
    fragment.viewModel.repository.productDetails.collect(WrappedEmitter(1, fragment, binding))
}
