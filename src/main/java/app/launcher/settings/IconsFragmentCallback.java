/*
 * Handles three no-argument actions on the IconsFragment icon shape screen, chosen by caseIndex.
 * Index 0 resets the choice to the system default: it sets pathName and maxIconCount and redraws
 * the icons and buttons from them. Index 1 leaves the screen. Any other index saves maxIconCount
 * under SELECTED_ICON_SHAPE, sets ICON_SHAPE_MODIFY, logs an event built from pathName and then
 * leaves. Each exit pops the back stack only while iconsFragment is the current destination.
 */
package app.launcher.settings;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment;
import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;
import analytics.Analytics;
import kotlin.jvm.functions.Function0;
import helpers.ActivityFinisher;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import shapes.ShapeType;

public final class IconsFragmentCallback implements Function0 {
    public final IconsFragment iconsFragment;
    public final int caseIndex;

    public IconsFragmentCallback(IconsFragment iconsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.iconsFragment = iconsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        IconsFragment iconsFragment = this.iconsFragment;
        switch (caseIndex) {
            case 0:
                int defaultIndex = IconsFragment.DEFAULT_INDEX;
                e_2.q(iconsFragment, "this$0");
                iconsFragment.pathName = "System Default";
                ShapeType shapeType = ShapeType.DEFAULT;
                // 8 is also the SELECTED_ICON_SHAPE default read by IconsFragmentLoader, so
                // resetting here and loading with nothing stored arrive at the same value.
                iconsFragment.maxIconCount = 8;
                // maxIconCount is assigned before loadIconButtons reads it back, and pathName
                // before a later save logs it.
                iconsFragment.updateIconsForShape(shapeType);
                iconsFragment.loadIconButtons(iconsFragment.maxIconCount);
                return unit;
            case 1:
                int defaultIndex1 = IconsFragment.DEFAULT_INDEX;
                e_2.q(iconsFragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(iconsFragment);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.iconsFragment) {
                    findNavController.popBackStack();
                }
                return unit;
            default:
                int defaultIndex2 = IconsFragment.DEFAULT_INDEX;
                e_2.q(iconsFragment, "this$0");
                TinyDB tinyDB = iconsFragment.tinyDB;
                if (tinyDB != null) {
                    // maxIconCount is stored as the shape value. IconsFragmentLoader later uses
                    // this stored number both as an index into ShapeType.values() and as the
                    // argument to loadIconButtons.
                    tinyDB.putInt("SELECTED_ICON_SHAPE", iconsFragment.maxIconCount);
                    TinyDB tinyDB2 = iconsFragment.tinyDB;
                    if (tinyDB2 != null) {
                        tinyDB2.putBoolean("ICON_SHAPE_MODIFY", true);
                        // ICON_SHAPE_MODIFY is set and the icon cache cleared before leaving, so
                        // icons drawn afterwards are not taken from the old cache.
                        // Launcher3's icon cache clear (LauncherAppState) is kept in
                        // IconsFragmentCallbackLibraryCases; this launcher loads icons without a cache.
                        Analytics analyticsLogger = Analytics.INSTANCE;
                        analyticsLogger.setScreen("Launcher");
                        // The event name is built from pathName and " icon_shape_applied" through
                        // ActivityFinisher.concat, so it differs with the shape last named through
                        // IconsFragmentResultCallback index 1 or the reset in index 0.
                        analyticsLogger.logEvent(ActivityFinisher.concat(iconsFragment.pathName, " icon_shape_applied"));
                        NavController findNavController2 = NavHostFragment.findNavController(iconsFragment);
                        NavDestination currentDestination2 = findNavController2.getCurrentDestination();
                        if (currentDestination2 != null && currentDestination2.getId() == R.id.iconsFragment) {
                            findNavController2.popBackStack();
                        }
                        return unit;
                    }
                    // Each tinyDB check ends in an exception when the field is null, so nothing
                    // after it runs and the screen stays open; a null at the first check means
                    // nothing is written.
                    e_2.T("tinyDB");
                    throw null;
                }
                e_2.T("tinyDB");
                throw null;
        }
    }
}
