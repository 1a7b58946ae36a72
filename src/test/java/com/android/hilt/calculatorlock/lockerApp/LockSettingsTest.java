/*
 * Robolectric tests of the lock settings screen reached from the app locker's settings icon.
 * openLockSettings stores a KeyPad PIN so the tile opens the locker list, then navigates on to
 * lock_setting_fragment. Each test must set usage access and overlay state itself before calling
 * it. One test flips each setting and follows the re-lock dialog and the change-password flow. The
 * other checks that opening settings without usage access turns the lock off.
 */
package com.android.hilt.calculatorlock.lockerApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/** Lock settings from the app locker's gear: switches, re-lock delay, change password; permissions gone turn the lock off. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    static ActivityController<AppMainDashboard> openLockSettings() {
        allowAllFiles();
        // commit is synchronous, so the PIN and type are stored before the dashboard reads them.
        prefs().edit().putString("Key_Lock", "2580").putString("Lock_Type", "KeyPad").commit();
        ActivityController<AppMainDashboard> controller = dashboard();
        tap(controller.get().findViewById(R.id.llLockApps));
        tap(CreateLockTest.screen(controller.get()).findViewById(R.id.ivSetting));
        assertEquals(R.id.lock_setting_fragment, destination(controller.get()));
        return controller;
    }

    @Test
    public void switchesDelayAndNewPassword() throws Exception {
        AppListTest.usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<AppMainDashboard> controller = openLockSettings();
        AppMainDashboard activity = controller.get();
        View screen = CreateLockTest.screen(activity);

        // Both permissions are granted above, so turning the lock on also starts exactly one live
        // Locker record.
        tap(screen.findViewById(R.id.lockLay));
        assertTrue(prefs().getBoolean("Lock_Enabled", false));
        assertEquals(1, AppListTest.lockerWork());
        tap(screen.findViewById(R.id.vibrationLay));
        assertTrue(prefs().getBoolean("Vibration", false));
        tap(screen.findViewById(R.id.trackLay));
        assertTrue(prefs().getBoolean("Hide_Pattern", false));

        tap(screen.findViewById(R.id.delayReLockLay));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioButton) dialog.findViewById(R.id.rbThirtySeconds)).setChecked(true);
        tap(dialog.findViewById(R.id.btnOkay));
        // 30 seconds is stored as 30000 ms, and choosing a delay also turns Re_Lock on.
        assertEquals(30000L, prefs().getLong("Delay_Re_Lock", 0));
        assertTrue(prefs().getBoolean("Re_Lock", false));
        assertEquals(activity.getString(R.string._30_seconds),
                shown((TextView) screen.findViewById(R.id.tvDelayReLockStatus)).getText().toString());

        // The password row reuses the creation screen; after two matching entries it returns to
        // settings instead of the locker list.
        tap(screen.findViewById(R.id.passwordLay));
        assertEquals(R.id.create_lock_fragment, destination(activity));
        View create = CreateLockTest.screen(activity);
        CreateLockTest.typePin(create, "1470");
        CreateLockTest.typePin(create, "1470");
        assertEquals("1470", prefs().getString("Key_Lock", ""));
        assertEquals(R.id.lock_setting_fragment, destination(activity));

        // Cancelled here because this test has no @After and the live worker would otherwise
        // outlast it.
        WorkManager.getInstance(activity).cancelAllWorkByTag("Locker");
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutUsageAccessTheLockIsTurnedOff() {
        AppListTest.usageAccess(AppOpsManager.MODE_IGNORED);
        // Preset to true so the assertion shows the settings screen turning it off when usage
        // access is missing.
        prefs().edit().putBoolean("Lock_Enabled", true).commit();
        ActivityController<AppMainDashboard> controller = openLockSettings();
        assertFalse(prefs().getBoolean("Lock_Enabled", true));
        assertFalse(((Switch) CreateLockTest.screen(controller.get()).findViewById(R.id.scLock)).isChecked());
        controller.pause().stop().destroy();
    }
}
