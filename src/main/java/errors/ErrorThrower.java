package errors;

import format.StringFormatter;

/**
 * R8 throw outlines for calls that cannot happen (a receiver type with no implementation left),
 * and a StringBuilder outline.
 */
public final class ErrorThrower {

    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    public static void raise(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    public static void checkCast(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }

    public static StringBuilder buildMessage(Object first, Object second, Object third, Object fourth, Object fifth) {
        return StringFormatter.startBuilder(first, second, third, fourth, fifth);
    }
}
