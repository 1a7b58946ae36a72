/*
 * Handles one-argument callbacks for the WallpaperPreview screen, with caseIndex choosing both the
 * action and the argument type. Index 0 pads the binding's root view by the window's top and
 * bottom system insets. Indexes 1 and 2 apply the preview's theme and leave the screen. Index 3
 * calls WindowFlagUtil.runWithFlag with a new index-4 instance, and index 4 maps an Integer choice
 * onto applyWallpaper. All other indexes finish the wallpaper setting.
 * WallpaperPreviewDeferredAction creates index 2 through AppUtils.runIfActivityAlive.
 */
package app.launcher.settings;

import android.app.Activity;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperPreview;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import app.ads.AppUtils;
import window.WindowFlagUtil;

public final class WallpaperPreviewCallback implements Function1 {
    public final WallpaperPreview wallpaperPreview;
    /**
     * Fixed per instance. Indexes 0 to 3 expect an Activity, index 4 an Integer and the rest a
     * Boolean, and a wrong type fails at the cast.
     */
    public final int caseIndex;

    public WallpaperPreviewCallback(WallpaperPreview wallpaperPreview, int caseIndex) {
        this.caseIndex = caseIndex;
        this.wallpaperPreview = wallpaperPreview;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        WallpaperPreview wallpaperPreview = this.wallpaperPreview;
        // caseIndex selects which callback body runs
        switch (caseIndex) {
            case 0:
                final Activity activity = (Activity) obj;
                int defaultIndex = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                e_2.q(activity, "it");
                android.view.ViewGroup constraintLayout = wallpaperPreview.getBinding().getRoot();
                boolean debugEnabled = AppUtils.debugEnabled;
                // getRootWindowInsets is null when the decor view is not attached, and the padding
                // then falls back to 0 on that side. For example, a top inset of 63 and a bottom
                // inset of 126 give padding (0, 63, 0, 126).
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                final int systemWindowInsetTop = rootWindowInsets != null ? rootWindowInsets.getSystemWindowInsetTop() : 0;
                WindowInsets rootWindowInsets2 = activity.getWindow().getDecorView().getRootWindowInsets();
                // Left and right padding are always reset to 0, so any horizontal padding on the
                // root is dropped.
                constraintLayout.setPadding(0, systemWindowInsetTop, 0, rootWindowInsets2 != null ? rootWindowInsets2.getSystemWindowInsetBottom() : 0);
                return unit;
            case 1:
                Activity activity2 = (Activity) obj;
                int defaultIndex1 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                e_2.q(activity2, "it");
                // The theme is applied first, so it takes effect even when the screen is no longer
                // current and the pop below is skipped.
                AppUtils.applyTheme(activity2, wallpaperPreview.themeName);
                NavController findNavController = NavHostFragment.findNavController(wallpaperPreview);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // Pops only while wallpaperPreview is current, so a repeated call does not remove
                // a different screen.
                if (currentDestination != null && currentDestination.getId() == R.id.wallpaperPreview) {
                    findNavController.popBackStack();
                }
                return unit;
            case 2:
                Activity activity3 = (Activity) obj;
                int defaultIndex2 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                e_2.q(activity3, "it");
                // Same steps as index 1; this is the index that WallpaperPreviewDeferredAction
                // passes to runIfActivityAlive.
                AppUtils.applyTheme(activity3, wallpaperPreview.themeName);
                NavController findNavController2 = NavHostFragment.findNavController(wallpaperPreview);
                NavDestination currentDestination2 = findNavController2.getCurrentDestination();
                if (currentDestination2 != null && currentDestination2.getId() == R.id.wallpaperPreview) {
                    findNavController2.popBackStack();
                }
                return unit;
            case 3:
                Activity activity4 = (Activity) obj;
                int defaultIndex3 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                e_2.q(activity4, "it");
                // runWithFlag receives the activity, the value 1 and an index-4 instance; which
                // Integer then reaches index 4 is decided by runWithFlag.
                WindowFlagUtil.runWithFlag(activity4, 1, new WallpaperPreviewCallback(wallpaperPreview, 4));
                return unit;
            case 4:
                int intValue = ((Integer) obj).intValue();
                int defaultIndex4 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                // The choice maps onto applyWallpaper's two flags as follows: 1 gives (true,
                // false), 2 gives (false, true), and any other value, such as 3, gives (true,
                // true).
                if (intValue != 1) {
                    if (intValue != 2) {
                        wallpaperPreview.applyWallpaper(true, true);
                    } else {
                        wallpaperPreview.applyWallpaper(false, true);
                    }
                } else {
                    wallpaperPreview.applyWallpaper(true, false);
                }
                return unit;
            // The Boolean is only unboxed and its value ignored, so true and false both finish the
            // setting, while a null argument throws on unboxing.
            case 5:
                ((Boolean) obj).booleanValue();
                int defaultIndex5 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                wallpaperPreview.finishWallpaperSetting();
                return unit;
            // Any index other than 0 to 5, negative ones included, lands here with the same effect
            // as index 5.
            default:
                ((Boolean) obj).booleanValue();
                int defaultIndex6 = WallpaperPreview.DEFAULT_INDEX;
                e_2.q(wallpaperPreview, "this$0");
                wallpaperPreview.finishWallpaperSetting();
                return unit;
        }
    }
}
