package app.work.util;

import java.util.concurrent.TimeUnit;

/**
 * Shared duration constants; one day is 86,400,000 milliseconds.
 */
public abstract class TimeConstants {

    /**
     * A duration in millis for one day.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
