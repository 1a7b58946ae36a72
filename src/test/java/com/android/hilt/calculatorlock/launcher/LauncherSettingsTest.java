/*
 * Goes through the launcher's settings screens, starting from whichever activity answers
 * ACTION_APPLICATION_PREFERENCES. On each screen it changes one option and checks the value stored
 * in TinyDB, and once in the app's prefs. Every sub-screen is left through back, and the
 * NavHostFragment's current destination confirms where navigation landed after each step. Lists
 * that fill later are waited on with await before a row is tapped, and the final step sets a
 * wallpaper and checks both bitmaps on the shadow WallpaperManager.
 */
package com.android.hilt.calculatorlock.launcher;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher's settings, opened as the app's preferences: the dock, the app drawer, the folders, the icon shape and
 * the home screen grid changed, a wallpaper set.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSettingsTest {

    /**
     * Returns the current destination id of the primary navigation fragment's NavController. A
     * method declared in the class takes precedence over any same-named method brought in by the
     * Vault.* import.
     */
    static int destination(FragmentActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .getCurrentDestination().getId();
    }

    static void back(FragmentActivity activity, int toolbar) {
        // Taps the toolbar's child at index 1, so this depends on the back control being that
        // child on every toolbar passed in.
        tap(((Toolbar) activity.findViewById(toolbar)).getChildAt(1));
    }

    @Test
    public void changeDockAndDrawerThenSetAWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The settings activity is not named in the test: the intent is resolved within this
        // package, and the matching activity is built with that same intent.
        Intent preferences = new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(preferences, 0);
        assertNotNull("nothing answers APPLICATION_PREFERENCES", info);
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(FragmentActivity.class),
                preferences.setClassName(app, info.activityInfo.name)).setup();
        idle();
        FragmentActivity activity = controller.get();
        assertEquals(R.id.settingsFragment, destination(activity));
        // A separate TinyDB on the application context reads the values that the screens write.
        TinyDB tinyDB = new TinyDB(app);

        tap(activity.findViewById(R.id.dock));
        assertEquals(R.id.dockFragment, destination(activity));
        // One tap lowers HOT_SEAT_ITEMS from the default of 5 to 4, and the label shows it
        // zero-padded as "04".
        tap(activity.findViewById(R.id.hotseatRemove));
        assertEquals(4, tinyDB.getInt("HOT_SEAT_ITEMS", 5));
        assertEquals("04", shown((TextView) activity.findViewById(R.id.hotseatNumber)).getText().toString());
        back(activity, R.id.toolbarDockGrid);
        assertEquals(R.id.settingsFragment, destination(activity));

        tap(activity.findViewById(R.id.appDrawer));
        assertEquals(R.id.appDrawerFragment, destination(activity));
        tap(activity.findViewById(R.id.switch_search));
        // The switch sets SHOW_SEARCH_BAR to true, read back without an explicit default.
        assertTrue(tinyDB.getBoolean("SHOW_SEARCH_BAR"));
        back(activity, R.id.toolbar_app_drawer);
        assertEquals(R.id.settingsFragment, destination(activity));

        tap(activity.findViewById(R.id.folder));
        assertEquals(R.id.folderFragment, destination(activity));
        tap(activity.findViewById(R.id.btnDark));
        tap(activity.findViewById(R.id.btn4x4));
        tap(activity.findViewById(R.id.clickFolderLabel));
        // Dark background, the 4x4 grid and the label tap store "DARK", 4 and true; the defaults
        // "", 3 and none make each check fail if nothing was written.
        assertEquals("DARK", tinyDB.getString("FOLDER_BACKGROUND_COLOR", ""));
        assertEquals(4, tinyDB.getInt("DEFAULT_FOLDER_GRID", 3));
        assertTrue(tinyDB.getBoolean("DONT_SHOW_FOLDER_TITLE"));
        back(activity, R.id.toolbarFolder);
        assertEquals(R.id.settingsFragment, destination(activity));

        tap(activity.findViewById(R.id.homeScreen));
        tap(activity.findViewById(R.id.appIcons));
        assertEquals(R.id.iconsFragment, destination(activity));
        RecyclerView shapes = activity.findViewById(R.id.iconBtnsRv);
        // The shape list fills later, so the test waits for all eight shapes before tapping index
        // 2.
        await(() -> shapes.getAdapter().getItemCount() == 8);
        tapRow(shapes, 2);
        tap(activity.findViewById(R.id.btnApply));
        // Applying stores index 2 both as SELECTED_ICON_SHAPE in TinyDB and as
        // HOME_ICONS_SELECTED_IDX in the app's prefs, then returns to homeScreenFragment.
        assertEquals(2, tinyDB.getInt("SELECTED_ICON_SHAPE", 8));
        assertEquals(2, prefs().getInt("HOME_ICONS_SELECTED_IDX", 0));
        assertEquals(R.id.homeScreenFragment, destination(activity));

        tap(activity.findViewById(R.id.homeScreenLayout));
        assertEquals(R.id.homeScreenLayoutFragment, destination(activity));
        tap(activity.findViewById(R.id.four_x_six_matrix));
        tap(activity.findViewById(R.id.applyButton));
        // Choosing the 4x6 layout stores matrix type 3 and 6 home-grid rows.
        assertEquals(3, tinyDB.getInt("SELECTED_MATRIX_TYPE", 1));
        assertEquals(6, tinyDB.getInt("DEFAULT_HOME_GRID_ROW", 0));
        assertEquals(R.id.homeScreenFragment, destination(activity));

        tap(activity.findViewById(R.id.llWallpaper));
        assertEquals(R.id.wallpaperAndStyle, destination(activity));
        tap(activity.findViewById(R.id.ll_change_wallpaper));
        assertEquals(R.id.customWallpapers, destination(activity));
        RecyclerView wallpapers = activity.findViewById(R.id.rvCustomWallpapers);
        // The adapter is checked for null before counting, because the wallpaper list may have no
        // adapter until six items are loaded.
        await(() -> wallpapers.getAdapter() != null && wallpapers.getAdapter().getItemCount() == 6);
        tapRow(wallpapers, 1);
        assertEquals(R.id.showWallpaperFragment, destination(activity));
        tap(activity.findViewById(R.id.apply_wallpaper));
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // Applying finishes later; the return to customWallpapers marks the end, after which both
        // the system and the lock bitmaps must be set.
        await(() -> destination(activity) == R.id.customWallpapers);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        // The controller is torn down in lifecycle order at the end of the test.
        controller.pause().stop().destroy();
    }
}
