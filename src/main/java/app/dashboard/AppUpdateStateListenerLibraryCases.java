package app.dashboard;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.service.HandlerHolder;
import app.update.AppUpdateManager;
import app.update.DelayedRunnable;
import app.update.PlayCoreUpdater;
import app.util.ConsumeParams;
import install.InstallException;

/**
 * Play Core's AppUpdateManager.completeUpdate() as the build inlined it into
 * AppUpdateStateListener.onStateUpdate (bound update service, request runnables, logger). Moved
 * here verbatim; the listener now calls the real manager's completeUpdate(). Left out of the build.
 */
final class AppUpdateStateListenerLibraryCases {
    private AppUpdateStateListenerLibraryCases() {
    }

    static void completeUpdate(AppUpdateManager mgr) {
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
