package app.tasks;

import analytics.Analytics;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Listeners of the Remote Config fetch started by CalculatorActivity: kind 15 a failure, kind 16
 * a cancellation; both only log the outcome.
 */
public final class MediaSelectionManager implements OnFailureListener, OnCanceledListener {
    public final int kind;

    public MediaSelectionManager(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        Analytics.INSTANCE.logEvent("getAdRemoteConfig  failure: " + exception.getMessage());
    }

    @Override
    public final void onCanceled() {
        Analytics.INSTANCE.logEvent("getAdRemoteConfig  canceled");
    }
}
