package lockcheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;

/**
 * Alarm target of the app-lock worker: while the lock is enabled it makes sure the "Locker"
 * work is still queued or running.
 */
public final class LockCheckReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences("Calculator", 0);
        if (!preferences.getBoolean("Lock_Enabled", false)) {
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AppLockWorker.class).addTag("Locker").build();
        WorkManager.getInstance(context).enqueueUniqueWork("Locker", ExistingWorkPolicy.KEEP, request);
    }
}
