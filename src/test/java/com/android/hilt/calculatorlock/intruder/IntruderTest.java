package com.android.hilt.calculatorlock.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Intruder selfie settings, reached from the dashboard's settings: the switch and the selfie count. */
@RunWith(RobolectricTestRunner.class)
public class IntruderTest {

    ActivityController<AppMainDashboard> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        removeDatabaseCopy();
    }

    AppMainDashboard openIntruder() {
        allowAllFiles();
        controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.ivSetting));
        tap(activity.findViewById(R.id.intruderLay));
        assertEquals(R.id.intruder_fragment, destination(activity));
        return activity;
    }

    @Test
    public void switchAsksForTheCameraThenCountIsChosen() {
        AppMainDashboard activity = openIntruder();
        CompoundButton intruderSwitch = activity.findViewById(R.id.switchView);

        // Without CAMERA the switch stays off and asks for the permission.
        tap(intruderSwitch);
        assertFalse(prefs().getBoolean("Intruder", false));
        assertFalse(intruderSwitch.isChecked());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(intruderSwitch);
        assertTrue(prefs().getBoolean("Intruder", false));
        assertTrue(intruderSwitch.isChecked());

        tap(activity.findViewById(R.id.ivCount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbOneTime)).isChecked());
        tap(dialog.findViewById(R.id.rbThreeTimes));
        tap(dialog.findViewById(R.id.btnOkay));
        assertEquals(3, prefs().getInt("INTRUDER_SELFIE_COUNT", 1));
        assertFalse(dialog.isShowing());
    }
}
