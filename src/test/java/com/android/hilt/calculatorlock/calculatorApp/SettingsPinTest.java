/*
 * Covers the PIN and recovery settings reached from the dashboard. Changing the PIN first checks
 * the old PIN, then takes the new one twice and stores it only on the second entry, after which it
 * returns to settings. The security question is picked from a list, and its trimmed answer is
 * saved with the question text before a confirmation dialog leads back. Restore options change how
 * many wrong tries the calculator allows before offering a reset, with three checked by default.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings reached from the dashboard: change the PIN and the security question, and when the calculator offers a reset. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPinTest {


    @Test
    public void changesThePinAndTheSecurityQuestion() {
        prefs().edit().putString("App_Lock", "1234").putString("Hint_Question", "Pet?").putString("Hint_Answer", "Rex").commit();
        ActivityController<AppMainDashboard> controller = openSettings();
        Activity activity = controller.get();

        tap(activity.findViewById(R.id.resetPasswordLay));
        assertEquals(R.id.password_reset_fragment, destination(activity));
        // 5678 is checked against the stored 1234 and rejected with a toast.
        type(activity, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnEqualEnabled);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // After the correct old PIN, 5555 is entered once; App_Lock is expected to stay 1234 until
        // the same value is entered a second time.
        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqualEnabled);
        type(activity, R.id.btnFive, R.id.btnFive, R.id.btnFive, R.id.btnFive, R.id.btnEqualEnabled);
        assertEquals("1234", prefs().getString("App_Lock", ""));
        type(activity, R.id.btnFive, R.id.btnFive, R.id.btnFive, R.id.btnFive, R.id.btnEqualEnabled);
        assertEquals("5555", prefs().getString("App_Lock", ""));
        assertEquals(R.id.setting_fragment, destination(activity));

        // The first tap opens question_fragment from settings; the second tap on the same id
        // happens inside that fragment, before rlCar is picked.
        tap(activity.findViewById(R.id.questionLay));
        assertEquals(R.id.question_fragment, destination(activity));
        tap(activity.findViewById(R.id.questionLay));
        tap(activity.findViewById(R.id.rlCar));
        String question = shown((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString();
        // The question text is read from the screen and compared with the string resource, so it
        // is stored exactly as shown.
        assertEquals(activity.getString(R.string.question_car), question);
        ((EditText) activity.findViewById(R.id.etAnswer)).setText(" Beetle ");
        tap(activity.findViewById(R.id.tvConfirm));
        assertEquals(question, prefs().getString("Hint_Question", ""));
        assertEquals("Beetle", prefs().getString("Hint_Answer", ""));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        assertEquals(R.id.setting_fragment, destination(activity));
        controller.pause().stop().destroy();
    }

    @Test
    public void restoreAfterFiveWrongPins() {
        prefs().edit().putString("App_Lock", "1234").putString("Hint_Question", "Pet?").putString("Hint_Answer", "Rex").commit();
        ActivityController<AppMainDashboard> controller = openSettings();
        tap(controller.get().findViewById(R.id.restorePasswordLay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three tries is the option checked when the dialog opens.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbThreeTimes)).isChecked());
        tap(dialog.findViewById(R.id.rbFiveTimes));
        tap(dialog.findViewById(R.id.btnOkay));
        // The fallback 3 equals the old default, so this passes only if 5 was actually written.
        assertEquals(5, prefs().getInt("Restore_Password", 3));
        controller.pause().stop().destroy();
    }
}
