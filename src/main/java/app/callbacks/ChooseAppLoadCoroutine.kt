/*
 * Hands the fragment's pending apps to the repository: on the main thread it clears the adapter
 * selection and copies pendingApps, passes that copy to hidePackages, then runs
 * RemoveSelectedAppsCoroutine on the main thread.
 */
package app.callbacks

import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChooseApps(fragment: ChooseAppFragment) {
    val pending = withContext(Dispatchers.Main) {
        (fragment.appsAdapter.selection as ArrayList<*>).clear()
        ArrayList(fragment.pendingApps)
    }
    val repository =
        fragment.viewModel.dataRepository
    repository.hidePackages(pending)
    withContext(Dispatchers.Main) { RemoveSelectedAppsCoroutine(fragment, null).invokeSuspend(Unit) }
}
