/*
 * Shows the keyboard for an EditText after a cancellable 200 ms delay.
 */
package app.notepad.ui

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

suspend fun showKeyboardLater2(editText: EditText){
    delay(200)
    AppUtils.showKeyboard(editText)
}
