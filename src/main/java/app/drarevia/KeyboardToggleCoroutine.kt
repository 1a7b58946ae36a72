package app.drarevia

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.delay

suspend fun keyboardToggleCoroutine(et: EditText): Unit {
    // Hides the keyboard for et 200 ms after the call.
    kotlinx.coroutines.delay(200)
    AppUtils.hideKeyboard(et)
}
