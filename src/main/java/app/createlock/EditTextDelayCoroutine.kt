package app.createlock

import android.widget.EditText
import app.ads.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, then hides the keyboard for [editTextSearch].
 */
internal fun delayedHideKeyboard(editTextSearch: EditText?): suspend CoroutineScope.() -> Unit = {
  delay(200L)
  AppUtils.hideKeyboard(editTextSearch!!)
}
