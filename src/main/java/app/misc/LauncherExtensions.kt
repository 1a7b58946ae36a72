package app.misc

import android.os.SystemClock
import android.view.View
import app.ui.launcher.ClickHandler

/**
 * The launcher screens' helpers in Kotlin call form (receiver first), handing on to the static
 * AppUtils members that hold them.
 */
fun View.setClickListener(action: () -> Unit) {
    AppUtils.setClickListener(this, action)
}

/**
 * Runs the action on a click unless the previous accepted click on this view was less than
 * [debounceMillis] ago, so a double tap opens a screen once.
 */
fun View.clickWithDebounce(debounceMillis: Long = 600L, action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener(ClickHandler({
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceMillis) {
            lastClickTime = now
            action()
        }
    }, 7))
}
