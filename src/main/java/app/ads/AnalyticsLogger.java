/*
 * Forwards app events to Firebase Analytics through the EventLogger hook, skipping any event that
 * arrives without a screen name.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.material.datepicker.e_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import logging.EventLogger;

public final class AnalyticsLogger extends EventLogger {
    public final FirebaseAnalytics analytics;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final void recordEvent(String screenName, String eventName) {
        e_2.q(eventName, "message");
        if (screenName != null) {
            try {
                Bundle bundle = new Bundle();
                // Key and value are both the event name; the screen name only gates the call and
                // is never sent.
                bundle.putString(eventName, eventName);
                this.analytics.logEvent(eventName, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
