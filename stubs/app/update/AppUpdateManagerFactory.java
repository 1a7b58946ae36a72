// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play:app-update, which no
// registry here serves): builds the stand-in manager.
package app.update;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
