package ads

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ads.AppUtils

/*
 * The AppUtils fragment helpers in the extension form the Kotlin screens call them.
 */

val isAppInDebugMode: Boolean
    get() = AppUtils.debugEnabled

fun Fragment.runIfActivityAlive(action: (Activity) -> Any?) {
    AppUtils.runIfActivityAlive(this) { activity -> action(activity) }
}

fun Fragment.runOnFragmentActivity(action: () -> Any?) {
    AppUtils.runOnFragmentActivity(this) { action() }
}
