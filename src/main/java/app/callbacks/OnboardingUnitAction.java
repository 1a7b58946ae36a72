/*
 * A no-argument callback for the onboarding screen. Kind 0 logs and navigates back when the
 * onboarding screen is current. Any other kind opens LauncherHighlightActivity through
 * OnboardingActivityAction kind 1. Both return Unit.
 */
package app.callbacks;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class OnboardingUnitAction implements Function0 {
    public final int kind;
    public final LauncherOnboardingScreen screen;

    public OnboardingUnitAction(LauncherOnboardingScreen launcherOnboardingScreen, int kind) {
        this.kind = kind;
        this.screen = launcherOnboardingScreen;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LauncherOnboardingScreen screen = this.screen;
        switch (kind) {
            case 0: {
                NavController navigator = NavHostFragment.findNavController(screen);
                NavDestination destination = navigator.getCurrentDestination();
                // Same destination check as the click listener's back case, so running this after
                // the screen has been left does nothing.
                if (destination != null && destination.getId() == R.id.launcherOnboardingScreen) {
                    AppUtils.logEvent("launcher_scr_bp_click", "launcher_scr_bp_click");
                    navigator.navigateUp();
                }
                return unit;
            }
            default: {
                // This is the branch OnboardingClickListener kind 1 schedules through a delayed
                // post on the main looper.
                AppUtils.runWithActivity(screen, new OnboardingActivityAction(screen, 1));
                return unit;
            }
        }
    }
}
