package app.media2;

/**
 * Marker type: only selects a MediaDispatcher constructor overload (callers pass null).
 */
public final class DrareViaCountTag {
    private DrareViaCountTag() {
    }
}
