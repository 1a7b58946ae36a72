/*
 * Click handler for the dashboard's spotlight forward action. It first dismisses any open
 * spotlight. It then either hides the ad container, when the device is offline or the user is
 * premium, or runs DashboardActionHandler code 11 while the activity is alive. It always logs the
 * click event, and any nonzero variant also requests notification permission through the captured
 * activity.
 */
package app.dashboard;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.binding.DashboardBinding;
import app.ui.paint.SpotlightSession;

public final class DashboardClickListener implements View.OnClickListener {
    public final int variant;
    public final DashboardFragment fragment;
    public final Activity activity;

    public DashboardClickListener(DashboardFragment f, Activity a, int variant) {
        this.variant = variant;
        this.fragment = f;
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        int i = DashboardFragment.UNUSED_FLAG;
        e_2.q(this.fragment, "this$0");
        e_2.q(this.activity, "$activity");
        SpotlightSession spotlight = this.fragment.spotlight;
        // The spotlight is null when none is showing; it is dismissed on every path, before either
        // branch below.
        if (spotlight != null) spotlight.dismiss();
        // Premium users, or when the check fails, only get the spotlight container hidden.
        if (!AppUtils.isOnline(this.activity) || this.fragment.getPreferences2().getBoolean("IS_PREMIUM", false)) {
            // Either the binding or its ad container may be null, and in that case nothing is
            // hidden.
            DashboardBinding db = (DashboardBinding) this.fragment.binding;
            if (db != null) {
                FrameLayout adContainer = db.adContainer;
                if (adContainer != null) AppUtils.hideView(adContainer);
            }
        } else {
            AppUtils.runIfActivityAlive(this.fragment, new DashboardActionHandler(this.fragment, 11));
        }

        AppUtils.logEvent("home_spotlight_forward_click", "home_spotlight_forward_click");
        if (this.variant != 0) {
            this.fragment.requestNotificationPermission(this.activity);
        }
    }
}
