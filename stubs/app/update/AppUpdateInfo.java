// Stand-in for Play Core's AppUpdateInfo (com.google.android.play:app-update, which no registry
// here serves): the availability (1 not available, 2 available, 3 developer-triggered update in
// progress) and install status the app reads. No update flow exists, so no PendingIntent either.
package app.update;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public final String packageName;
    public final int updateAvailability;
    public final int installStatus;

    public AppUpdateInfo(String packageName, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public PendingIntent pendingIntentFor(UpdateType updateType) {
        return null;
    }
}
