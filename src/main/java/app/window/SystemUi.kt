package app.window

import android.app.Activity

/**
 * Sets the window's system UI visibility flags; 0 clears them all, so the bars get light icons.
 */
object SystemUi {
    @JvmStatic
    fun setSystemUiVisibility(activity: Activity, flags: Int) {
        activity.window.decorView.systemUiVisibility = flags
    }
}
