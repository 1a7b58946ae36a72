package app.audio2

import android.widget.EditText
import app.ads.AppUtils.showKeyboard
import kotlinx.coroutines.delay

class DelayedKeyboardShower(private val editText: EditText) {

    suspend fun run() {
        // Waits 200 ms before showing the keyboard for the field.
        delay(200L)
        showKeyboard(editText)
    }
}
