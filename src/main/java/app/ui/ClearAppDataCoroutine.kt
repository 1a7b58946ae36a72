/*
 * Waits one second, then asks the system through the fragment's activityManager to clear this
 * app's user data, printing any exception instead of rethrowing it.
 */
package app.ui

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheFragment
import kotlinx.coroutines.delay

suspend fun clearAppDataCoroutine(cacheFragment: CacheFragment) {
    delay(1000)
    cacheFragment.apply {
        try {
            activityManager.clearApplicationUserData()
        } catch (
            e: Exception,
        ) {
            e.printStackTrace()
        }
    }
}
