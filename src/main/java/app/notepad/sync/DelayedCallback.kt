/*
 * Awaits c_2.w(1200L), then runs the given callback once.
 */
package app.notepad.sync

import com.bumptech.glide.c_2

suspend fun delayedCallback(callback: () -> Unit) {
    c_2.w(1200L)
    callback()
}
