package app.dashboard;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.e_2;
import com.google.android.play.core.install.zza;

import analytics.Analytics;
import app.service.HandlerHolder;
import app.update.AppUpdateManager;
import app.update.DelayedRunnable;
import app.update.PlayCoreUpdater;
import app.util.ConsumeParams;
import install.InstallException;
import install.Listener;

/**
 * Reacts to install-state updates for the dashboard. Only one state value leads to any action.
 */
public final class AppUpdateStateListener implements Listener {
    public final AppMainDashboard dashboard;

    public AppUpdateStateListener(AppMainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onStateUpdate(@NonNull zza state) {
        boolean pending = AppMainDashboard.resumeInterAdPending;
        e_2.q(this.dashboard, "this$0");
        // State 11 is the only one handled, and the log reports it as a downloaded update; every
        // other state is ignored.
        if (state.a == 11) {
            Analytics.logger.logInfo("TAG: An update has been downloaded");
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.dashboard, "App updated successfully", 0).show();
            AppUpdateManager mgr = this.dashboard.appUpdateManager;
            if (mgr == null) {
                e_2.T("appUpdateManager");
            }

            // Completes the downloaded update through the update service, or reports error -9 when it is not bound.
            String packageName = mgr.context.getPackageName();
            PlayCoreUpdater updater = mgr.updater;
            HandlerHolder service = updater.service;
            if (service == null) {
                Object[] args = {-9};
                ConsumeParams logger = PlayCoreUpdater.logger;
                // The error is written only when the "PlayCore" tag is loggable at level 6
                // (Log.ERROR).
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", ConsumeParams.format(logger.tag, "onError(%d)", args));
                }
                Tasks.forException(new InstallException(-9));
            } else {
                Object[] args = {packageName};
                PlayCoreUpdater.logger.info("completeUpdate(%s)", args);
                TaskCompletionSource source = new TaskCompletionSource<>();
                // Both runnables share one TaskCompletionSource. The outer one wraps the inner
                // request, which carries the package name, and only the outer one is posted to the
                // service handler.
                DelayedRunnable request = new DelayedRunnable(updater, source, source, packageName, 1);
                DelayedRunnable posted = new DelayedRunnable(service, source, source, request, 2);
                service.getHandler().post(posted);
                source.getTask();
            }
        }

    }
}
