package app.gallery

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

class DelayedKeyboardHider(private val editText: EditText) {
    suspend fun showKeyboardAfterDelay(){
        // Waits 200 ms; if the coroutine is cancelled here, the keyboard never shows.
        delay(200L)
        AppUtils.showKeyboard(editText)
    }
}
