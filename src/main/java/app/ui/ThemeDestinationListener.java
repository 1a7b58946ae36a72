/*
 * Keeps the system bar look in step with navigation. Registered as a destination listener, it runs
 * on each destination change and picks bar colours and icon contrast from the destination id and
 * whether night mode is on. Kind 0 handles a CalculatorActivity, with separate rules for the
 * calculator, on-boarding and all other destinations. Any other kind treats the activity as a
 * ClearCacheActivity and only reacts to its calculator destination. Branches that call
 * CalculatorUtils.applyBarColors first require the activity's calculatorUtils field to be set, or
 * they throw.
 */
package app.ui;

import app.di.BaseActivity;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.ClearCacheActivity;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import utils.CalculatorUtils;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ThemeDestinationListener implements OnDestinationChangedListener {
    public final int kind;
    /**
     * Cast to CalculatorActivity or ClearCacheActivity according to kind, so the kind must match
     * the activity passed in.
     */
    public final BaseActivity activity;

    public ThemeDestinationListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, android.os.Bundle arguments) {
        switch (this.kind) {
            case 0:
                CalculatorActivity calculatorActivity = (CalculatorActivity) this.activity;
                int i = CalculatorActivity.NO_FLAGS;
                e_2.q(calculatorActivity, "this$0");
                e_2.q(navController, "<unused var>");
                e_2.q(navDestination, "destination");
                int i2 = navDestination.getId();
                if (i2 == R.id.calculator_fragment) {
                    boolean isNightModeOn2 = AppUtils.isNightModeOn(calculatorActivity);
                    if (isNightModeOn2) {
                        // Clearing all flags removes View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving
                        // light status icons over the dark colours applied below.
                        calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                        // applyBarColors is static, yet the branch still requires the field to be
                        // set and throws otherwise.
                        if (calculatorActivity.calculatorUtils != null) {
                            CalculatorUtils.applyBarColors(calculatorActivity, "#111418", "#101115");
                            return;
                        }
                        e_2.T("calculatorUtils");
                        throw null;
                    }
                    AppUtils.applyLightStatusBar(calculatorActivity);
                    if (calculatorActivity.calculatorUtils != null) {
                        CalculatorUtils.applyBarColors(calculatorActivity, "#fafafa", "#ffffff");
                        return;
                    }
                    e_2.T("calculatorUtils");
                    throw null;
                } else if (i2 == R.id.on_boarding_fragment) {
                    boolean isNightModeOn3 = AppUtils.isNightModeOn(calculatorActivity);
                    if (isNightModeOn3) {
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.app_bg_color, R.color.app_bg_color, calculatorActivity);
                        return;
                    }
                    if (calculatorActivity.calculatorUtils != null) {
                        CalculatorUtils.applyBarColors(calculatorActivity, "#eaecff", "#ffffff");
                        return;
                    }
                    e_2.T("calculatorUtils");
                    throw null;
                } else {
                    boolean isNightModeOn4 = AppUtils.isNightModeOn(calculatorActivity);
                    if (isNightModeOn4) {
                        calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                    } else {
                        AppUtils.applyLightStatusBar(calculatorActivity);
                    }
                    AppUtils.setSystemBarColors(calculatorActivity, R.color.app_bg_color, R.color.app_bg_color, calculatorActivity);
                    return;
                }
            default:
                ClearCacheActivity clearCacheActivity = (ClearCacheActivity) this.activity;
                int i3 = ClearCacheActivity.DEFAULT_FLAG;
                e_2.q(clearCacheActivity, "this$0");
                e_2.q(navController, "<unused var>");
                e_2.q(navDestination, "destination");
                if (navDestination.getId() == R.id.cache_calculator_fragment) {
                    boolean isNightModeOn5 = AppUtils.isNightModeOn(clearCacheActivity);
                    if (isNightModeOn5) {
                        clearCacheActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                        if (clearCacheActivity.calculatorUtils != null) {
                            CalculatorUtils.applyBarColors(clearCacheActivity, "#111418", "#101115");
                            return;
                        } else {
                            e_2.T("calculatorUtils");
                            throw null;
                        }
                    }
                    // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark status icons over
                    // the light colours that follow; setting it this way also clears any other
                    // flags set before.
                    clearCacheActivity.getWindow().getDecorView().setSystemUiVisibility(8192);
                    if (clearCacheActivity.calculatorUtils != null) {
                        CalculatorUtils.applyBarColors(clearCacheActivity, "#f6f7ff", "#ffffff");
                        return;
                    } else {
                        e_2.T("calculatorUtils");
                        throw null;
                    }
                } else {
                    // Other ClearCacheActivity destinations keep whatever bar styling was applied
                    // last.
                    return;
                }
        }
    }
}
