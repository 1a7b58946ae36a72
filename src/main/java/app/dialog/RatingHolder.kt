package app.dialog

import app.ads.RatingSource
import kotlin.jvm.internal.Ref

/**
 * Holds the rating reference of the rating dialog.
 */
class RatingHolder(val rating: Ref.DoubleRef) : RatingSource {
    override fun onRatingChanged(rating: Float) {
        this.rating.element = rating.toDouble()
    }
}
