/*
 * Robolectric tests of first-time lock creation. With no Key_Lock stored, the dashboard's
 * lock-apps tile opens create_lock_fragment. There a PIN on the keypad or a pattern on
 * PatternLockView must be entered twice. A mismatched second entry shows an error and stores
 * nothing, but the first entry is still held, so one more matching entry completes the lock. A
 * match saves Key_Lock, Lock_Type and Already_Lock_Created and moves to the app locker list. The
 * static helpers let the other locker tests reach and fill these screens.
 */
package com.android.hilt.calculatorlock.lockerApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockView;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The dashboard's app-lock tile with no lock yet: a PIN typed, or a pattern drawn, twice becomes the app-lock key. */
@RunWith(RobolectricTestRunner.class)
public class CreateLockTest {
    /**
     * Indexed by digit value, so DIGITS[d] is the key for digit d; the order must stay 0 to 9.
     */
    static final int[] DIGITS = {R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour,
            R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine};

    /**
     * The view of the primary navigation fragment inside fragment_container, that is, the screen
     * now shown; it needs a host fragment there with a primary navigation fragment set.
     */
    static View screen(AppMainDashboard activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    static void typePin(View screen, String pin) {
        for (char digit : pin.toCharArray()) {
            // digit - '0' maps '7' to index 7; only the characters 0 to 9 fall inside the array.
            tap(screen.findViewById(DIGITS[digit - '0']));
        }
    }

    /** A finger drawn through the 3 x 3 grid's cells (0 top left to 8 bottom right). */
    static void draw(View screen, int... cells) {
        PatternLockView view = screen.findViewById(R.id.patter_lock_view);
        // Forces a 900 x 900 layout so each grid cell is 300 px square, whatever size the view
        // would otherwise have in the test.
        view.layout(0, 0, 900, 900);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Cell c's centre is at column c % 3 and row c / 3, each 150 + 300 times that: cell 7
            // is column 1, row 2, so (450, 750). Times step 1 ms from one shared downTime, so the
            // events form one gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i, action, 150 + 300 * (cells[i] % 3), 150 + 300 * (cells[i] / 3), 0));
        }
        int last = cells[cells.length - 1];
        // The finger lifts on the last cell, which ends the pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + cells.length, MotionEvent.ACTION_UP, 150 + 300 * (last % 3), 150 + 300 * (last / 3), 0));
        idle();
    }

    @Test
    public void pinTwiceCreatesTheLockAfterAMismatch() {
        allowAllFiles();
        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llLockApps));
        // No Key_Lock is stored in this test, so the tile opens lock creation.
        assertEquals(R.id.create_lock_fragment, destination(activity));

        View screen = screen(activity);
        // The pattern is shown first by default, as the next test checks; tvPin switches to the
        // keypad.
        tap(screen.findViewById(R.id.tvPin));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.keyPadLay).getVisibility());
        typePin(screen, "2580");
        // One entry alone shows no error; the screen now waits for the confirmation.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvKeyError).getVisibility());
        typePin(screen, "2581");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvKeyError).getVisibility());
        // A mismatch shows the error and writes no key.
        assertFalse(prefs().contains("Key_Lock"));

        // This third entry matches the first one, so the lock is created.
        typePin(screen, "2580");
        assertEquals("2580", prefs().getString("Key_Lock", ""));
        assertEquals("KeyPad", prefs().getString("Lock_Type", ""));
        assertTrue(prefs().getBoolean("Already_Lock_Created", false));
        assertEquals(R.id.app_locker_fragment, destination(activity));
        controller.pause().stop().destroy();
    }

    @Test
    public void patternTwiceCreatesThePatternLockAfterAMismatch() {
        allowAllFiles();
        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llLockApps));
        View screen = screen(activity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.patternLay).getVisibility());

        draw(screen, 0, 3, 6, 7);
        draw(screen, 0, 1, 2, 5);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvPatternError).getVisibility());
        assertFalse(prefs().contains("Key_Lock"));

        draw(screen, 0, 3, 6, 7);
        assertEquals("Pattern", prefs().getString("Lock_Type", ""));
        // Only checks that a pattern key was stored, not its encoding.
        assertFalse(prefs().getString("Key_Lock", "").isEmpty());
        assertTrue(prefs().getBoolean("Already_Lock_Created", false));
        assertEquals(R.id.app_locker_fragment, destination(activity));
        controller.pause().stop().destroy();
    }

    @Test
    public void resetOnTheConfirmStepStartsTheEntryAgain() {
        allowAllFiles();
        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llLockApps));
        View screen = screen(activity);

        draw(screen, 0, 3, 6, 7);
        // On the confirm step this tap resets the pattern entry instead of switching to the
        // keypad: the pattern layout stays and the heading asks for a first drawing again.
        tap(screen.findViewById(R.id.tvPin));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.patternLay).getVisibility());
        assertEquals(activity.getString(R.string.draw_pattern), ((TextView) shown(screen.findViewById(R.id.tvHeading))).getText().toString());

        // With the entry reset, the same tap now switches to the keypad.
        tap(screen.findViewById(R.id.tvPin));
        typePin(screen, "2580");
        // Likewise, tvPattern after one PIN resets the PIN entry and leaves the keypad shown.
        tap(screen.findViewById(R.id.tvPattern));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.keyPadLay).getVisibility());
        typePin(screen, "1470");
        typePin(screen, "1470");
        // The earlier 2580 was discarded, so 1470 entered twice is the whole new PIN.
        assertEquals("1470", prefs().getString("Key_Lock", ""));
        controller.pause().stop().destroy();
    }
}
