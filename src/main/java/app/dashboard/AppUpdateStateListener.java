/*
 * Listens for install-state changes of an in-app update on the main dashboard. When the status
 * becomes 11 (InstallStatus.DOWNLOADED) it logs, shows a toast and asks the dashboard's update
 * manager to finish the install. Every other status is ignored.
 */
package app.dashboard;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.google.android.material.datepicker.e_2;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import analytics.Analytics;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final AppMainDashboard dashboard;

    public AppUpdateStateListener(AppMainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        boolean pending = AppMainDashboard.resumeInterAdPending;
        e_2.q(this.dashboard, "this$0");
        if (state.installStatus() == 11) {
            Analytics.logger.logInfo("TAG: An update has been downloaded");
            Toast.makeText(this.dashboard, "App updated successfully", 0).show();
            // completeUpdate installs the downloaded update and restarts the app, so the log and
            // the toast have to come before it.
            AppUpdateManager mgr = this.dashboard.appUpdateManager;
            if (mgr == null) {
                e_2.T("appUpdateManager");
            }

            // Completes the downloaded update through the update service, or reports error -9 when it is not bound.
            mgr.completeUpdate();
        }

    }
}
