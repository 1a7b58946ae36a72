/*
 * Builds the dashboard with a PIN stored, sends it through pause and stop, then brings it back
 * through restart and start. The check is that "ResumeActivity" is set on the way out and that
 * coming back starts the calculator activity.
 */
package com.android.hilt.calculatorlock.dashboardScreen;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The dashboard going to the background asks for the PIN again on return. */
@RunWith(RobolectricTestRunner.class)
public class RelockTest {

    @Test
    public void backgroundThenReturnReopensTheCalculator() {
        prefs().edit().putString("App_Lock", "1234").commit();
        ActivityController<AppMainDashboard> controller = dashboard();
        ShadowLooper.idleMainLooper();
        AppMainDashboard dashboard = controller.get();
        // Still false right after setup; false is also the default, so this holds whether or not
        // the key was written.
        assertEquals(false, prefs().getBoolean("ResumeActivity", false));

        controller.pause().stop();
        // Stopping the dashboard is what turns the flag on.
        assertTrue(prefs().getBoolean("ResumeActivity", false));

        controller.restart().start();
        // The calculator start comes from the dashboard's own restart, so it is read from the
        // dashboard's shadow.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
        controller.stop().destroy();
    }
}
