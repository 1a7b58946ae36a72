package com.android.hilt.calculatorlock.launcher;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** From the hide-apps screen: hiding two apps' notifications, and the launcher onboarding's "enable launcher". */
@RunWith(RobolectricTestRunner.class)
public class LauncherSetupTest {

    ActivityController<AppMainDashboard> controller;

    @Before
    public void openHideApps() {
        HideAppsTest.install("com.example.alpha", "Alpha");
        HideAppsTest.install("com.example.beta", "Beta");
        allowAllFiles();
        controller = dashboard();
        tap(controller.get().findViewById(R.id.hideAppBtn));
    }

    @After
    public void closeDashboard() {
        controller.pause().stop().destroy();
    }

    static void tapBell(RecyclerView list, int position) {
        tap(row(list, position).findViewById(R.id.iv_hide_app_notify));
    }

    @Test
    public void hideNotificationsOfTwoAppsThenShowOneAgain() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.hideNotifications));
        assertEquals(R.id.notificationFragment, destination(activity));
        RecyclerView list = activity.findViewById(R.id.rv_hidden_notifications);
        assertEquals("Alpha", shown((TextView) row(list, 0).findViewById(R.id.tv_title_app_notify)).getText().toString());
        tapBell(list, 0);
        tapBell(list, 1);
        assertEquals(List.of("com.example.alpha", "com.example.beta"), HideAppsTest.packagesWith("notificationHidden"));

        // A second tap on a bell shows that app's notifications again.
        tapBell(list, 0);
        assertEquals(List.of("com.example.beta"), HideAppsTest.packagesWith("notificationHidden"));
    }

    @Test
    public void enableLauncherOpensHomeSettings() {
        // The device's own home app stays the default.
        ActivityInfo home = new ActivityInfo();
        home.packageName = "com.example.home";
        home.name = "com.example.home.Home";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = home;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), info);
        AppMainDashboard activity = controller.get();

        // Onboarding, reached by hiding an app; the launcher is not made the home app, so nothing is hidden yet.
        tap(activity.findViewById(R.id.btnHideApps));
        tapRow(activity.findViewById(R.id.rvChooseApps), 0);
        tap(activity.findViewById(R.id.hideButton));
        assertEquals(R.id.launcherOnboardingScreen, destination(activity));
        tap(activity.findViewById(R.id.enterBtn));
        List<String> started = startedActions(activity);
        assertTrue(started.contains("android.settings.HOME_SETTINGS"));
        assertTrue(started.contains(LauncherHighlightActivity.class.getName()));
        assertEquals(List.of(), HideAppsTest.packagesWith("hidden"));
        assertTrue(activity.getSharedPreferences("mainPreferences", 0).getBoolean("firstOpen", true));
        // The screen keeps polling for the home app until the user picks it; the test stops it.
        ((LauncherOnboardingScreen) ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment()).getExecutor().shutdown();

        // Apps were hidden once (no longer a first open) and another home app took over: the screen asks again.
        activity.getSharedPreferences("mainPreferences", 0).edit().putBoolean("firstOpen", false).commit();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.hideAppsFragment, destination(activity));
        tap(activity.findViewById(R.id.btnEnable));
        assertTrue(startedActions(activity).contains("android.settings.HOME_SETTINGS"));
    }

    /** Actions (or class names) of the activities started since the last call. */
    static List<String> startedActions(AppMainDashboard activity) {
        List<String> actions = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            actions.add(intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return actions;
    }
}
