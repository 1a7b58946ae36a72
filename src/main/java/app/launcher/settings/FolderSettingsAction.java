/*
 * A no-argument callback for the folder settings screen; the mode fixed when it is built chooses
 * the action each time invoke runs. The background and grid modes follow one order: set the
 * fragment's field, write the same value to its TinyDB store, then call applyBackgroundTheme or
 * updateGridSelection. The grid modes also set HOME_GRID_MODIFY to true, and the last mode leaves
 * the screen through the navigation controller. Every branch returns Unit.INSTANCE.
 */
package app.launcher.settings;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Actions of the folder settings screen: modes 0 and 1 pick the light or dark
 * folder background, modes 2 to 4 pick the folder grid size, any other mode goes back.
 */
public final class FolderSettingsAction implements Function0 {
    public final int mode; public final FolderFragment fragment;

    /**
     * Any mode outside 0 to 4, including a negative one, takes the back branch.
     */
    public FolderSettingsAction(FolderFragment folderFragment, int mode) {
        this.mode = mode;
        this.fragment = folderFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                int initialValue = FolderFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                fragment.backgroundColor = "LIGHT";
                // The field and the stored FOLDER_BACKGROUND_COLOR string get the same value, so
                // the in-memory choice and the persisted one match before the theme is applied.
                fragment.getTinyDB().putString("FOLDER_BACKGROUND_COLOR", "LIGHT");
                fragment.applyBackgroundTheme();
                return unit;
            }
            case 1: {
                int initialValue = FolderFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                fragment.backgroundColor = "DARK";
                fragment.getTinyDB().putString("FOLDER_BACKGROUND_COLOR", "DARK");
                fragment.applyBackgroundTheme();
                return unit;
            }
            case 2: {
                int initialValue = FolderFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                // Here the grid size equals the mode. Mode 2 stores 2 under DEFAULT_FOLDER_GRID,
                // and modes 3 and 4 store 3 and 4 the same way.
                fragment.defaultFolderGrid = 2;
                fragment.getTinyDB().putInt("DEFAULT_FOLDER_GRID", 2);
                // Each grid choice sets HOME_GRID_MODIFY to true, even when the chosen size equals
                // the current one.
                fragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                fragment.updateGridSelection();
                return unit;
            }
            case 3: {
                int initialValue = FolderFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                fragment.defaultFolderGrid = 3;
                fragment.getTinyDB().putInt("DEFAULT_FOLDER_GRID", 3);
                fragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                fragment.updateGridSelection();
                return unit;
            }
            case 4: {
                int initialValue = FolderFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                fragment.defaultFolderGrid = 4;
                fragment.getTinyDB().putInt("DEFAULT_FOLDER_GRID", 4);
                fragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                fragment.updateGridSelection();
                return unit;
            }
            default:
                int initialValue = FolderFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(fragment);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // The back stack is popped only while folderFragment is the current destination. A
                // second call, made after the screen has already left, therefore does not pop
                // whatever screen is now on top.
                if (currentDestination != null && currentDestination.getId() == R.id.folderFragment) {
                    findNavController.popBackStack();
                }
                return unit;
        }
    }
}
