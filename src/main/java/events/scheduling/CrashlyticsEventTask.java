/*
 * Serves two uses, chosen by constructor. Built from Crashlytics session strings, it passes them
 * to CrashlyticsNativeComponentDeferredProxy.b when handle runs. Built from an EventUploader,
 * execute works on the uploader's SQLite event store: it counts one more attempt for the given
 * events and then stores a next request time for the event context. Each method casts the shared
 * fields to its own types, so calling the method of the other use throws ClassCastException.
 */
package events.scheduling;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsEventTask implements x9.GuardedTask, Deferred.DeferredHandler {
    public final Object owner;
    public final Object events;
    public final long offsetMillis;
    public final Object sessionData;

    public CrashlyticsEventTask(String crashlyticsAppQualitySessionId, String sessionId, long timestamp, StaticSessionData data) {
        this.owner = crashlyticsAppQualitySessionId;
        this.events = sessionId;
        this.offsetMillis = timestamp;
        this.sessionData = data;
    }

    @Override
    public final Object execute() {
        EventUploader holder = (EventUploader) owner;
        Iterable events = (Iterable) this.events;
        q9.EventContext eventStore = (q9.EventContext) sessionData;
        w9.SQLiteEventStore sQLiteEventStore = (w9.SQLiteEventStore) holder.eventStore;
        sQLiteEventStore.getClass();
        // With no events, the attempt update is skipped. Otherwise every listed id has
        // num_attempts incremented, and a per-transport count query is handed to the same action.
        if (events.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + w9.SQLiteEventStore.toIdList(events);
            sQLiteEventStore.runInTransaction(new app.camera3.SqlAction(7,
                    sQLiteEventStore,
                    query,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // The stored time is the clock's time plus offsetMillis; for example, 1000 + 500 gives
        // 1500. It is written even when events is empty.
        long nowMillis = ((y9.SystemTimeClock) holder.clock).getTime() + offsetMillis;
        sQLiteEventStore.runInTransaction(new app.camera4.NextRequestTimeUpdate(nowMillis, eventStore));
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.owner, (String) this.events, this.offsetMillis, (StaticSessionData) this.sessionData, provider);
    }

    public CrashlyticsEventTask(EventUploader storageContext, Iterable events, q9.EventContext eventStore, long offsetMillis) {
        this.owner = storageContext;
        this.events = events;
        this.sessionData = eventStore;
        this.offsetMillis = offsetMillis;
    }
}
