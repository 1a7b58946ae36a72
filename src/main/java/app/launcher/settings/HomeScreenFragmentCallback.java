/*
 * Runs one of four no-argument actions on a HomeScreenFragment, selected by caseIndex. Indexes 0,
 * 1 and 2 post an ActionDispatcher to the fragment's view, passing the index itself as the first
 * argument and 5 as the second, so the dispatcher decides what each index does. Any other index
 * opens the icons screen through the action_home_to_iconsFragment navigation action, but only
 * while homeScreenFragment is the current destination.
 */
package app.launcher.settings;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.HomeScreenFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.audio.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;

public final class HomeScreenFragmentCallback implements Function0 {
    public final HomeScreenFragment homeScreenFragment;
    public final int caseIndex;

    public HomeScreenFragmentCallback(HomeScreenFragment homeScreenFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.homeScreenFragment = homeScreenFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        HomeScreenFragment homeScreenFragment = this.homeScreenFragment;
        switch (caseIndex) {
            case 0:
                int initialValue = HomeScreenFragment.INITIAL_VALUE;
                e_2.q(homeScreenFragment, "this$0");
                // A null view, before the view exists or after it is gone, makes the call do
                // nothing. Posting runs the dispatcher later on the view's thread rather than
                // inside invoke.
                View view = homeScreenFragment.getView();
                if (view != null) {
                    view.post(new ActionDispatcher(0, 5, homeScreenFragment));
                }
                return unit;
            case 1:
                int initialValue1 = HomeScreenFragment.INITIAL_VALUE;
                e_2.q(homeScreenFragment, "this$0");
                View view2 = homeScreenFragment.getView();
                if (view2 != null) {
                    // Same pattern as index 0; only the first ActionDispatcher argument changes,
                    // here to 1, and to 2 in the next branch.
                    view2.post(new ActionDispatcher(1, 5, homeScreenFragment));
                }
                return unit;
            case 2:
                int initialValue2 = HomeScreenFragment.INITIAL_VALUE;
                e_2.q(homeScreenFragment, "this$0");
                View view3 = homeScreenFragment.getView();
                if (view3 != null) {
                    view3.post(new ActionDispatcher(2, 5, homeScreenFragment));
                }
                return unit;
            default:
                int initialValue3 = HomeScreenFragment.INITIAL_VALUE;
                e_2.q(homeScreenFragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(homeScreenFragment);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // Navigating only from homeScreenFragment means that a repeated call, made after
                // the icons screen is already showing, does nothing instead of starting the action
                // from another destination.
                if (currentDestination != null && currentDestination.getId() == R.id.homeScreenFragment) {
                    findNavController.navigate(R.id.action_home_to_iconsFragment, null);
                }
                return unit;
        }
    }
}
