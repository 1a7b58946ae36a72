package app.createlock

import android.app.Activity

import app.binding.AllAppsBinding
import app.gallery.MediaListObserver
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * App locker screen: the first time the view model reports a finished app load, the shared
 * observer's all-apps branch (any kind above 8) starts observing the apps, so each later change
 * of the app list is shown.
 */
class AllAppsLoader(
    private val fragment: AllAppsFragment,
    private val binding: AllAppsBinding,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.appsLiveData
            .observe(fragment.viewLifecycleOwner, MediaListObserver(9, activity, binding, fragment))
    }
}
