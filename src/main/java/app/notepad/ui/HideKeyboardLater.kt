package app.notepad.ui

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

suspend fun hideKeyboardLater(editText: EditText) {
    // Waits 200 ms before hiding the keyboard; if the coroutine is cancelled during the delay, the
    // keyboard stays as it is.
    delay(200)
    AppUtils.hideKeyboard(editText)
}
