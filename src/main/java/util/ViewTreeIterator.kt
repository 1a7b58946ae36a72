package util

import android.view.View
import androidx.core.view.allViews

/**
 * Walks a view and all of its descendants, the root first.
 */
class ViewTreeIterator(private val root: View, private val kind: Int) : Iterable<View> {
    override fun iterator(): Iterator<View> = root.allViews.iterator()
}
