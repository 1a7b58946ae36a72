package app.callbacks

import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the adapter's selection, saves pendingApps through the repository, then finishes on the
 * main thread.
 */
suspend fun loadChooseApps(fragment: ChooseAppFragment) {
    (fragment.appsAdapter.onPositionSelected as ArrayList<*>).clear()
    val repository =
        (fragment.viewModel.value as MainViewModel).dataRepository
    repository.saveSelectedApps(fragment.pendingApps)
    withContext(Dispatchers.Main, RemoveSelectedAppsCoroutine(fragment))
}
