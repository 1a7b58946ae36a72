/*
 * Runnable that performs one of two actions on a lock-screen overlay, chosen by the mode given at
 * construction: mode 0 opens the app-locker activity from the overlay's stored context, and every
 * other mode tears the overlay's view down.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.AppLockerActivity;
import com.google.android.material.datepicker.e_2;

public final class ActivityLaunchTask implements Runnable {
    public final int mode;
    public final LockScreenOverlay owner;

    public ActivityLaunchTask(LockScreenOverlay owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void run() {
        int mode = this.mode;
        LockScreenOverlay lockScreen = this.owner;
        switch (mode) {
            case 0:
            {
                e_2.q(lockScreen, "this$0");
                Context context = lockScreen.context;
                Intent intent = new Intent(context, AppLockerActivity.class);
                intent.addFlags(268435456);
                intent.addFlags(67108864);
                intent.addFlags(8388608);
                context.startActivity(intent);
                return;
            }
            case 1:
            {
                e_2.q(lockScreen, "this$0");
                lockScreen.destroyView();
                return;
            }
            // Mode 1 and any other value, including negative ones, behave alike: both only call
            // destroyView.
            default:
            {
                e_2.q(lockScreen, "this$0");
                lockScreen.destroyView();
            }
        }
    }
}
