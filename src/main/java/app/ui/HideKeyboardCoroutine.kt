/*
 * Hides the keyboard for the given EditText after a 200 ms delay.
 */
package app.ui

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

suspend fun hideKeyboardCoroutine(it: EditText) {
    delay(200)
    AppUtils.hideKeyboard(it)
}
