/*
 * Handles the AppUpdateInfo result of an in-app update check for the main dashboard, with variant
 * choosing the behaviour. Variant 0 restarts the update flow when availability is 3
 * (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS). Any other variant starts the flow when an update is
 * available (2) and allowed for the dashboard's update mode, or shows a toast when the install
 * status is 11, and logs each outcome. The dashboard supplies the update manager, the mode and the
 * request code.
 */
package app.dashboard;

import android.content.IntentSender;
import android.widget.Toast;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import analytics.Analytics;
import kotlin.Unit;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppUpdateCheckCallback implements Function1 {
    public final int variant;
    public final AppMainDashboard dashboard;

    public AppUpdateCheckCallback(AppMainDashboard dashboard, int variant) {
        this.variant = variant;
        this.dashboard = dashboard;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is the success value of the update-info task; any other type fails this
        // cast.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value;
        boolean pending = AppMainDashboard.resumeInterAdPending;
        e_2.q(this.dashboard, "this$0");
        switch (this.variant) {
            case 0:
                if (appUpdateInfo.updateAvailability() == 3) {
                    if (this.dashboard.appUpdateManager == null) {
                        e_2.T("appUpdateManager");
                    }

                    try {
                        // Passing the dashboard as the activity together with updateRequestCode
                        // sends the flow's outcome to the dashboard's onActivityResult under that
                        // code.
                        this.dashboard.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this.dashboard.inAppUpdateMode, this.dashboard, this.dashboard.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed intent launch is rethrown unchecked, so it propagates out of
                        // invoke instead of being silently dropped.
                        throw new RuntimeException(e);
                    }
                }
                break;
            default:
                // Both checks are needed, because availability 2 (UPDATE_AVAILABLE) alone does not
                // mean the configured inAppUpdateMode is permitted for this update.
                if (appUpdateInfo.updateAvailability() == 2
                        && appUpdateInfo.isUpdateTypeAllowed(this.dashboard.inAppUpdateMode)) {
                    Analytics.logger.logMessage("InApp: Update available");
                    if (this.dashboard.appUpdateManager == null) {
                        e_2.T("appUpdateManager");
                    }

                    try {
                        this.dashboard.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this.dashboard.inAppUpdateMode, this.dashboard, this.dashboard.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        throw new RuntimeException(e);
                    }
                } else if (appUpdateInfo.installStatus() == 11) {
                    // Reached only when no allowed update was started and the status is 11,
                    // InstallStatus.DOWNLOADED, meaning a download has already finished.
                    Analytics.logger.logMessage("InApp:  Update downloaded");
                    Toast.makeText(this.dashboard, "App updated successfully", 0).show();
                } else {
                    Analytics.logger.logMessage("InApp: No Update available");
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
