/*
 * A suspending block for a coroutine launch that waits 200 ms and then asks AppUtils to show the
 * keyboard for the given EditText.
 */
package app.gallery

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedKeyboardHider(private val editText: EditText, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope's job during this delay ends the block before the keyboard call.
        delay(200L)
        AppUtils.showKeyboard(editText)
    }
}
