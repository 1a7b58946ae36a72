package app.notepad.ui

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

suspend fun showKeyboardLater(edittext: EditText){
    // Waits 200 ms before showing the keyboard; if the coroutine is cancelled first, the keyboard
    // is not shown.
    delay(200)
    AppUtils.showKeyboard(edittext)
}
