/*
 * Requests storage access from the dashboard and, once access is confirmed, reopens the main
 * dashboard and continues with the caller's permissionGranted callback. The fragment-first
 * constructor builds the request step. On API 30 and above it opens the all-files-access settings
 * screen and starts a single-thread scheduler that runs a check step every 100 ms. Below 30 it
 * asks for WRITE_EXTERNAL_STORAGE through the fragment's permission launcher. The activity-first
 * constructor builds that check step, and the fragment's scheduler field is shared: the request
 * step replaces it and the check step shuts it down.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Intent;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.google.android.material.datepicker.e_2;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.ads.AppUtils;
import app.ads.DelayedAction;
import kotlin.jvm.functions.Function0;
import coroutines.Dispatchers;
import kotlin.Unit;
import dispatchers.MainDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import launcher.CoroutineLauncher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class StoragePermissionAction implements Function0 {
    /**
     * Set only by the constructors: 0 for the request step, 1 for the check step. Both
     * constructors take the same parameter types in a different order, so swapping the first two
     * arguments swaps the behavior.
     */
    public final int caseId;
    public final Activity activity;
    public final DashboardFragment fragment;
    /**
     * Passed through unchanged to the check step, which hands it to the coroutine launched once
     * access is confirmed.
     */
    public final Function0 permissionGranted;

    public StoragePermissionAction(Activity activity2, DashboardFragment fragment2, Function0 function0) {
        this.caseId = 1;
        this.activity = activity2;
        this.fragment = fragment2;
        this.permissionGranted = function0;
    }

    public StoragePermissionAction(DashboardFragment fragment2, Activity activity2, Function0 function0) {
        this.caseId = 0;
        this.fragment = fragment2;
        this.activity = activity2;
        this.permissionGranted = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseId2 = this.caseId;
        Function0 function0 = this.permissionGranted;
        DashboardFragment fragment2 = this.fragment;
        Activity activity2 = this.activity;
        switch (caseId2) {
            case 0:
                int flag = DashboardFragment.UNUSED_FLAG;
                e_2.q(fragment2, "this$0");
                e_2.q(activity2, "$activity");
                e_2.q(function0, "$permissionGranted");
                // API 30 and above uses the all-files-access settings screen; older releases get
                // the runtime WRITE_EXTERNAL_STORAGE request.
                if (AppUtils.isSdkAtLeast(30)) {
                    // Stores Permission as true before the settings screen opens, so the flag is
                    // set even if the user leaves without granting access.
                    fragment2.getPreferences2().edit().putBoolean("Permission", true).apply();
                    fragment2.settingsLauncher.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                    // Stops a poller left by an earlier request so that only one check loop runs
                    // at a time.
                    ExecutorService executorService = fragment2.scheduler;
                    if (executorService != null) {
                        executorService.shutdown();
                    }
                    // Polls until all-files access has been granted
                    StoragePermissionAction storagePermissionAction = new StoragePermissionAction(activity2, fragment2, function0);
                    ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    fragment2.scheduler = newSingleThreadScheduledExecutor;
                    if (newSingleThreadScheduledExecutor != null) {
                        // First run at once, then every 100 ms until the scheduler is shut down.
                        newSingleThreadScheduledExecutor.scheduleAtFixedRate(new DelayedAction(storagePermissionAction, 1), 0, 100, TimeUnit.MILLISECONDS);
                    } else {
                        e_2.T("scheduler");
                        throw null;
                    }
                } else {
                    fragment2.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return unit;
            default:
                int flag2 = DashboardFragment.UNUSED_FLAG;
                e_2.q(activity2, "$activity");
                e_2.q(fragment2, "this$0");
                e_2.q(function0, "$permissionGranted");
                // While access is missing, the method returns without changes and the scheduler
                // keeps calling it.
                if (AppUtils.hasStoragePermission(activity2)) {
                    ExecutorService executorService2 = fragment2.scheduler;
                    if (executorService2 != null) {
                        // Shut down first so later periodic runs stop once access is seen; a run
                        // already in progress still finishes.
                        executorService2.shutdown();
                        AppUtils.logEvent("perm_allow_above10", "perm_allow_above10");
                        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an
                        // existing AppMainDashboard instance forward instead of stacking a new
                        // one.
                        fragment2.startActivity(new Intent(activity2, AppMainDashboard.class).addFlags(131072));
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment2);
                        CoroutineDispatcher contextHolder = Dispatchers.contextHolder;
                        // AlbumAdapter receives the fragment and permissionGranted and runs in the
                        // fragment's lifecycle scope on the main dispatcher, so the scope cancels
                        // it when the fragment's lifecycle is destroyed.
                        CoroutineLauncher.launch(lifecycleScope, MainDispatcher.INSTANCE, new AlbumAdapter(fragment2, function0, null), 2);
                    } else {
                        e_2.T("scheduler");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
