/*
 * An immutable value holding a base delay delta, a cap maxAllowedDelay and a set of flags. equals
 * and hashCode both cover all three fields.
 */
package events.scheduling;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) o;
            long otherDelta = other.delta;
            // Equal only when both longs match and the flag sets are equal as sets. flags must be
            // non-null here and in hashCode.
            if (delta != otherDelta || maxAllowedDelay != other.maxAllowedDelay || !flags.equals(other.flags)) {
                result = false;
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits. The parts are then
        // mixed by repeated multiply and XOR with 1000003, over the same fields that equals
        // compares.
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        return ((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
