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
    (fragment.appsAdapter.selection as ArrayList<*>).clear()
    val repository =
        fragment.viewModel.dataRepository
    repository.hidePackages(fragment.pendingApps)
    withContext(Dispatchers.Main) { RemoveSelectedAppsCoroutine(fragment, null).invokeSuspend(Unit) }
}
