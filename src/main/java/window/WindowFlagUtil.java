package window;

import android.app.Activity;
import android.view.Window;

import android.app.AlertDialog;
import android.widget.RadioGroup;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calculatorphotovault.secretcalculator.apphider.R;

import app.adapter.DialogHelper;
import app.binding.DialogSetWallpaperBinding;
import kotlin.jvm.functions.Function1;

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

    /**
     * Asks which screens get the wallpaper (dialog_set_wallpaper), with mode checked first: 1 home
     * screen, 2 lock screen, anything else both. OK closes the dialog and hands the choice (1, 2 or
     * 3) to onChosen; cancel only closes it.
     */
    public static void setDisplayMode(Activity activity, int mode, Function1 onChosen) {
        DialogSetWallpaperBinding binding = DialogSetWallpaperBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = DialogHelper.create(new AlertDialog.Builder(activity), binding.getRoot(), true);
        RadioGroup radioGroup = (RadioGroup) binding.radioGroup;
        radioGroup.check(mode == 1 ? R.id.rd_home_screen : mode == 2 ? R.id.rd_lock_screen : R.id.rd_both_screen);
        binding.btnOk.setOnClickListener(view -> {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            dialog.dismiss();
            onChosen.invoke(checkedId == R.id.rd_home_screen ? 1 : checkedId == R.id.rd_lock_screen ? 2 : 3);
        });
        binding.tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    // The wallpaper preview's name for the same choice dialog.
    public static void runWithFlag(Activity activity, int mode, Function1 onChosen) {
        setDisplayMode(activity, mode, onChosen);
    }
}
