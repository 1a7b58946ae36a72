package screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.lockscreen.LockScreenOverlay;

import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;

/**
 * Screen events for the app-lock worker: when the screen turns off, apps unlocked "until the
 * screen turns off" lock again and the next foreground app is checked afresh.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public SharedPreferences preferences;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !"android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            return;
        }
        LockScreenOverlay.openedLockScreens.clear();
        AppLockWorker.lastForegroundApp = "";
    }
}
