/*
 * Asks the fragment's view model to load installed apps when a context exists, waits 400 ms, then
 * runs HideAppsRefreshJob on the main dispatcher; the context must be a HiltContextWrapper.
 */
package app.callbacks

import android.content.Context
import app.inject.HiltContextWrapper
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadHideApps(fragment: HideAppsFragment) {
    val context: Context? = fragment.getContext()
    if (context != null) {
        fragment.viewModel.loadInstalledApps(context as HiltContextWrapper)
    }
    delay(400)
    withContext(Dispatchers.Main, HideAppsRefreshJob(fragment))
}
