/*
 * Tests hiding apps from the dashboard, using apps registered with Robolectric's package manager.
 * Before each test, two launchable apps are installed and the dashboard is opened on the hide-apps
 * screen. The test then goes from choosing apps to onboarding, and launcherIsHome makes this app's
 * Launcher answer the HOME intent. Results are read both from the AppsBucket table of the
 * Calculator database and from the appList of a freshly built Launcher. LauncherSetupTest reuses
 * install and packagesWith.
 */
package com.android.hilt.calculatorlock.launcher;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** Dashboard → hide apps → choose two apps → onboarding → the app's Launcher is home: both hidden, then one unhidden. */
@RunWith(RobolectricTestRunner.class)
public class HideAppsTest {

    /**
     * Built in openHideApps and torn down in closeDashboard around every test.
     */
    ActivityController<AppMainDashboard> controller;

    /** A launchable app the PackageManager lists for MAIN/LAUNCHER. */
    static void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = pkg;
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activity;
        // Registering the app for MAIN with CATEGORY_LAUNCHER lets it be found as launchable. The
        // activity's label is the app name that the choose list's search works against: "bet"
        // leaves only Beta.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        PackageInfo pkgInfo = new PackageInfo();
        pkgInfo.packageName = pkg;
        pkgInfo.applicationInfo = activity.applicationInfo;
        // The PackageInfo is installed as well, so lookups by package name find the app, and each
        // app gets a ColorDrawable of colour 0 as its icon.
        pm.installPackage(pkgInfo);
        pm.setApplicationIcon(pkg, new ColorDrawable(0));
    }

    /** The user picks the app's Launcher as home app in the system settings. */
    static void launcherIsHome() {
        ActivityInfo home = new ActivityInfo();
        home.packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Only after HOME resolves to this Launcher class does the flow flag apps as hidden. In
        // LauncherSetupTest, the enter tap without this step hides nothing.
        home.name = Launcher.class.getName();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = home;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), info);
    }

    /** The packages of AppsBucket whose flag column (hidden, notificationHidden) is set. */
    static List<String> packagesWith(String flag) {
        List<String> hidden = new ArrayList<>();
        // Opens the app's Calculator database read-only through a separate connection, and closes
        // it before returning.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("Calculator").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The flag is concatenated in as a column name, so callers pass "hidden" or
        // "notificationHidden". Sorting by packageName keeps List.of comparisons stable, and no
        // match gives an empty list.
        try (Cursor cursor = db.rawQuery("SELECT packageName FROM AppsBucket WHERE " + flag + "=1 ORDER BY packageName", null)) {
            while (cursor.moveToNext()) hidden.add(cursor.getString(0));
        }
        db.close();
        return hidden;
    }

    @Before
    public void openHideApps() {
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        // The apps are installed and allowAllFiles is called before dashboard() builds the
        // activity.
        allowAllFiles();
        controller = dashboard();
        // Every test starts on hideAppsFragment after this tap.
        tap(controller.get().findViewById(R.id.hideAppBtn));
    }

    @After
    public void closeDashboard() {
        controller.pause().stop().destroy();
    }

    @Test
    public void hideTwoAppsThenUnhideOne() {
        AppMainDashboard activity = controller.get();
        assertEquals(R.id.hideAppsFragment, destination(activity));
        // Opening the screen writes APP_HIDE_OPENED; the default of false makes the check fail if
        // nothing was written.
        assertTrue(prefs().getBoolean("APP_HIDE_OPENED", false));

        tap(activity.findViewById(R.id.btnHideApps));
        assertEquals(R.id.chooseAppFragment, destination(activity));
        RecyclerView choose = activity.findViewById(R.id.rvChooseApps);
        assertEquals(2, choose.getAdapter().getItemCount());
        // Typing "bet" narrows the list to one app, and clearing the text restores both before
        // rows 0 and 1 are chosen.
        shown((TextView) activity.findViewById(R.id.searchEditText)).setText("bet");
        idle();
        assertEquals(1, choose.getAdapter().getItemCount());
        shown((TextView) activity.findViewById(R.id.searchEditText)).setText("");
        idle();
        tapRow(choose, 0);
        tapRow(choose, 1);
        tap(activity.findViewById(R.id.hideButton));
        assertEquals(R.id.launcherOnboardingScreen, destination(activity));

        tap(activity.findViewById(R.id.enterBtn));
        launcherIsHome();
        idle();
        // Both packages are flagged hidden only after the Launcher is made home and idle has run.
        assertEquals(List.of("com.example.alpha", "com.example.beta"), packagesWith("hidden"));
        ActivityController<Launcher> launcher = Robolectric.buildActivity(Launcher.class).setup();
        // A Launcher built with both apps hidden lists one entry. After one app is unhidden below,
        // it lists two.
        assertEquals(1, launcher.get().appList.size());

        // Pausing and resuming brings the dashboard back to the foreground after the Launcher
        // activity was built.
        controller.pause().resume();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.hideAppsFragment, destination(activity));
        RecyclerView hidden = activity.findViewById(R.id.rvHiddenApps);
        assertEquals(2, hidden.getAdapter().getItemCount());
        // The row is tapped first and then its hide icon. This unhides com.example.alpha, leaving
        // one row and only com.example.beta flagged.
        tapRow(hidden, 0);
        tap(row(hidden, 0).findViewById(R.id.iv_hide_app_hid));
        assertEquals(1, hidden.getAdapter().getItemCount());
        assertEquals(List.of("com.example.beta"), packagesWith("hidden"));
        // The existing Launcher is paused and resumed rather than rebuilt, and its list grows from
        // one to two.
        launcher.pause().resume();
        assertEquals(2, launcher.get().appList.size());
        launcher.pause().stop().destroy();
    }

    /**
     * With no app chosen, the hide button keeps the screen on chooseAppFragment and writes no
     * hidden flag.
     */
    @Test
    public void hideWithNothingChosenDoesNothing() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.btnHideApps));
        tap(activity.findViewById(R.id.hideButton));
        assertEquals(R.id.chooseAppFragment, destination(activity));
        assertEquals(List.of(), packagesWith("hidden"));
    }
}
