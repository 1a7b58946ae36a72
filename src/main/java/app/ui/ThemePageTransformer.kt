package app.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Theme pager pages shrink and fade as they move away from the centre: the centred page is full
 * size, a page one position away is drawn at 85 % size and half opacity.
 */
class ThemePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.15f * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * distance
    }
}
