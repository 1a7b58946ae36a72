package permission.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;

import app.ads.DelayedAction;

import app.adapter.DialogHelper;

import app.camera4.DispatchTask;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;


public final class OverlayPermissionCheck implements Function0 {

    // 0: waits for overlay and usage access, otherwise only for overlay
    public final int action;

    public final Activity activity;

    public final DialogHelper dialogHelper;

    public final Function0 todo;

    public OverlayPermissionCheck(Activity activity, DialogHelper dialogHelper, Function0 todo, int action) {
        this.action = action;
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.todo = todo;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                if (Settings.canDrawOverlays(this.activity) && DialogHelper.hasUsageAccess(this.activity)) {
                    // The cast throws ClassCastException if the helper's scheduler is not a
                    // ScheduledExecutorService. Shutting it down before starting the dashboard
                    // means the helper's scheduler accepts no new work.
                    ExecutorService executorService = (ScheduledExecutorService) this.dialogHelper.scheduler;
                    executorService.shutdown();
                    // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing dashboard
                    // instance is moved to the top rather than a second one being stacked.
                    this.activity.startActivity(new Intent(this.activity, AppMainDashboard.class).addFlags(131072));
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this.todo, 10), 200L);
                } else if (DialogHelper.hasUsageAccess(this.activity)) {
                    ExecutorService executorService2 = (ScheduledExecutorService) this.dialogHelper.scheduler;
                    executorService2.shutdown();
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(24, this.activity, this.dialogHelper, this.todo), 200L);
                }
                return result;
            default:
                // For any action other than 0, usage access is never checked. The same selector
                // value 10 or 12 is what differs in the DelayedAction.
                if (Settings.canDrawOverlays(this.activity)) {
                    ExecutorService executorService3 = (ScheduledExecutorService) this.dialogHelper.scheduler;
                    executorService3.shutdown();
                    this.activity.startActivity(new Intent(this.activity, AppMainDashboard.class).addFlags(131072));
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this.todo, 12), 200L);
                }
                return result;
        }
    }
}
