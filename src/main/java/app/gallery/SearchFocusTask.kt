package app.gallery

import android.widget.EditText
import app.ads.AppUtils
import com.bumptech.glide.c_2

class SearchFocusTask(
    private val text: EditText
) {
    /**
     * The keyboard is hidden only after c_2.w(200L) returns.
     */
    suspend fun run() {
        c_2.w(200L)
        AppUtils.hideKeyboard(text)
    }
}
