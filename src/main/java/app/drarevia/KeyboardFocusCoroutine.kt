/*
 * Waits 200 ms and then asks AppUtils to show the keyboard for the given EditText. The wrapper
 * class runs that function as a coroutine lambda and ignores the scope it receives.
 */
package app.drarevia

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun keyboardFocusCoroutine(et: EditText): Unit {
    kotlinx.coroutines.delay(200)
    AppUtils.showKeyboard(et)
}

/**
 * The coroutine body in the form VideosScreenHandler (kind 4) launches it.
 */
class KeyboardFocusCoroutine(
    private val et: EditText,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardFocusCoroutine(et)
    }
}
