/*
 * Exercises the appearance settings. From the dashboard's settings, it covers the app theme, the
 * language, and the disguise icon. From the calculator's menu, it covers the calculator skin. Each
 * test starts from the @Before state of a stored PIN and an external storage directory. Each test
 * then checks the stored preference keys and the visible result: the night mode, the resource
 * locale, the calculator background color, or which launcher component is enabled. Dashboard tests
 * tear their controller down at the end, and the language test also cancels the Locker work it
 * causes.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** How the app looks: app theme, language, calculator skin and disguise icon, from the dashboard's settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLookTest {

    /**
     * Fully qualified component names, compared through PackageManager. ACTIVITY is the plain
     * calculator entry and ALIAS1 is the entry that the second disguise icon enables.
     */
    static final String ACTIVITY = "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity";
    static final String ALIAS1 = "com.android.hilt.calculatorlock.CalculatorActivityAlias1";

    /**
     * JUnit runs this before every test in the class.
     */
    @Before
    public void unlocked() {
        // The dashboard asks Environment for all-files access, which needs an external storage volume.
        ShadowEnvironment.addExternalDir("external");
        prefs().edit().putString("App_Lock", "1234").commit();
    }


    @Test
    public void darkThemeIsStoredAndApplied() {
        ActivityController<AppMainDashboard> controller = openSettings();
        tap(controller.get().findViewById(R.id.themeLay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.rbDark));
        tap(dialog.findViewById(R.id.btnOkay));
        assertEquals("Dark", prefs().getString("APP_THEME", ""));
        // getDefaultNightMode is a static setting, so this checks the app-wide mode rather than
        // one activity's.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        controller.pause().stop().destroy();
    }

    @Test
    public void languageIsStoredAppliedAndTheLockerRequeued() throws Exception {
        // With Lock_Enabled on, the language change is expected to enqueue exactly one work item
        // tagged Locker.
        prefs().edit().putBoolean("Lock_Enabled", true).commit();
        ActivityController<AppMainDashboard> controller = openSettings();
        AppMainDashboard dashboard = controller.get();
        tap(dashboard.findViewById(R.id.languageLay));
        assertEquals(R.id.language_setting_fragment, destination(dashboard));
        // A second of main-looper time lets the language list fill before a row is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView list = dashboard.findViewById(R.id.rvLanguage);
        // Row 7 is the one the asserts tie to French: code fr, its display name, and position 7.
        tapRow(list, 7);
        tap(dashboard.findViewById(R.id.rlDone));
        assertEquals("fr", prefs().getString("Language_Code", ""));
        assertEquals("French (Fran\u00e7ais)", prefs().getString("Language_Name", ""));
        assertEquals(7, prefs().getInt("Language_Position", 0));
        // The first locale of the dashboard's own resources must already be French, not just the
        // stored preference.
        assertEquals("fr", dashboard.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.id.setting_fragment, destination(dashboard));

        WorkManager workManager = WorkManager.getInstance(dashboard);
        List<WorkInfo> locker = workManager.getWorkInfosByTag("Locker").get();
        assertEquals(1, locker.size());
        // The queued Locker work is cancelled so it does not outlive this test.
        workManager.cancelAllWorkByTag("Locker");
        controller.pause().stop().destroy();
    }

    @Test
    public void calculatorSkinIsStoredAndInflated() {
        FragmentActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        tap(activity.findViewById(R.id.ivMenu));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.calculator_theme_fragment, destination(activity));

        // Two forward taps move the pager from item 0 to item 2.
        tap(activity.findViewById(R.id.ivForward));
        tap(activity.findViewById(R.id.ivForward));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        tap(activity.findViewById(R.id.tvApply));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The index is zero-based, so 2 selects the third skin, calculator_theme_3 per the comment
        // below.
        assertEquals(2, prefs().getInt("CALCULATOR_THEME", 0));
        assertEquals(R.id.calculator_fragment, destination(activity));
        // The calculator comes back with calculator_theme_3, whose background is theme3_calculator_bg.
        ColorDrawable background = (ColorDrawable) activity.findViewById(R.id.calculatorLay).getBackground();
        assertEquals(activity.getColor(R.color.theme3_calculator_bg), background.getColor());
    }

    @Test
    public void freeDisguiseIconSwitchesTheLauncherEntryAndPremiumOnesAskToPay() {
        ActivityController<AppMainDashboard> controller = openSettings();
        AppMainDashboard dashboard = controller.get();
        PackageManager pm = dashboard.getPackageManager();

        tap(dashboard.findViewById(R.id.disguiseLay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.rlIcon2));
        tap(dialog.findViewById(R.id.btnOkay));
        // Icon 2 is a free choice. It is stored as number 2 along with the alias name that
        // launches it.
        assertEquals(2, prefs().getInt("DISGUISE_ICON", 0));
        assertEquals(ALIAS1, prefs().getString("DISGUISE_ICON_ALIAS", ""));
        // The alias is switched on and the plain activity is switched off, so only one launcher
        // entry remains.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(dashboard, ALIAS1)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(dashboard, ACTIVITY)));
        // Three seconds of main-looper time let delayed work from the icon switch run before the
        // dialog is opened again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        tap(dashboard.findViewById(R.id.disguiseLay));
        dialog = ShadowDialog.getLatestDialog();
        // Icon 5 requires premium. Choosing it closes the dialog, sets SHOW_DISGUISE_ICON, and
        // opens premium_fragment, while the stored icon stays at 2.
        tap(dialog.findViewById(R.id.rlIcon5));
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("SHOW_DISGUISE_ICON", false));
        assertEquals(R.id.premium_fragment, destination(dashboard));
        assertEquals(2, prefs().getInt("DISGUISE_ICON", 0));
        assertFalse(prefs().getBoolean("IS_PREMIUM", false));
        controller.pause().stop().destroy();
    }
}
