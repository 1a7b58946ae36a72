/*
 * Keeps the host's currentActivity pointing at the activity most recently created, started or
 * resumed, and clears it when that same activity is destroyed; the callbacks only run once this
 * tracker is registered with the application.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.datepicker.e_2;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final AdManagerHost owner;

    public ActivityTracker(AdManagerHost adManagerX) {
        this.owner = adManagerX;
    }

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        e_2.q(p0, "p0");
        this.owner.currentActivity = p0;
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
        e_2.q(p0, "p0");
        // owner.activity is cleared on any activity's destruction, but currentActivity only when
        // it holds the destroyed activity, so a background activity's destruction keeps the
        // foreground reference.
        this.owner.activity = null;
        if (this.owner.currentActivity == p0) {
            this.owner.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity p0) {
        e_2.q(p0, "p0");
    }

    @Override
    public void onActivityResumed(Activity p0) {
        e_2.q(p0, "p0");
        this.owner.currentActivity = p0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        e_2.q(p0, "p0");
        e_2.q(p1, "p1");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        e_2.q(activity, "activity");
        AdManagerHost adManagerX = this.owner;
        // While an ad is showing, a newly started activity does not replace currentActivity,
        // though a resumed one still does.
        if (!adManagerX.adShowing) {
            adManagerX.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity p0) {
        e_2.q(p0, "p0");
    }
}
