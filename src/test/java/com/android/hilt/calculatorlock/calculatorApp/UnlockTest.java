/*
 * Drives the calculator screen from a wrong PIN to the right one, which is stored beforehand under
 * "App_Lock", and follows the unlock through the loading screen to the dashboard activity. The
 * network is cut before the activity is built. The loading screen's start of the dashboard is
 * awaited by stepping the main looper, and the intent it sent is then used to build the dashboard
 * itself.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The PIN typed on the calculator opens the vault: loading screen, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Test
    public void pinOpensDashboardThroughLoading() {
        // commit() writes synchronously, so the PIN is in place before the calculator activity
        // below is built.
        prefs().edit().putString("App_Lock", "1234").commit();
        // Offline, the loading screen moves on without waiting for consent and splash ads.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        Shadows.shadowOf(cm).setDefaultNetworkActive(false);
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        // 5678 followed by equals is not the stored PIN, so the screen stays on the calculator
        // destination and no activity is started.
        type(activity, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnEqual);
        assertEquals(R.id.calculator_fragment, destination(activity));
        assertNull(shadow.peekNextStartedActivity());

        // Clear first empties the 5678 entry, then 1234= matches. The check on showLoading uses a
        // default of true, so it fails if the loading screen never wrote the key.
        type(activity, R.id.btnClear, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqual);
        assertEquals(R.id.loading_fragment, destination(activity));
        assertFalse(prefs().getBoolean("showLoading", true));

        // Each pass advances the main looper's clock by 500 ms, for at most 20 passes or 10 s, and
        // stops as soon as an activity start is queued.
        for (int i = 0; i < 20 && shadow.peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppMainDashboard.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent gives the dashboard the same intent the loading screen
        // started.
        ActivityController<AppMainDashboard> controller = Robolectric.buildActivity(AppMainDashboard.class, next).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().isFinishing());
        assertNotNull(controller.get().findViewById(R.id.tvNotesCount));
        // The ad manager outlives the test; the dashboard's ad loads end with it.
        controller.pause().stop().destroy();
    }
}
