/*
 * Handles clicks on the launcher onboarding screen, with three behaviours chosen by kind. Kind 0
 * shows the how-it-works dialog. Kind 1 opens the system home-app settings, sets
 * AppUtils.homeSettingsOpened, schedules OnboardingUnitAction kind 1 for 600 ms later and restarts
 * the repeating dispatcher through OnboardingActivityAction kind 0. Any other kind navigates back
 * when the onboarding screen is current.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.AppUtils;
import app.ads.DelayedAction;
import app.adapter.TaggedHolder;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.concurrent.ExecutorService;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int kind;
    public final LauncherOnboardingScreen screen;

    public OnboardingClickListener(LauncherOnboardingScreen launcherOnboardingScreen, int kind) {
        this.kind = kind;
        this.screen = launcherOnboardingScreen;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ResolveInfo resolveActivity = null;
        LauncherOnboardingScreen screen = this.screen;
        switch (kind) {
            case 0: {
                screen.getViewModel();
                TaggedHolder dialogUtils = screen.launcherHelper;
                TaggedHolder.showHowItWorksDialog(dialogUtils);
                AppUtils.logEvent("launcher_how_it_click", "launcher_how_it_click");
                return;
            }
            case 1: {
                AppUtils.logEvent("enable_launcher_btn_click", "enable_launcher_btn_click");
                // Any running scheduler from OnboardingActivityAction kind 0 is stopped first,
                // because the call at the end of this branch creates a new one; without the
                // shutdown, each click would add another repeating task.
                ExecutorService scheduler = screen.getExecutor();
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                // Settings open only while the screen has an activity, but the dispatcher restart
                // below runs either way.
                if (screen.getActivity() != null) {
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    Intent preferredIntent = new Intent("com.android.settings.PREFERRED_SETTINGS");
                    Context context = screen.getContext();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            // resolveActivity returns null when no activity handles the
                            // preferred-apps intent, and the standard HOME_SETTINGS action is then
                            // used instead.
                            resolveActivity = packageManager.resolveActivity(preferredIntent, 0);
                        }
                    }
                    // Prefer the preferred-apps settings screen when the device has one.
                    if (resolveActivity != null) {
                        screen.startActivity(preferredIntent);
                    } else {
                        screen.startActivity(intent);
                    }
                    OnboardingUnitAction action = new OnboardingUnitAction(screen, 1);
                    // After 600 ms on the main thread, OnboardingUnitAction kind 1 starts
                    // LauncherHighlightActivity through OnboardingActivityAction kind 1.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(action, 0), 600L);
                    AppUtils.homeSettingsOpened = true;
                }
                AppUtils.runWithActivity(screen, new OnboardingActivityAction(screen, 0));
                return;
            }
            default: {
                NavController navigator = NavHostFragment.findNavController(screen);
                NavDestination destination = navigator.getCurrentDestination();
                // Back navigation fires, and is logged, only while the onboarding screen is the
                // current destination, so a repeated tap after leaving does nothing.
                if (destination != null && destination.getId() == R.id.launcherOnboardingScreen) {
                    AppUtils.logEvent("launcher_scr_bp_click", "launcher_scr_bp_click");
                    navigator.navigateUp();
                }
                return;
            }
        }
    }
}
