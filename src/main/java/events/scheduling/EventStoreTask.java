/*
 * Runs one of two ContextQuery variants against the uploader's SQLite event store for one event
 * context.
 */
package events.scheduling;

public final class EventStoreTask implements x9.GuardedTask {
    public final int kind;
    public final EventUploader holder;
    public final q9.EventContext eventStore;

    public EventStoreTask(EventUploader holder, q9.EventContext eventStore, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.eventStore = eventStore;
    }

    @Override
    public final Object execute() {
        // kind 0 runs variant 0 and returns its result as a boolean. Any other kind runs variant 1
        // and returns the result as an Iterable.
        switch (kind) {
            case 0: {
                w9.SQLiteEventStore sQLiteEventStore = (w9.SQLiteEventStore) holder.eventStore;
                // getClass() makes a missing store fail here with NullPointerException.
                sQLiteEventStore.getClass();
                w9.ContextQuery query = new w9.ContextQuery(sQLiteEventStore, eventStore, 0);
                return ((Boolean) sQLiteEventStore.runInTransaction(query)).booleanValue();
            }
            default: {
                w9.SQLiteEventStore sQLiteEventStore = (w9.SQLiteEventStore) holder.eventStore;
                sQLiteEventStore.getClass();
                w9.ContextQuery query = new w9.ContextQuery(sQLiteEventStore, eventStore, 1);
                return (Iterable) sQLiteEventStore.runInTransaction(query);
            }
        }
    }
}
