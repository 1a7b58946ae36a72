// Stand-in for Play Core's in-app update manager (com.google.android.play:app-update, which no
// registry here serves), under the name the app's build of the update code uses. There is no Play
// Store here: the update info always says no update is available, no install state is ever
// broadcast to the registered listeners, and no update flow starts.
package app.update;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import install.Listener;

public final class AppUpdateManager {
    public final Context context;
    public final PlayCoreUpdater updater;

    public AppUpdateManager(Context context) {
        this.context = context;
        this.updater = new PlayCoreUpdater();
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), AppUpdateInfo.UPDATE_NOT_AVAILABLE, 0));
    }

    public void registerListener(Listener listener) {
    }

    public void unregisterListener(Listener listener) {
    }

    /**
     * Returns false: without the Play Store no update flow can be started.
     */
    public static boolean startUpdate(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        return false;
    }
}
