/*
 * A callback that receives an activity and acts for the launcher onboarding screen. Kind 0 starts
 * a repeating dispatcher on a new scheduler, and any other kind opens LauncherHighlightActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.ads.DelayedAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.ClickActionDispatcher;
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class OnboardingActivityAction implements Function1 {
    public final int kind;
    public final LauncherOnboardingScreen screen;

    public OnboardingActivityAction(LauncherOnboardingScreen launcherOnboardingScreen, int kind) {
        this.kind = kind;
        this.screen = launcherOnboardingScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LauncherOnboardingScreen screen = this.screen;
        switch (kind) {
            case 0: {
                Activity activity = (Activity) obj;
                ClickActionDispatcher dispatcher = new ClickActionDispatcher(activity, screen, 26);
                // A new single-thread scheduler is created on each call and stored on the screen.
                // OnboardingClickListener kind 1 shuts down the stored one before this branch runs
                // again, and the initial delay of 0 makes the first run immediate.
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                screen.setExecutor(service);
                // Runs the dispatcher every 100 ms until the scheduler is shut down.
                service.scheduleAtFixedRate(new DelayedAction(dispatcher, 8), 0L, 100L, TimeUnit.MILLISECONDS);
                return unit;
            }
            default: {
                Activity activity = (Activity) obj;
                // The passed activity serves as the intent's context.
                screen.startActivity(new Intent(activity, LauncherHighlightActivity.class));
                return unit;
            }
        }
    }
}
