package app.dashboard

import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlinx.coroutines.delay

/** Waits briefly, then runs [action] if the dashboard is still the current destination. */
suspend fun DashboardFragment.delayedNavigation(action: () -> Unit) {
    // After 200 ms, action is dropped if the current destination is no longer dashboard_fragment.
    delay(timeMillis = 200)
    val currentDestination = findNavController().currentDestination
    if (currentDestination?.id == R.id.dashboard_fragment) {
        action()
    }
}
