/*
 * A no-argument callback for the WallpaperAndStyle screen; its mode, fixed at construction, picks
 * between opening the custom wallpaper screen and going back. Both branches return Unit.INSTANCE.
 * Neither one acts when the screen has left its place: navigation needs wallpaperAndStyle to be
 * the current destination, and going back needs an attached activity.
 */
package app.launcher.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Actions of the WallpaperAndStyle screen: mode 0 marks the wallpaper as modified
 * and opens the custom wallpaper screen, any other mode goes back.
 */
public final class WallpaperStyleNavAction implements Function0 {
    public final int mode; public final WallpaperAndStyle style;

    public WallpaperStyleNavAction(WallpaperAndStyle wallpaperAndStyle, int mode) {
        this.mode = mode;
        this.style = wallpaperAndStyle;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                int initialValue = WallpaperAndStyle.DEFAULT_INDEX;
                e_2.q(style, "this$0");
                // The flag is set before the destination check, so it stays true even when the
                // navigate call is skipped.
                style.getViewModel().isCustomWallpaper = true;
                NavController findNavController = NavHostFragment.findNavController(style);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // navigate with an action id throws IllegalArgumentException when the current
                // destination has no such action. Checking the destination first keeps a repeated
                // tap from failing once the custom wallpaper screen is already shown.
                if (currentDestination != null && currentDestination.getId() == R.id.wallpaperAndStyle) {
                    findNavController.navigate(R.id.action_wallpaperAndStyle_to_customWallpaperFragment, null);
                }
                return unit;
            }
            default: {
                int initialValue = WallpaperAndStyle.DEFAULT_INDEX;
                e_2.q(style, "this$0");
                FragmentActivity activity = style.getActivity();
                // A detached screen has no activity, so in that case the back press is simply not
                // sent.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            }
        }
    }
}
