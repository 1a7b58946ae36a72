/*
 * A suspending function object, run with a coroutine scope, that waits 200 ms and then shows the
 * soft keyboard for its EditText.
 */
package app.audio2

import android.widget.EditText
import app.ads.AppUtils.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedKeyboardShower(
    private val editText: EditText,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        showKeyboard(editText)
    }
}
