/*
 * Navigates from the dashboard to the file manager when invoked with an Activity, which is cast
 * but not otherwise used for the navigation.
 */
package app.dashboard;

import android.app.Activity;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class NavToFileManagerLambda implements Function1 {
    public final DashboardFragment fragment;

    public NavToFileManagerLambda(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        e_2.q((Activity) obj, "it");
        NavDestination currentDestinationInFragment2 = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
        // Navigation runs only while the dashboard is the current destination, so a repeated call
        // after the first navigation does nothing. Without the check, NavController would throw
        // IllegalArgumentException for an action the current destination doesn't define.
        if (currentDestinationInFragment2 != null && currentDestinationInFragment2.getId() == R.id.dashboard_fragment) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_dashboard_to_file_manager, null);
        }
        return Unit.INSTANCE;
    }
}
