/*
 * Collects the activity's view model state with a PurchaseCollector, suspending this call for as
 * long as collection runs.
 */
package app.ui

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity

class CalculatorCollectCoroutine(
    private val activity: CalculatorActivity,
) {
    suspend fun run() {
        val factory = activity.viewModel
        val stateFlow = factory.state
        val collector = PurchaseCollector(activity, 0)
        stateFlow.collect(collector)
    }
}
