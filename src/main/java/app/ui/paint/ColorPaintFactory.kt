/*
 * Builds a fresh Paint on each call, set to the constructor's color.
 */
package app.ui.paint

import android.graphics.Paint

class ColorPaintFactory(private val color: Int) : () -> Paint {
    override fun invoke(): Paint {
        val paint = Paint()
        paint.color = color
        return paint
    }
}
