package utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Calculator keypad helper: a short vibration on key presses, and the status and navigation bar
 * colors of the calculator screens.
 */
public final class CalculatorUtils {
    public Vibrator vibrator;

    public final void performClickFeedback() {
        Vibrator vibrator = this.vibrator;
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50L);
        }
    }

    public static void applyBarColors(Activity activity, String statusBarColor, String navigationBarColor) {
        activity.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        activity.getWindow().setNavigationBarColor(Color.parseColor(navigationBarColor));
    }
}
