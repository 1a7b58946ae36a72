package app.drarevia

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

suspend fun keyboardFocusCoroutine(et: EditText): Unit {
    // Shows the keyboard for et 200 ms after the call.
    kotlinx.coroutines.delay(200)
    AppUtils.showKeyboard(et)
}
