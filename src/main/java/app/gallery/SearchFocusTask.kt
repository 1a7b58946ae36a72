/*
 * Coroutine body that calls c_2.w with 200L and then passes the EditText to AppUtils.hideKeyboard,
 * in that order.
 */
package app.gallery

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.widget.EditText
import app.ads.AppUtils
import com.bumptech.glide.c_2

class SearchFocusTask(
    private val text: EditText,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        c_2.w(200L)
        AppUtils.hideKeyboard(text)
    }
}
