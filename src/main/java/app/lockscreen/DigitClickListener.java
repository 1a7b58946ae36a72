/*
 * Click handler for one keypad button on the lock-screen overlay. It turns its stored index into a
 * key label and forwards that label, the overlay's current entered passcode and a theme name to
 * the overlay's onKeyInput, so all passcode handling stays in the overlay.
 */
package app.lockscreen;

import android.view.View;

import com.google.android.material.datepicker.e_2;

public final class DigitClickListener implements View.OnClickListener {
    /**
     * This holds a key index rather than the digit itself: 0 through 8 produce the labels "1"
     * through "9", and every other value produces "0".
     */
    public final int digit;
    public final LockScreenOverlay owner;
    /**
     * Theme name, passed through unchanged on every key press.
     */
    public final String name;

    public DigitClickListener(LockScreenOverlay owner, String name, int digit) {
        this.digit = digit;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void onClick(View v1) {
        int digit = this.digit;
        LockScreenOverlay lockScreen = this.owner;
        String themeName = this.name;
        // Example: an index of 4 matches case 4 and sends "5"; an index of 9 falls to default and
        // sends "0", placing zero after nine as on a phone keypad.
        switch (digit) {
            case 0:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                // The passcode is read from the overlay at click time, not captured when the
                // listener was built, so it reflects any change the overlay made since.
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "1", themeName);
                return;
            case 1:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "2", themeName);
                return;
            case 2:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "3", themeName);
                return;
            case 3:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "4", themeName);
                return;
            case 4:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "5", themeName);
                return;
            case 5:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "6", themeName);
                return;
            case 6:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "7", themeName);
                return;
            case 7:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "8", themeName);
                return;
            case 8:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "9", themeName);
                return;
            default:
                e_2.q(lockScreen, "this$0");
                e_2.q(themeName, "$name");
                lockScreen.onKeyInput(lockScreen.enteredPasscode, "0", themeName);
                return;
        }
    }
}
