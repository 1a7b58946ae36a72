package app.ads;

/**
 * Receiver of the rating a DragRatingView reports while it is dragged or tapped.
 */
public interface RatingSource {
    default void onRatingChanged(float rating) {
    }
}
