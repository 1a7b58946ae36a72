/*
 * Waits 200 ms, then asks AppUtils.hideKeyboard to hide the keyboard for the given EditText. The
 * class wraps this as a coroutine block that ignores its scope.
 */
package app.notepad.ui

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun hideKeyboardLater(editText: EditText) {
    delay(200)
    AppUtils.hideKeyboard(editText)
}

class HideKeyboardLater(
    private val editText: EditText,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hideKeyboardLater(editText)
    }
}
