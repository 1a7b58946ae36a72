/*
 * Click handler for dashboard entries, invoked with the clicked View for indexes 0 to 6 and with
 * an Activity for 7 and above. Index 0 handles the premium icon: it navigates to the premium
 * screen only with a connection and only while the dashboard is the current destination, and
 * otherwise shows a toast. Indexes 2 to 5, 7 and the default log an event and record a pending
 * destination name on the fragment. They then show the storage permission dialog with a follow-up
 * callback. Indexes 1 and 6 act only by scheduling indexes 8 and 7 through runIfActivityAlive, and
 * the object passed to those is cast to an Activity.
 */
package app.dashboard;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import app.ui.ClickActionDispatcher;
import app.ads.AppUtils;

public final class HomeClickHandler implements Function1 {
    /**
     * 0 when built with the two-argument constructor; other values come from the three-argument
     * constructor.
     */
    public final int index;
    public final Activity activity;
    public final DashboardFragment fragment;

    /**
     * Always builds the premium icon handler, index 0.
     */
    public HomeClickHandler(Activity activity, DashboardFragment dashboardFragment) {
        this.index = 0;
        this.activity = activity;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        DashboardFragment dashboardFragment = this.fragment;
        switch (this.index) {
            case 0:
                View view = (View) obj;
                e_2.q(activity, "$activity");
                e_2.q(dashboardFragment, "this$0");
                e_2.q(view, "it");
                // Without an active connection nothing is logged or navigated, and only the toast
                // appears.
                if (AppUtils.hasActiveConnection(activity)) {
                    AppUtils.logEvent("home_premium_icon_click", "home_premium_icon_click");
                    NavDestination currentDestination = NavHostFragment.findNavController(dashboardFragment).getCurrentDestination();
                    // Navigation happens only while the dashboard is the current destination, so a
                    // tap after leaving it does nothing. Otherwise navigate would get an action id
                    // the new destination might not define, which throws.
                    if (currentDestination != null && currentDestination.getId() == R.id.dashboard_fragment) {
                        NavHostFragment.findNavController(dashboardFragment).navigate(R.id.action_dashboard_to_premium, null);
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, dashboardFragment.getString(R.string.please_connect_to_internet), 0).show();
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                // The videos tap is deferred: index 8 runs only through runIfActivityAlive and
                // receives an Activity rather than the View.
                AppUtils.runIfActivityAlive(dashboardFragment, new HomeClickHandler(dashboardFragment, activity, 8));
                return unit;
            case 2:
                View view3 = (View) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view3, "it");
                AppUtils.logEvent("home_notes_click", "home_notes_click");
                // The pending destination is set before the dialog is shown, so it is already in
                // place when the dialog or its callback runs.
                dashboardFragment.pendingDestination = "Notes";
                // Notes is the only case that hands the clicked view to its follow-up, through
                // ClickActionDispatcher action 5. Trash, files, audio, photos and videos use
                // DashboardActionCallback with 9, 5, 4, 12 and 13.
                dashboardFragment.showStoragePermissionDialog(activity, new ClickActionDispatcher(5, dashboardFragment, view3));
                return unit;
            case 3:
                View view4 = (View) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view4, "it");
                AppUtils.logEvent("home_trash_click", "home_trash_click");
                dashboardFragment.pendingDestination = "Trash";
                dashboardFragment.showStoragePermissionDialog(activity, new DashboardActionCallback(dashboardFragment, 9));
                return unit;
            case 4:
                View view5 = (View) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view5, "it");
                AppUtils.logEvent("home_FManager_click", "home_FManager_click");
                dashboardFragment.pendingDestination = "Files";
                dashboardFragment.showStoragePermissionDialog(activity, new DashboardActionCallback(dashboardFragment, 5));
                return unit;
            case 5:
                View view6 = (View) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view6, "it");
                AppUtils.logEvent("home_audio_click", "home_audio_click");
                dashboardFragment.pendingDestination = "Audios";
                dashboardFragment.showStoragePermissionDialog(activity, new DashboardActionCallback(dashboardFragment, 4));
                return unit;
            case 6:
                View view7 = (View) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view7, "it");
                // The photos tap is deferred the same way, through index 7.
                AppUtils.runIfActivityAlive(dashboardFragment, new HomeClickHandler(dashboardFragment, activity, 7));
                return unit;
            case 7:
                // Reached from the scheduled call of index 6, so the argument is an Activity. The
                // dialog still receives the activity captured at construction, not this argument.
                Activity activity2 = (Activity) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(activity2, "it");
                AppUtils.logEvent("home_photos_click", "home_photos_click");
                dashboardFragment.pendingDestination = "Photos";
                dashboardFragment.showStoragePermissionDialog(activity, new DashboardActionCallback(dashboardFragment, 12));
                return unit;
            // Covers index 8, scheduled from index 1, and any other unmatched value; all of them
            // lead to the videos flow.
            default:
                Activity activity3 = (Activity) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(activity3, "it");
                AppUtils.logEvent("home_videos_click", "home_videos_click");
                dashboardFragment.pendingDestination = "Videos";
                dashboardFragment.showStoragePermissionDialog(activity, new DashboardActionCallback(dashboardFragment, 13));
                return unit;
        }
    }

    /**
     * Used by the dashboard setup for indexes 1 to 6, and by this class itself for the deferred
     * indexes 7 and 8.
     */
    public HomeClickHandler(DashboardFragment dashboardFragment, Activity activity, int i) {
        this.index = i;
        this.fragment = dashboardFragment;
        this.activity = activity;
    }
}
