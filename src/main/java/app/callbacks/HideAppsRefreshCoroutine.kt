/*
 * Repeats the steps of loadHideApps, except the load runs on the main dispatcher and takes the
 * plain Context, so no HiltContextWrapper cast is needed. HideAppsRefreshCoroutine wraps
 * refreshHideApps as a suspend function of a CoroutineScope, for callers that launch it as a
 * block.
 */
package app.callbacks

import android.content.Context
import app.inject.HiltContextWrapper
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun refreshHideApps(fragment: HideAppsFragment) {
    val context: Context? = fragment.getContext()
    if (context != null) {
        withContext(Dispatchers.Main) { fragment.viewModel.loadInstalledApps(context) }
    }
    delay(400)
    withContext(Dispatchers.Main, HideAppsRefreshJob(fragment))
}

class HideAppsRefreshCoroutine(
    private val fragment: HideAppsFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshHideApps(fragment)
    }
}
