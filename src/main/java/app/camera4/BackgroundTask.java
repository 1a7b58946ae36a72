/*
 * Wraps a static call in a Runnable so one class can stand for many different no-argument actions.
 * The int kind passed at construction fixes which branch run takes every time it runs.
 */
package app.camera4;

import com.applovin.impl.yp;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.CrashlyticsWorker;

// Runs one of several parameterless actions, chosen by kind.
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 2 do nothing when run.
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                yp.c();
                break;
            case 4:
                {
                    // Kind 4 only reads a static field into an unused local and returns.
                    int value = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            case 5:
                CrashlyticsWorker.f();
                return;
            case 6:
                com.vungle.ads.s_2.a();
                return;
            case 7:
                com.vungle.ads.internal.executor.l_2.a();
                return;
            case 8:
                com.vungle.ads.internal.executor.l_2.b();
                return;
            // Any kind not listed above, including negative values, runs l_2.c.
            default:
                com.vungle.ads.internal.executor.l_2.c();
                return;
        }
    }
}
