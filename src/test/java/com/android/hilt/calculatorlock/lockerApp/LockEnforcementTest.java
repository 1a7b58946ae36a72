package com.android.hilt.calculatorlock.lockerApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/** AppLockWorker puts the lock screen over a locked app that comes to the foreground; the PIN takes it away. */
@RunWith(RobolectricTestRunner.class)
public class LockEnforcementTest {
    private ActivityController<AppMainDashboard> controller;
    private long time;

    /** Locks Mail from the app locker list (usage access and overlay permission given), which starts the worker. */
    @Before
    public void lockMail() throws Exception {
        AppListTest.usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        allowAllFiles();
        prefs().edit().putString("Key_Lock", "2580").putString("Lock_Type", "KeyPad").putBoolean("Vibration", true)
                .putBoolean("Re_Lock", true).putLong("Delay_Re_Lock", 30000L).commit();
        AppListTest.install("com.example.mail", "Mail");
        AppListTest.install("com.example.chat", "Chat");
        // WorkManager is a process-wide singleton that would still build workers for an earlier test's app.
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, ((Configuration.Provider) app).getWorkManagerConfiguration()));
        controller = dashboard();
        tap(controller.get().findViewById(R.id.llLockApps));
        RecyclerView list = CreateLockTest.screen(controller.get()).findViewById(R.id.rvAllApps);
        AppListTest.touchRow(list, AppListTest.position(list, "com.example.mail"));
        assertEquals(1, AppListTest.lockerWork());
    }

    @After
    public void close() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWorkByTag("Locker");
        controller.pause().stop().destroy();
    }

    /** The home screen pauses and pkg comes to the foreground, as UsageStatsManager reports it to the worker's poll. */
    private void foreground(String pkg) {
        time = Math.max(time + 2, System.currentTimeMillis());
        ShadowUsageStatsManager usage = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class));
        usage.addEvent("com.android.launcher", time - 1, UsageEvents.Event.ACTIVITY_PAUSED);
        usage.addEvent(pkg, time, UsageEvents.Event.ACTIVITY_RESUMED);
        for (int i = 0; i < 3; i++) {
            idle();
        }
    }

    /** The lock screen window, or null when none is shown. */
    private static View overlay() {
        WindowManager windows = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.keyPadLay) != null) {
                return view;
            }
        }
        return null;
    }

    private static void typePin(View lock, String pin) {
        int[] keys = {R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour,
                R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine};
        for (char c : pin.toCharArray()) {
            tap(lock.findViewById(keys[c - '0']));
        }
    }

    @Test
    public void lockedAppGetsTheLockScreenAndTheRightPinRemovesIt() {
        foreground("com.example.chat");
        assertNull(overlay());
        foreground("com.example.mail");
        View lock = overlay();
        assertTrue(lock != null && lock.isShown());

        typePin(lock, "2580");
        assertNull(overlay());

        // Within the re-lock delay the same app opens without the lock screen.
        foreground("com.example.chat");
        foreground("com.example.mail");
        assertNull(overlay());
    }

    @Test
    public void aLockedAppOpenedAloneGetsTheLockScreen() {
        // The screen goes off and on; Mail is then the one app the poll's window reports.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        time = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class));
        usage.addEvent("com.example.mail", time, UsageEvents.Event.ACTIVITY_RESUMED);
        for (int i = 0; i < 3; i++) {
            idle();
        }
        View lock = overlay();
        assertTrue(lock != null && lock.isShown());
    }

    @Test
    public void wrongPinShowsTheMessageAndVibrates() {
        foreground("com.example.chat");
        foreground("com.example.mail");
        View lock = overlay();
        typePin(lock, "258");
        lock.findViewById(R.id.btnOne).performClick();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.tvKeyError).getVisibility());
        assertEquals("Wrong PassCode", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).isVibrating());

        // A second later the keypad takes input again; the lock screen stays until the right PIN.
        idle();
        assertEquals(lock, overlay());
        typePin(lock, "2580");
        assertNull(overlay());
    }
}
