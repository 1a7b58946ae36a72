/*
 * Drives the grid preset picker of the DrawerAppGrid settings screen through no-argument actions
 * chosen by caseIndex. Indexes 0 to 2 select presets 1 to 3 with setSelectedMatrix. Index 4
 * applies whatever getSelectedMatrix returns: it writes it to TinyDB, logs it and then posts a
 * ScrollToTopRunnable with code 14. Index 3, and any index outside 0 to 4, only posts that same
 * runnable to the fragment's view.
 */
package app.launcher.settings;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;
import analytics.Analytics;
import kotlin.jvm.functions.Function0;
import runnables.ScrollToTopRunnable;
import kotlin.Unit;

public final class DrawerAppGridCallback implements Function0 {
    public final DrawerAppGrid drawerAppGrid;
    /**
     * 0 to 2 pick a preset and 4 saves; 3 and every value outside 0 to 4 only post the runnable.
     */
    public final int caseIndex;

    public DrawerAppGridCallback(DrawerAppGrid drawerAppGrid, int caseIndex) {
        this.caseIndex = caseIndex;
        this.drawerAppGrid = drawerAppGrid;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        DrawerAppGrid drawerAppGrid = this.drawerAppGrid;
        switch (caseIndex) {
            case 0:
                int defaultValue = DrawerAppGrid.DEFAULT_VALUE;
                e_2.q(drawerAppGrid, "this$0");
                // setSelectedMatrix stores the preset and redraws the pick. Index 4 later reads
                // it back, so it must hold the value to save.
                drawerAppGrid.setSelectedMatrix(1);
                return unit;
            case 1:
                int defaultValue1 = DrawerAppGrid.DEFAULT_VALUE;
                e_2.q(drawerAppGrid, "this$0");
                drawerAppGrid.setSelectedMatrix(2);
                return unit;
            case 2:
                int defaultValue2 = DrawerAppGrid.DEFAULT_VALUE;
                e_2.q(drawerAppGrid, "this$0");
                drawerAppGrid.setSelectedMatrix(3);
                return unit;
            case 3:
                int defaultValue3 = DrawerAppGrid.DEFAULT_VALUE;
                e_2.q(drawerAppGrid, "this$0");
                // getView is null before the view is created or after it is destroyed, and then
                // nothing is posted. Posting defers the runnable to the view's message queue
                // instead of running it inside this call.
                View view = drawerAppGrid.getView();
                if (view != null) {
                    view.post(new ScrollToTopRunnable(drawerAppGrid, 14));
                }
                return unit;
            case 4:
                int defaultValue4 = DrawerAppGrid.DEFAULT_VALUE;
                e_2.q(drawerAppGrid, "this$0");
                // HOME_GRID_MODIFY is set before the branch, so clearing the grid with matrix 0
                // also counts as a change.
                drawerAppGrid.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                Analytics analyticsLogger = Analytics.INSTANCE;
                analyticsLogger.setScreen("Launcher");
                analyticsLogger.logEvent("drawer_app_grid_applied");
                int matrix = drawerAppGrid.getSelectedMatrix();
                // matrix 0 clears the stored grid; 1 to 3 store preset column and row counts
                if (matrix == 0) {
                    drawerAppGrid.getTinyDB().remove("DEFAULT_HOME_GRID_COLUMN");
                    drawerAppGrid.getTinyDB().remove("DEFAULT_HOME_GRID_ROW");
                    drawerAppGrid.getTinyDB().remove("SELECTED_MATRIX_TYPE");
                } else {
                    // Columns by preset are 1 to 5, 2 to 4 and 3 to 4, and rows are 1 to 5, 2 to 5
                    // and 3 to 6. For example, matrix 2 stores 4 columns and 5 rows. Any other
                    // nonzero value, such as 7, stores 0 columns and 0 rows together with that
                    // value as the type.
                    drawerAppGrid.getTinyDB().putInt("DEFAULT_HOME_GRID_COLUMN", matrix != 1 ? matrix != 2 ? matrix != 3 ? 0 : 4 : 4 : 5);
                    drawerAppGrid.getTinyDB().putInt("DEFAULT_HOME_GRID_ROW", matrix == 1 ? 5 : matrix == 2 ? 5 : matrix == 3 ? 6 : 0);
                    // Storing the preset number next to the counts keeps the choice itself and not
                    // only its dimensions.
                    drawerAppGrid.getTinyDB().putInt("SELECTED_MATRIX_TYPE", drawerAppGrid.getSelectedMatrix());
                }
                View view2 = drawerAppGrid.getView();
                if (view2 != null) {
                    view2.post(new ScrollToTopRunnable(drawerAppGrid, 14));
                }
                return unit;
            default:
                int defaultValue5 = DrawerAppGrid.DEFAULT_VALUE;
                e_2.q(drawerAppGrid, "this$0");
                View view3 = drawerAppGrid.getView();
                if (view3 != null) {
                    view3.post(new ScrollToTopRunnable(drawerAppGrid, 14));
                }
                return unit;
        }
    }
}
