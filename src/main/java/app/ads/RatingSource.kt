package app.ads

/**
 * Receives the rating chosen on a DragRatingView.
 */
interface RatingSource {
    fun onRatingChanged(rating: Float)
}
