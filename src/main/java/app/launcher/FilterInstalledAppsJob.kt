/*
 * Loads every stored app record on the IO dispatcher and keeps only the records whose package is
 * still installed. Each missing package is handed to the repository's refreshPackage, and the
 * survivors are posted to resultData as a new list.
 */
package app.launcher

import app.data.apps.AllAppsQuery
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class FilterInstalledAppsJob(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.dataRepository
        val all = withContext(Dispatchers.IO) { AllAppsQuery(repo).queryAll() }
        // The filter runs after withContext has returned to the caller's dispatcher, so the
        // install checks and the refreshPackage calls happen there, one at a time in list order.
        val installedPackages = all.filter {
            if (AppUtils.isPackageInstalled(repo.context, it.packageName)) true
            else { repo.refreshPackage(it.packageName); false }
        }
        viewModel.resultData.postValue(ArrayList(installedPackages))
    }
}
