package actions

import android.content.Context

/** What the delayed vault actions need from their owner (DrareViaManager): a context and the step run before them. */
interface ActionHost {
    val context: Context?

    fun beginAction()
}
