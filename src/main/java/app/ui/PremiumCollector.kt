/*
 * Suspends collecting the view model's purchaseFlow into a PurchaseCollector until the flow ends
 * or is cancelled.
 */
package app.ui

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment

suspend fun PremiumCollector(fragment: PremiumFragment) {
    fragment.viewModel.purchaseFlow.collect(PurchaseCollector(fragment, 1))
}
