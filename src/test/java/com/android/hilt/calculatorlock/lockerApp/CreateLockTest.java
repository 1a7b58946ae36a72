package com.android.hilt.calculatorlock.lockerApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The dashboard's app-lock tile with no lock yet: a PIN typed twice becomes the app-lock key. */
@RunWith(RobolectricTestRunner.class)
public class CreateLockTest {
    static final int[] DIGITS = {R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour,
            R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine};

    static View screen(AppMainDashboard activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    static void typePin(View screen, String pin) {
        for (char digit : pin.toCharArray()) {
            tap(screen.findViewById(DIGITS[digit - '0']));
        }
    }

    @Test
    public void pinTwiceCreatesTheLockAfterAMismatch() {
        allowAllFiles();
        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llLockApps));
        assertEquals(R.id.create_lock_fragment, destination(activity));

        View screen = screen(activity);
        tap(screen.findViewById(R.id.tvPin));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.keyPadLay).getVisibility());
        typePin(screen, "2580");
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvKeyError).getVisibility());
        typePin(screen, "2581");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvKeyError).getVisibility());
        assertFalse(prefs().contains("Key_Lock"));

        typePin(screen, "2580");
        assertEquals("2580", prefs().getString("Key_Lock", ""));
        assertEquals("KeyPad", prefs().getString("Lock_Type", ""));
        assertTrue(prefs().getBoolean("Already_Lock_Created", false));
        assertEquals(R.id.app_locker_fragment, destination(activity));
        controller.pause().stop().destroy();
    }
}
