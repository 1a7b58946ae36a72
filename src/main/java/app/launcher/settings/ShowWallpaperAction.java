/*
 * Callbacks for the wallpaper preview screen, chosen by actionId, that chain into one another. 2
 * passes the fragment's displayMode and a case-3 callback to WindowFlagUtil.setDisplayMode. 3 maps
 * the resulting integer to home and lock flags and runs WallpaperPermissionAction through
 * runIfActivityAlive. That action reports back through 4 or 5, which clear isLoadingShown and
 * schedule 1, and 1 dismisses the loading dialog and pops the back stack. Case 0 separately
 * navigates to the wallpaper preview.
 */
package app.launcher.settings;

import android.app.Activity;
import android.app.Dialog;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.ShowWallpaperFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import window.WindowFlagUtil;
import app.ads.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowWallpaperAction implements Function1 {
    public final int actionId;
    public final ShowWallpaperFragment fragment;

    public ShowWallpaperAction(ShowWallpaperFragment showWallpaperFragment, int i) {
        this.actionId = i;
        this.fragment = showWallpaperFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog;
        switch (this.actionId) {
            case 0:
                Activity activity = (Activity) obj;
                ShowWallpaperFragment showWallpaperFragment = this.fragment;
                NavController findNavController = NavHostFragment.findNavController(showWallpaperFragment);
                NavDestination currentDestination2 = findNavController.getCurrentDestination();
                // Navigating only while this fragment is the current destination keeps navigate
                // from throwing IllegalArgumentException when the action is unknown from some
                // other destination.
                if (currentDestination2 != null && currentDestination2.getId() == R.id.showWallpaperFragment) {
                    int action = R.id.action_showWallpaperFragment_to_wallpaperPreview;
                    // ActionOnlyNavDirections carries no arguments, so the bundle passed here is
                    // empty.
                    findNavController.navigate(action, new ActionOnlyNavDirections(action).getArguments());
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity2 = (Activity) obj;
                ShowWallpaperFragment showWallpaperFragment2 = this.fragment;
                dialog = showWallpaperFragment2.loadingDialog;
                // The dialog may never have been created, so a null dialog is skipped before
                // popping back.
                if (dialog != null) {
                    dialog.dismiss();
                }
                NavHostFragment.findNavController(showWallpaperFragment2).popBackStack();
                return Unit.INSTANCE;
            case 2:
                Activity activity3 = (Activity) obj;
                ShowWallpaperFragment showWallpaperFragment3 = this.fragment;
                WindowFlagUtil.setDisplayMode(activity3, showWallpaperFragment3.displayMode, new ShowWallpaperAction(showWallpaperFragment3, 3));
                return Unit.INSTANCE;
            case 3:
                // 1: home screen only, 2: lock screen only, otherwise both
                int intValue = ((Integer) obj).intValue();
                ShowWallpaperFragment showWallpaperFragment4 = this.fragment;
                if (intValue != 1) {
                    if (intValue != 2) {
                        // Any value other than 1 or 2, for example 0 or 3, applies the wallpaper
                        // to both screens.
                        AppUtils.runIfActivityAlive(showWallpaperFragment4, new WallpaperPermissionAction(showWallpaperFragment4, true, true));
                    } else {
                        AppUtils.runIfActivityAlive(showWallpaperFragment4, new WallpaperPermissionAction(showWallpaperFragment4, false, true));
                    }
                } else {
                    AppUtils.runIfActivityAlive(showWallpaperFragment4, new WallpaperPermissionAction(showWallpaperFragment4, true, false));
                }
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                ShowWallpaperFragment showWallpaperFragment5 = this.fragment;
                // isLoadingShown is cleared at once, while the dismiss and pop are handed to
                // runIfActivityAlive as case 1.
                showWallpaperFragment5.isLoadingShown = false;
                AppUtils.runIfActivityAlive(showWallpaperFragment5, new ShowWallpaperAction(showWallpaperFragment5, 1));
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                ShowWallpaperFragment showWallpaperFragment6 = this.fragment;
                showWallpaperFragment6.isLoadingShown = false;
                AppUtils.runIfActivityAlive(showWallpaperFragment6, new ShowWallpaperAction(showWallpaperFragment6, 1));
                return Unit.INSTANCE;
        }
    }
}
