/*
 * Waits 200 ms, then calls AppUtils.showKeyboard for the given EditText. FocusTitleTask wraps this
 * as a coroutine block and never uses its scope argument.
 */
package app.notepad.ui

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun showKeyboardLater(edittext: EditText){
    delay(200)
    AppUtils.showKeyboard(edittext)
}

class FocusTitleTask(
    private val edittext: EditText,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showKeyboardLater(edittext)
    }
}
