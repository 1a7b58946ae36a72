package app.launcher

import app.data.apps.AllAppsQuery
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.AppUtils

internal class FilterInstalledAppsJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val repo = viewModel.dataRepository
        val all = withContext(Dispatchers.IO) { AllAppsQuery(repo)() }
        // Entries whose package is no longer installed are dropped and refreshed in the repository
        // while filtering.
        val installedPackages = all.filter {
            if (AppUtils.isPackageInstalled(repo.context, it.packageName)) true
            else { repo.refreshPackage(it.packageName); false }
        }
        viewModel.resultData.k(ArrayList(installedPackages))
    }
}
