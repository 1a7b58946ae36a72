package app.media2;

/**
 * Marker type: only selects a MediaDispatcher constructor overload (callers pass null).
 */
public final class MediaItemTag {
    private MediaItemTag() {
    }
}
