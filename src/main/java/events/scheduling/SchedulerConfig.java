/*
 * Maps track keys to ConfigValue entries and works out retry delays from them, using the clock's
 * current time.
 */
package events.scheduling;

import java.util.Map;

public final class SchedulerConfig {
    public final y9.Clock clock;
    public final Map values;

    /**
     * Both arguments are required, and a null clock is reported before values is checked.
     */
    public SchedulerConfig(y9.Clock clock, Map values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    /**
     * track must have an entry in values. The delay is delta times 3^(numAttempts-1), scaled by
     * max(ln 10000 / ln(base*(numAttempts-1)), 1), where base is delta when it is above 1 and 2
     * otherwise. The result is raised to at least firstAttemptMillis minus now and capped at
     * maxAllowedDelay. For example, delta 1000 and numAttempts 2 give a factor of 9.21/6.91≈1.33
     * and a delay of 4000. With numAttempts 1, the log of zero makes the factor 1, so the delay is
     * delta.
     */
    public final long nextDelay(n9.MediaSelectionManager track, long firstAttemptMillis, int numAttempts) {
        long l = ((y9.SystemTimeClock) clock).getTime();
        ConfigValue config = (ConfigValue) values.get(track);
        long delta = config.delta;
        int numAttemptsIndex = numAttempts - 1;
        long base = 2L;
        if (delta > 1L) {
            base = delta;
        }
        double numAttemptUncapped = Math.max(Math.log(10000.0) / Math.log(base * numAttemptsIndex), 1.0);
        long delayMillis = (long) ((double) delta * Math.pow(3.0, numAttemptsIndex) * numAttemptUncapped);
        return Math.min(Math.max(delayMillis, firstAttemptMillis - l), config.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) obj;
            y9.Clock otherClock = other.clock;
            if (clock.equals(otherClock) && values.equals(other.values)) {
                equals = true;
            } else {
                equals = false;
            }
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the clock's and the map's hashes with 1000003, over the same two fields that
        // equals compares.
        return (((clock.hashCode() ^ 1000003) * 1000003) ^ values.hashCode());
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
