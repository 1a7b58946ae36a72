/*
 * Passes five values to StringFormatter.startBuilder and returns the StringBuilder it produces.
 */
package errors;

import format.StringFormatter;

/**
 * An R8 StringBuilder outline.
 */
public final class ErrorThrower {

    public static StringBuilder buildMessage(Object first, Object second, Object third, Object fourth, Object fifth) {
        return StringFormatter.startBuilder(first, second, third, fourth, fifth);
    }
}
