/*
 * Maps a fixed integer action id to one HideAppsFragment action, so one Function0 class backs many
 * listeners. Most ids only forward work: 0, 6 and 7 pass HideAppsCallback ids 2, 1 and 0 to
 * AppUtils.runIfActivityAlive, and 3, 4 and 5 post HideAppsRunnable ids 2, 2 and 1 to the
 * fragment's view. Id 1 calls TaggedHolder.showHowItWorksDialog, 2 requests a rewarded ad, 8
 * reports whether the hidden list is empty, and 9 and the default set adsRepo.adShowing true or
 * false.
 */
package app.callbacks

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adapter.TaggedHolder
import app.ads.AppUtils
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ads.AdManager
import ads.AdPlacement
import app.camera4.EmptyStateRunnable
import app.ui.adapters.SelectableItemAdapter

class HideAppsActions(
    private val fragment: HideAppsFragment, private val actionId: Int
) : Function0<Unit> {


    override fun invoke() {
        when (actionId) {
            0 -> {
                AppUtils.runIfActivityAlive(fragment, HideAppsCallback(fragment, 2))
            }
            1 -> {
                AppUtils.logEvent("hide_apps_hint_click", "hide_apps_hint_click")
                val taggedHolder: TaggedHolder = fragment.launcherHelper
                TaggedHolder.showHowItWorksDialog(taggedHolder)
            }
            2 -> {
                val navController: NavController = NavigationHelper.findNavController(fragment)
                val destination: NavDestination? = navController.currentDestination
                // The ad flow runs only while the current destination is hideAppsFragment; any
                // other destination, or none, skips both the log and the ad.
                if (destination?.id == R.id.hideAppsFragment) {
                    AppUtils.logEvent("hide_apps_bp_click", "hide_apps_bp_click")
                    val addfreeRepository: AdManager = AdManager.instance
                    val activity: FragmentActivity? = fragment.getActivity()
                    // HideAppsAction ids 2 and 3 are passed as the two callbacks for the
                    // HIDE_APPS_INTER_AD placement; the activity must be an AppMainDashboard for
                    // the cast to succeed.
                    AdManager.showRewardedAd(
                        addfreeRepository,
                        activity as AppMainDashboard,
                        AdPlacement.HIDE_APPS_INTER_AD,
                        HideAppsAction(fragment, navController, 2),
                        HideAppsAction(fragment, navController, 3)
                    )
                }
            }
            3 -> {
                AppUtils.logEvent("hide_apps_btn_clicked", "hide_apps_btn_clicked")
                val view: View? = fragment.getView()
                // Posting queues the runnable on the view's thread; with no view the action is
                // dropped.
                if (view != null) {
                    view.post(HideAppsRunnable(fragment, 2))
                }
            }
            // Same as id 3 but without the log event.
            4 -> {
                val view2: View? = fragment.getView()
                if (view2 != null) {
                    view2.post(HideAppsRunnable(fragment, 2))
                }
            }
            5 -> {
                val view3: View? = fragment.getView()
                if (view3 != null) {
                    view3.post(HideAppsRunnable(fragment, 1))
                }
            }
            6 -> {
                AppUtils.runIfActivityAlive(fragment, HideAppsCallback(fragment, 1))
            }
            7 -> {
                AppUtils.runIfActivityAlive(fragment, HideAppsCallback(fragment, 0))
            }
            8 -> {
                val selectableItemAdapter: SelectableItemAdapter =
                    fragment.hiddenAppsAdapter
                // Emptiness is read before posting, so EmptyStateRunnable gets the state at click
                // time: an adapter with 0 items passes true.
                val isEmpty: Boolean = selectableItemAdapter.getItemCount() == 0
                val view4: View? = fragment.getView()
                if (view4 != null) {
                    view4.post(EmptyStateRunnable(3, fragment, isEmpty))
                }
            }
            9 -> {
                // The flag is set before the dismiss callback runs, so that callback already sees
                // it true.
                fragment.adsRepo.adShowing = true
                fragment.hiddenAppsDismissCallback.invoke()
            }
            else -> {
                fragment.adsRepo.adShowing = false
            }
        }
    }


}
