/*
 * Runs one of several dashboard actions as a no-argument callback, with variant picking the
 * action. Variants 0 and 1 hand off to DashboardActionHandler while the fragment's activity is
 * alive, and some variants start navigation coroutines that wait for the resumed state. Variant 2
 * records consent in preferences, and variant 3 marks the state busy before running the fragment's
 * pending action. Any variant not listed clears the in-progress flag instead.
 */
package app.dashboard;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function0;
import launcher.CoroutineLauncher;
import analytics.Analytics;
import analytics.Analytics;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DashboardActionCallback implements Function0 {
    public final int variant;
    public final DashboardFragment fragment;

    public DashboardActionCallback(DashboardFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int i = DashboardFragment.UNUSED_FLAG;
        e_2.q(this.fragment, "this$0");
        switch (this.variant) {
            case 0:
                // Variant 0 maps to handler code 4 and variant 1 to code 3; the handler's codes do
                // not follow this switch's numbering.
                AppUtils.runIfActivityAlive(this.fragment, new DashboardActionHandler(this.fragment, 4));
                break;
            case 1:
                AppUtils.runIfActivityAlive(this.fragment, new DashboardActionHandler(this.fragment, 3));
                break;
            case 2:
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so ConsentDone reads back as true immediately.
                this.fragment.getPreferences2().edit().putBoolean("ConsentDone", true).apply();
                break;
            case 3:
                // The flag is set before pendingAction runs, so anything that action triggers
                // already sees the state as busy.
                this.fragment.getState().inProgress = true;
                this.fragment.pendingAction.invoke();
                break;
            case 4:
                // launchWhenResumed holds the navigation until the fragment's lifecycle is at
                // least RESUMED, so a tap made while the fragment is paused is deferred instead of
                // lost.
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenResumed(new NavToMusicCoroutine(this.fragment, null));
                break;
            case 5:
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new LaunchScreenTask(this.fragment, null), 3);
                break;
            case 6:
                this.fragment.continueFlow();
                break;
            case 9:
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenResumed(new NavToTrashCoroutine(this.fragment, null));
                break;
            case 12: {
                Analytics logger = Analytics.logger;
                logger.tag("Dashboard");
                logger.logEvent("photos_home_screen");
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenResumed(new NavToPhotosCoroutine(this.fragment, null));
                break;
            }
            case 13:
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenResumed(new NavToVideosCoroutine(this.fragment, null));
                break;
            case 7:
            case 8:
            case 10:
            case 11:
            case 14:
            default:
                // This is the reset path: variants with no action of their own only clear
                // inProgress, which undoes what variant 3 set.
                this.fragment.getState().inProgress = false;
                break;
        }

        return Unit.INSTANCE;
    }
}
