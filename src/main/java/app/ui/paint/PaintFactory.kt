/*
 * Builds a new Paint on each call, set up by the type fixed at construction; the companion keeps
 * one shared factory per type.
 */
package app.ui.paint

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class PaintFactory(private val type: Int) : () -> Paint {
    companion object {
        const val PAINT_TYPE_PLAIN = 0
        const val PAINT_TYPE_CLEAR = 1

        val plainFactory = PaintFactory(PAINT_TYPE_PLAIN)
        val clearFactory = PaintFactory(PAINT_TYPE_CLEAR)
    }

    override fun invoke(): Paint {
        // Any type other than PAINT_TYPE_PLAIN goes to the else branch, whose CLEAR mode erases
        // the pixels it draws over.
        return when (type) {
            PAINT_TYPE_PLAIN -> Paint()
            else -> Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
        }
    }
}
