package app.misc

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity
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

/**
 * Opens the system's home-app choice (the PREFERRED_SETTINGS screen where one resolves,
 * HOME_SETTINGS otherwise) and, about 600 ms later, the highlight screen that shows which entry
 * to pick.
 */
fun Fragment.startEnableLauncherActivity() {
    val activity = activity ?: return
    val preferred = Intent("com.android.settings.PREFERRED_SETTINGS")
    if (activity.packageManager.resolveActivity(preferred, 0) != null) {
        startActivity(preferred)
    } else {
        startActivity(Intent("android.settings.HOME_SETTINGS"))
    }
    Handler(Looper.getMainLooper()).postDelayed({
        if (!activity.isFinishing) {
            activity.startActivity(Intent(activity, LauncherHighlightActivity::class.java))
        }
    }, 600L)
}
