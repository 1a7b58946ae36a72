package window;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window state while an ad or its loading screen is up: the ad-showing mark and the system bars.
 */
public final class WindowFlagUtil {
    public static boolean isAdShowing;

    public static void setAdShowing(Activity activity, boolean showing) {
        isAdShowing = showing;
    }

    public static void updateSystemBars(Activity activity, boolean hide) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (hide) {
            WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
        } else {
            WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
