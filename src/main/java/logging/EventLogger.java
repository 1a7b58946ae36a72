package logging;

import timber.log.Timber;

/* A Timber tree that hands each logged line on as (tag, message) to recordEvent. */
public abstract class EventLogger extends Timber.Tree {
    public abstract void recordEvent(String screenName, String eventName);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        recordEvent(tag, message);
    }
}
