/*
 * Follows the daily premium offer from unlock to dashboard. Before the activity starts, the active
 * network is given validated Wi-Fi with internet access. The correct PIN then leads to
 * premiumFragment, whose three plan prices replace their "--" placeholders, and the DailyPrefs
 * premium_shown flag is set. Tapping continue must leave IS_PREMIUM false, and closing the offer
 * starts AppMainDashboard and finishes the activity. A second start with showLoading set stays on
 * loading_fragment and goes straight to the dashboard. The asynchronous steps are sequenced with
 * polling waits instead of fixed sleeps.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Online, loading offers premium once a day: three plans, a purchase that ends unpaid, close goes on to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {


    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyOfferShowsPlansStaysUnpaidAndComesOncePerDay() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network gets WIFI transport plus INTERNET and VALIDATED capabilities, so
        // connectivity checks see a validated online connection.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        prefs().edit().putString("App_Lock", "1234").commit();

        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqual);
        await(500, () -> destination(activity) == R.id.premiumFragment);
        assertEquals(R.id.premiumFragment, destination(activity));
        // The layout shows "--" until the products arrive.
        await(500, () -> !text(activity, R.id.tvLifetimePrice).equals("--") && !text(activity, R.id.tvMonthlyPrice).equals("--"));
        // The expected values are exact rupee-formatted strings, so any change in currency symbol,
        // grouping or decimals fails these asserts.
        assertEquals("₹200.00", text(activity, R.id.tvMonthlyPrice));
        assertEquals("₹1,150.00", text(activity, R.id.tvYearlyPrice));
        assertEquals("₹7,000.00", text(activity, R.id.tvLifetimePrice));
        // This flag lives in a separate DailyPrefs file, not in prefs(). The second start below
        // expects no offer, consistent with this flag being set.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("DailyPrefs", Context.MODE_PRIVATE).getBoolean("premium_shown", false));

        // The monthly plan is preselected; the billing stand-in answers USER_CANCELED.
        tap(activity.findViewById(R.id.btnContinue));
        // A second of main-looper time lets the purchase callback run before IS_PREMIUM is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(prefs().getBoolean("IS_PREMIUM", false));

        // Closing the offer that loading opened goes on to the dashboard; the close icon shows after a few seconds.
        await(500, () -> activity.findViewById(R.id.ivCancel).isShown());
        tap(activity.findViewById(R.id.ivCancel));
        // getNextStartedActivity removes the intent from the shadow's queue as it returns it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppMainDashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The next start the same day (BaseApp writes showLoading) goes through loading straight to the dashboard.
        prefs().edit().putBoolean("showLoading", true).commit();
        Activity again = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(again, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqual);
        assertEquals(R.id.loading_fragment, destination(again));
        await(500, () -> shadowOf(again).peekNextStartedActivity() != null || destination(again) != R.id.loading_fragment);
        assertEquals(R.id.loading_fragment, destination(again));
        assertEquals(AppMainDashboard.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
