package app.callbacks

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Main-thread step after the installed apps are loaded: the hidden-apps list is rebuilt from the
 * view model's installed apps (none yet gives an empty list).
 */
class HideAppsRefreshJob(private val fragment: HideAppsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apps = fragment.viewModel.installedAppsData.value ?: emptyList()
        fragment.setupAdapter(ArrayList(apps))
    }
}
