/*
 * A suspending function of a CoroutineScope: after a 400 ms delay it clears the fragment's
 * LOAD_DASHBOARD_NATIVE flag if set, then starts the fragment's video observation for the
 * activity.
 */
package app.melvotix

import android.app.Activity

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DelayedDashboardLoader(
    private val fragment: MelvoTixFragment,
    private val activity: Activity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load() {
        delay(400)

        if (fragment.preferences.getBoolean("LOAD_DASHBOARD_NATIVE", false)) {
            // apply writes asynchronously, so resetting the flag does not hold up observeVideos.
            fragment.preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", false).apply()

        }

        fragment.observeVideos(activity)
    }
}
