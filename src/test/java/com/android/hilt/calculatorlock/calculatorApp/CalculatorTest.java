package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The calculator screen, from the launcher activity, with taps on its keys. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Test
    public void evaluatesKeepsAndClearsHistory() {
        prefs().edit().putString("App_Lock", "1234").commit();
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnPlus, R.id.btnThree, R.id.btnZero, R.id.btnEqual);
        assertEquals("42", ((TextView) activity.findViewById(R.id.tvPhrase)).getText().toString());
        type(activity, R.id.btnClear, R.id.btnSeven, R.id.btnMultiply, R.id.btnFive, R.id.btnEqual);
        assertEquals("35", ((TextView) activity.findViewById(R.id.tvPhrase)).getText().toString());
        // Another sum with the same result is a new entry.
        type(activity, R.id.btnClear, R.id.btnThree, R.id.btnZero, R.id.btnPlus, R.id.btnFive, R.id.btnEqual);
        assertEquals("35", ((TextView) activity.findViewById(R.id.tvPhrase)).getText().toString());

        RecyclerView history = activity.findViewById(R.id.rvHistory);
        await(() -> history.getAdapter().getItemCount() == 3);
        assertEquals(3, history.getAdapter().getItemCount());

        tap(activity.findViewById(R.id.ivHistory));
        tap(activity.findViewById(R.id.btnClearHistory));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btnOkay));
        await(() -> history.getAdapter().getItemCount() == 0);
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @After
    public void emptyServer() {
        FirebaseRemoteConfig.server.clear();
    }

    /** With show_intro on at Remote Config, the first run goes on through the onboarding pages to the vault. */
    @Test
    public void firstRunMakesThePinAndTheSecurityQuestionThenShowsTheIntro() {
        Activity activity = firstRunToTheIntro();
        ViewPager pages = activity.findViewById(R.id.viewPager);
        assertEquals(R.drawable.onboarding_first, shadowOf(shown((ImageView) pages.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        TextView next = activity.findViewById(R.id.mbNext);
        int[] headings = {R.string.protect, R.string.enhance, R.string.hide_away, R.string.secure};
        for (int page = 0; page <= 3; page++) {
            assertEquals(page, pages.getCurrentItem());
            assertEquals(activity.getString(headings[page]), shown((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
            shown((TextView) activity.findViewById(R.id.tvSubHeading));
            shown((TextView) activity.findViewById(R.id.tvTitle));
            assertEquals(activity.getString(page < 3 ? R.string.next : R.string.get_started), next.getText().toString());
            tap(next);
        }
        assertTrue(prefs().getBoolean("showOnBoarding", false));
        assertEquals(AppMainDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Skip on the first page leaves the onboarding for the dashboard (the language screen's native ad never fills here). */
    @Test
    public void skipLeavesTheIntroForTheDashboard() {
        Activity activity = firstRunToTheIntro();
        TextView skip = activity.findViewById(R.id.tvSkip);
        assertEquals(activity.getString(R.string.skip), skip.getText().toString());
        tap(skip);
        assertTrue(prefs().getBoolean("showOnBoarding", false));
        assertEquals(AppMainDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static Activity firstRunToTheIntro() {
        FirebaseRemoteConfig.server.put("show_intro", "true");
        // Offline, the loading screen moves on without waiting for consent and splash ads.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(network).setDefaultNetworkActive(false);
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqualEnabled);
        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFive, R.id.btnEqualEnabled);
        assertEquals("", prefs().getString("App_Lock", ""));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));

        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqualEnabled);
        assertEquals("1234", prefs().getString("App_Lock", ""));
        assertEquals(R.id.skip_security_fragment, destination(activity));

        ((EditText) activity.findViewById(R.id.etAnswer)).setText(" Paris ");
        tap(activity.findViewById(R.id.tvConfirm));
        assertEquals(((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString(), prefs().getString("Hint_Question", ""));
        assertEquals("Paris", prefs().getString("Hint_Answer", ""));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        assertEquals(R.id.loading_fragment, destination(activity));

        for (int i = 0; i < 40 && destination(activity) != R.id.on_boarding_fragment; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        return activity;
    }
}
