/*
 * Suspending helper that first calls c_2.w with 200L and then passes its EditText to
 * AppUtils.hideKeyboard.
 */
package app.ui

import android.widget.EditText

import app.ads.AppUtils
import com.bumptech.glide.c_2

public class DelayedKeyboardHider(val editText: EditText) {
    public suspend fun hideAfterDelay() {
        c_2.w(200L)
        AppUtils.hideKeyboard(editText)
    }
}
