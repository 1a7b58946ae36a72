package app.ads

import android.app.Activity
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Screen helpers in Kotlin call form: network check, back handling, guarded calls and the native
 * ad settings of a screen.
 */
fun Activity.isNetworkAvailable(): Boolean = AppUtils.isOnline(this)

/**
 * Replaces the system back of this screen's view with the action while the view lives.
 */
fun Fragment.onBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        action()
    }
}

/**
 * Runs the block and prints, rather than throws, whatever it throws.
 */
inline fun safeCall(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Hands the screen's native ad settings to the block: refreshable, showShimmer and isEmpty. No
 * remote config is served here, so the ad loads once, without refresh, behind a shimmer.
 */
fun Fragment.withNativeAdConfig(block: (refreshable: Boolean, showShimmer: Boolean?, isEmpty: Boolean?) -> Unit) {
    block(false, true, false)
}
