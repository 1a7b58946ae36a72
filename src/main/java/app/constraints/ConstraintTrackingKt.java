/*
 * Holds the log tag for constraint tracking and starts tracking one work spec's constraints in a
 * coroutine. launchTracking creates a new Job. It then launches a TrackingCoroutine for the
 * tracker, work spec and listener in a scope built from the dispatcher and that Job. It returns
 * the Job to the caller.
 */
package app.constraints;

import androidx.work.Logger;

import app.adapter.ConstraintWorkSpec;
import app.adapter.CoroutineScopeProvider;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import com.google.android.material.datepicker.e_2;

import tracking.SubscriptionOfferDetails;

public abstract class ConstraintTrackingKt {
    public static final String TAG;

    static {
        // Logger.tagWithPrefix gives the tag the shared WorkManager log prefix.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        e_2.p(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final Job launchTracking(SubscriptionOfferDetails tracker, ConstraintWorkSpec workSpec, CoroutineDispatcher coroutineDispatcher, ConstraintsCallback constraintsCallback) {
        e_2.q(tracker, "<this>");
        e_2.q(coroutineDispatcher, "dispatcher");
        e_2.q(constraintsCallback, "listener");
        Job job = CoroutineLauncher.newJob();
        CoroutineLauncher.launch(CoroutineScopeProvider.create(e_2.K(coroutineDispatcher, job)), null, new TrackingCoroutine(tracker, workSpec, constraintsCallback, null), 3);
        return job;
    }
}
