/*
 * Unrelated static helpers, each forwarding to one Kotlin, AndroidX, Hilt, Dagger or coroutine
 * call; they keep no state of their own.
 */
package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.internal.Preconditions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Static helpers that R8 merged into one class (not Glide): view-binding lookups, Hilt checks,
 * list helpers, delay and the colour picker's saved colour.
 */
object c_2 {

    /**
     * Returns size - 1, so an empty list gives -1.
     */
    @JvmStatic
    fun F(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun j0() {
        // Always throws and never returns normally.
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun l0(text: String): String = text.trimIndent()

    @JvmStatic
    fun N(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun <T> P(vararg elements: T): List<T> = listOf(*elements)

    /**
     * Returns the value unchanged once Dagger's null check for provided values passes.
     */
    @JvmStatic
    fun <T : Any> q(value: T): T = Preconditions.checkNotNullFromProvides(value)

    /**
     * Reads lastColor from the private colpick preferences file; returns null when nothing was
     * saved.
     */
    @JvmStatic
    fun Q(context: Context): String? =
        context.getSharedPreferences("colpick", 0).getString("lastColor", null)

    @JvmStatic
    fun s(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    suspend fun w(timeMillis: Long) {
        delay(timeMillis)
    }

    /**
     * The Java-callable form starts the delay on the given continuation and returns either the
     * suspension marker or the finished result.
     */
    @JvmStatic
    @JvmName("delayFrom")
    fun w(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Searches the children of rootView for id and returns null if none has it.
     */
    @JvmStatic
    fun <T : View> z(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
