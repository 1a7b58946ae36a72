/*
 * Robolectric tests that drive the dashboard's app locker screen through its views, then check the
 * results in three places: the "Calculator" Room database, the preferences and the WorkManager
 * records. Before each test, three launcher activities are registered with the shadow package
 * manager and a PIN is stored under Key_Lock, so the lock-apps tile opens the locker list instead
 * of lock creation. After each test, Locker work is cancelled and the activity is torn down. The
 * static helpers here are shared by the other locker tests, which call them before and after their
 * own dashboard setup.
 */
package com.android.hilt.calculatorlock.lockerApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.Vault;
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/** The app locker list from the dashboard: installed launcher apps fill app_lock; rows lock, unlock and filter. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * Built in openTheList and taken through pause, stop and destroy in close; activity is the
     * dashboard it started.
     */
    private ActivityController<AppMainDashboard> controller;
    private AppMainDashboard activity;

    /**
     * Registers an exported activity for pkg with the label as its display name, then gives it a
     * MAIN/LAUNCHER filter so a launcher-intent query returns it; calling again for the same
     * package updates that entry.
     */
    static void install(String pkg, String label) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        // The class name must match the ComponentName the filter is attached to below, or the
        // filter lands on a different component.
        info.name = pkg + ".Main";
        info.nonLocalizedLabel = label;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.exported = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName(pkg, info.name), filter);
    }

    /** A finger down and up on the row: the list's touch listener, not a click, handles the tap. */
    static void touchRow(RecyclerView list, int position) {
        View row = row(list, position);
        // Row centre in the RecyclerView's own coordinates, since getLeft and getTop are relative
        // to the list that receives the events.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one downTime and the up comes 50 ms later at the same point, so the
        // list sees one tap and not a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Index in the adapter's current list of the item whose package equals pkg, or -1 when none
     * does. Every item is cast to AppLockerModel, so heading rows must be that type too; the test
     * finds the heading by passing "Installed Apps" here.
     */
    static int position(RecyclerView list, String pkg) {
        // Reads the submitted data, not the bound views, so rows scrolled out of sight are found
        // too; the adapter must be a ListAdapter or the cast fails.
        List<?> rows = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            if (pkg.equals(((AppLockerModel) rows.get(i)).getAppPackage())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * App names in adapter order, headings included; callers use containsAll because headings and
     * other installed apps share the list.
     */
    static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            names.add(((AppLockerModel) row).getAppName());
        }
        return names;
    }

    /** app_lock's isLocked per package (-1 when the package has no row). */
    static int locked(String pkg) {
        // Opens a second Room instance on the app's own database file to read what the UI wrote.
        // Main-thread queries are allowed because tests run there, and the instance is closed in
        // finally so no handle stays open between calls.
        CalculatorDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CalculatorDB.class, "Calculator")
                .allowMainThreadQueries().build();
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("select isLocked from app_lock where appPackage = ?", new Object[] {pkg})) {
            // A row with isLocked 1 gives 1; a package with no row at all, such as the settings
            // app or this app, gives -1.
            return c.moveToFirst() ? c.getInt(0) : -1;
        } finally {
            db.close();
        }
    }

    /** Usage access for this app (the app-ops mode outlives a test, so each test sets it). */
    static void usageAccess(int mode) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // The mode is set for this process's uid and this app's package name under the
        // GET_USAGE_STATS op.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    /** Locker work not yet finished (WorkManager's records outlive a test). */
    static int lockerWork() throws Exception {
        // Counts Locker-tagged records in any unfinished state; get() blocks until the query's
        // future completes.
        int live = 0;
        for (WorkInfo info : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("Locker").get()) {
            live += info.getState().isFinished() ? 0 : 1;
        }
        return live;
    }

    /**
     * A PIN is stored first so the tile leads straight to app_locker_fragment instead of lock
     * creation.
     */
    @Before
    public void openTheList() {
        allowAllFiles();
        // commit writes synchronously, so the PIN is in place before the dashboard starts.
        prefs().edit().putString("Key_Lock", "2580").commit();
        install("com.example.mail", "Mail");
        install("com.example.chat", "Chat");
        // A settings app among the launcher apps; the first test expects it to get no app_lock
        // row.
        install("com.android.settings", "Settings");
        controller = dashboard();
        activity = controller.get();
        tap(activity.findViewById(R.id.llLockApps));
        assertEquals(R.id.app_locker_fragment, destination(activity));
    }

    @After
    public void close() {
        // Without this, live Locker work from one test would still count in the next test's
        // lockerWork.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWorkByTag("Locker");
        controller.pause().stop().destroy();
    }

    @Test
    public void launcherAppsFillTheListAndLockUnlockAndSearch() throws Exception {
        // screen returns the view of the navigation fragment now on top, here the locker list.
        RecyclerView list = CreateLockTest.screen(activity).findViewById(R.id.rvAllApps);
        assertTrue(shown(list).containsAll(List.of("Mail", "Chat")));
        // Neither the settings app nor this app gets a row, while an ordinary launcher app gets
        // one with isLocked 0.
        assertEquals(-1, locked("com.android.settings"));
        assertEquals(-1, locked(activity.getPackageName()));
        assertEquals(0, locked("com.example.mail"));
        // Headings are drawn as headings, without a switch.
        View heading = row(list, position(list, "Installed Apps"));
        assertEquals(activity.getString(R.string.installed_apps), ((TextView) heading.findViewById(R.id.tvType)).getText().toString());
        assertNull(heading.findViewById(R.id.imageView));

        // Both permissions are granted so a tap locks at once; the other two tests show the
        // dialogs that appear otherwise.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        touchRow(list, position(list, "com.example.mail"));
        assertEquals(1, locked("com.example.mail"));
        assertEquals(0, locked("com.example.chat"));
        // The first lock also turns Lock_Enabled on and leaves exactly one live Locker record.
        assertTrue(prefs().getBoolean("Lock_Enabled", false));
        assertEquals(1, lockerWork());

        // A second tap on the same row toggles it back to unlocked.
        touchRow(list, position(list, "com.example.mail"));
        assertEquals(0, locked("com.example.mail"));

        tap(CreateLockTest.screen(activity).findViewById(R.id.ivSearch));
        assertEquals(R.id.search_apps_fragment, destination(activity));
        View search = CreateLockTest.screen(activity);
        EditText query = search.findViewById(R.id.searchView);
        RecyclerView results = search.findViewById(R.id.rvAllApps);
        // "Ch" matches Chat but neither Mail nor Settings.
        query.setText("Ch");
        idle();
        assertEquals(List.of("Chat"), shown(results));
        // A query that matches nothing shows the no-apps view and no rows; the next query lists its app alone.
        query.setText("xyzq");
        idle();
        Vault.shown(search.findViewById(R.id.flNoApps));
        Vault.shown(search.findViewById(R.id.tvNoApps));
        assertEquals(List.of(), shown(results));
        // A child count of 0 checks that no row views are laid out, not just that the adapter's
        // list is empty.
        assertEquals(0, results.getChildCount());
        query.setText("Mai");
        idle();
        assertEquals(List.of("Mail"), shown(results));
        row(results, 0);
        assertEquals(1, results.getChildCount());
        assertFalse(search.findViewById(R.id.flNoApps).isShown());
        // A finished Locker record listed after the live one: the live worker is kept, not replaced.
        WorkManager work = WorkManager.getInstance(activity);
        // The last unfinished record in the returned list becomes live; finished records keep the
        // value already held.
        UUID live = null;
        for (WorkInfo info : work.getWorkInfosByTag("Locker").get()) {
            live = info.getState().isFinished() ? live : info.getId();
        }
        // A fixed id for a second Locker record that is enqueued and cancelled at once, so it
        // exists only as a finished record beside the live one.
        UUID done = new UUID(-1L, -1L);
        work.enqueue(new OneTimeWorkRequest.Builder(AppLockWorker.class).setId(done).addTag("Locker").build());
        // getResult().get() waits until the cancel has taken effect before the next lock.
        work.cancelWorkById(done).getResult().get();
        // Locking, then unlocking a result: the reloaded list still follows the query.
        touchRow(results, 0);
        assertEquals(1, locked("com.example.mail"));
        // Locking again must leave the earlier live worker running despite the finished record in
        // the same tag.
        assertFalse(work.getWorkInfoById(live).get().getState().isFinished());
        touchRow(results, 0);
        assertEquals(0, locked("com.example.mail"));
        idle();
        assertEquals(List.of("Mail"), shown(results));
        // After unlocking, the result row still shows the unlocked label, so the reload kept the
        // "Mai" filter.
        Vault.shown(row(results, 0).findViewById(R.id.tvUnLocked));
        // Back leaves search; the locker list must reflect the unlock made from the results.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.app_locker_fragment, destination(activity));
        list = CreateLockTest.screen(activity).findViewById(R.id.rvAllApps);
        assertTrue(shown(list).containsAll(List.of("Mail", "Chat")));
        Vault.shown(row(list, position(list, "com.example.mail")).findViewById(R.id.tvUnLocked));
    }

    @Test
    public void lockingWithoutUsageAccessAsksForItAndLeavesTheAppUnlocked() throws Exception {
        // MODE_IGNORED withholds usage access, so the tap shows the usage-access dialog instead of
        // locking.
        usageAccess(AppOpsManager.MODE_IGNORED);
        RecyclerView list = CreateLockTest.screen(activity).findViewById(R.id.rvAllApps);
        touchRow(list, position(list, "com.example.chat"));
        assertNotNull(ShadowAlertDialog.getLatestDialog());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.usage_access_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Nothing changed: the row stays unlocked, Lock_Enabled stays off and no Locker work was
        // started.
        assertEquals(0, locked("com.example.chat"));
        assertFalse(prefs().getBoolean("Lock_Enabled", false));
        assertEquals(0, lockerWork());
    }

    /** With usage access but no overlay, the display-over-apps dialog opens the overlay settings; once allowed, the app locks. */
    @Test
    public void lockingWithoutTheOverlayAsksForItThenLocks() throws Exception {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Usage access is granted but overlays are not, so the display-over-apps dialog comes up
        // instead.
        ShadowSettings.setCanDrawOverlays(false);
        RecyclerView list = CreateLockTest.screen(activity).findViewById(R.id.rvAllApps);
        touchRow(list, position(list, "com.example.chat"));
        tap(ShadowAlertDialog.getLatestDialog().findViewById(R.id.btnOkay));
        // The dialog's okay button opens the system overlay settings screen; the row is still
        // unlocked at that point.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(0, locked("com.example.chat"));

        ShadowSettings.setCanDrawOverlays(true);
        // Polls up to 30 times, 100 ms apart (about 3 s in all), and stops as soon as the row
        // reads 1, since the lock is not in place right after the permission changes.
        for (int i = 0; i < 30 && locked("com.example.chat") != 1; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(1, locked("com.example.chat"));
    }
}
