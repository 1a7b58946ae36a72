/*
 * Waits 200 ms and then asks AppUtils to hide the keyboard for the given EditText. The wrapper
 * class runs that function as a coroutine lambda and ignores the scope it receives.
 */
package app.drarevia

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun keyboardToggleCoroutine(et: EditText): Unit {
    kotlinx.coroutines.delay(200)
    AppUtils.hideKeyboard(et)
}

/**
 * The coroutine body in the form the screens launch it.
 */
class KeyboardToggleCoroutine(
    private val et: EditText,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardToggleCoroutine(et)
    }
}
