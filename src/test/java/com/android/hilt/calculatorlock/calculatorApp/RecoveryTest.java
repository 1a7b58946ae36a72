/*
 * Covers the two ways out of a forgotten PIN on the calculator lock. Three wrong entries bring up
 * a reset dialog leading to the security question. A wrong answer keeps the PIN, while a matching
 * answer clears it, returns to the keypad, and lets a new PIN be set by typing it twice. The
 * master sequence 11223344 clears the PIN at once when no question is stored, and opens the
 * question screen when one is.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A forgotten PIN: the reset dialog after wrong tries, the security question, and the master code. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    /**
     * Types into etAnswer and confirms with tvConfirm; the result is read from prefs and toasts by
     * the caller.
     */
    static void answer(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.etAnswer)).setText(text);
        tap(activity.findViewById(R.id.tvConfirm));
    }

    @Test
    public void wrongPinsLeadToTheQuestionWhoseAnswerClearsThePin() {
        prefs().edit().putString("App_Lock", "1234").putString("Hint_Question", "Pet?").putString("Hint_Answer", "Rex").commit();
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Each round is 5678, equals, then clear. The reset dialog is expected after the third
        // round, which matches the default of three tries that SettingsPinTest checks.
        for (int i = 0; i < 3; i++) {
            type(activity, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnEqual, R.id.btnClear);
        }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        assertEquals(R.id.password_recovery_fragment, destination(activity));

        answer(activity, "Cat");
        assertEquals("Wrong info", ShadowToast.getTextOfLatestToast());
        // A wrong answer must leave the stored PIN unchanged.
        assertEquals("1234", prefs().getString("App_Lock", ""));

        // " rEX " still matches "Rex", so the answer comparison tolerates surrounding spaces and
        // different letter case.
        answer(activity, " rEX ");
        assertEquals("", prefs().getString("App_Lock", ""));
        assertEquals(R.id.calculator_fragment, destination(activity));
        // With App_Lock empty, 5678 is entered twice; only after the second entry is it expected
        // to be stored.
        type(activity, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnEqualEnabled);
        type(activity, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnEqualEnabled);
        assertEquals("5678", prefs().getString("App_Lock", ""));
    }

    @Test
    public void masterCodeClearsThePinOrAsksTheQuestion() {
        // Each digit 1 to 4 is pressed twice, giving 11223344, followed by the plain btnEqual.
        int[] master = {R.id.btnOne, R.id.btnOne, R.id.btnTwo, R.id.btnTwo, R.id.btnThree, R.id.btnThree, R.id.btnFour, R.id.btnFour, R.id.btnEqual};
        prefs().edit().putString("App_Lock", "1234").commit();
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(activity, master);
        // With no Hint_Question stored, the master code alone empties the PIN.
        assertEquals("", prefs().getString("App_Lock", ""));
        assertEquals(R.id.calculator_fragment, destination(activity));

        // A fresh activity is built after the question is stored, so the same code meets the new
        // preferences.
        prefs().edit().putString("App_Lock", "1234").putString("Hint_Question", "Pet?").commit();
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(activity, master);
        assertEquals("1234", prefs().getString("App_Lock", ""));
        // With a question on file, the master code keeps PIN 1234 and opens recovery instead.
        assertEquals(R.id.password_recovery_fragment, destination(activity));
    }
}
