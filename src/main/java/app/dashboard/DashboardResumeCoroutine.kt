/*
 * Handles the dashboard coming to the foreground: once the lifecycle is RESUMED it marks the
 * dashboard visible in the view model, then acts on one-shot flags. A pending
 * AppLock.forgetLaterRequest opens the pattern lock dialog. After that, at most one of the view
 * model's browser, unlock or albums flags is handled, and that flag is cleared.
 */
package app.dashboard

import androidx.core.os.bundleOf
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import app.ads.AppUtils

/** Runs the dashboard's resume handling once the fragment's lifecycle is at least RESUMED. */
suspend fun DashboardFragment.DashboardResumeCoroutine() {
    lifecycle.withResumed {
        AppUtils.runIfActivityAlive(this) {
            this@DashboardResumeCoroutine.viewModel.value.isDashboardVisible = true

            if (com.infinitysolutions.applockmodule.AppLock.forgetLaterRequest) {
                findNavController().safeNavigate(
                    R.id.patternAppLockFragmentDialog,
                    bundleOf(navigationDialogArg to "navigationDashboardToAppLocker"),
                    currentDestinationId,
                )
                com.infinitysolutions.applockmodule.AppLock.forgetLaterRequest = false
            }
            // The else-if chain fixes a priority among the flags. With unlock and albums both
            // true, only the unlock navigation runs and navigateDashboardToAlbums stays true for a
            // later resume. The lock dialog check above is separate, so it can fire in the same
            // pass.
            if (viewModel.value.navigationDashboardToWebBrowser) {
                viewModel.value.navigationDashboardToWebBrowser = false
                findNavController().safeNavigate(
                    R.id.browserFragment,
                    currentDestinationId = currentDestinationId
                )
            } else if (viewModel.value.navigationDashboardToUnlock) {
                // The destination id comes from SplashFragment.currentDest and is null when that
                // is null.
                findNavController().safeNavigate(
                    destinationId = SplashFragment.currentDest?.id,
                    args = bundleOf("resumedFromBackground" to true),
                    currentDestinationId = currentDestinationId
                )
                viewModel.value.navigationDashboardToUnlock = false
            } else if (viewModel.value.navigateDashboardToAlbums) {
                findNavController().safeNavigate(
                    R.id.noteVideoImageLockMainFragment,
                    currentDestinationId = currentDestinationId
                )
                viewModel.value.navigateDashboardToAlbums = false
            }
        }
    }
}
