/*
 * Builds the app list from the repository's stored entries, which are fetched on the IO
 * dispatcher. Each installed package becomes an AppItem with its icon, and each missing package is
 * passed to refreshPackage. The finished list is posted to installedAppsData and also replaces the
 * view model's selectedApps, and then the elapsed time is logged.
 */
package app.launcher

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.data.apps.HiddenAppsQuery
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.model.AppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadAppListJob(
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean,
    private val context: Context,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.dataRepository

        // forceRefresh goes straight to getApps, and what it changes is decided there.
        val hiddenApps = withContext(Dispatchers.IO) {
            repo.getApps(forceRefresh)
        }

        // Timing starts after the fetch, so the logged time covers only the install checks and the
        // icon loading.
        val startedAt = System.currentTimeMillis()
        val installed = ArrayList<AppItem>()
        for (b in hiddenApps) {
            if (AppUtils.isPackageInstalled(viewModel.dataRepository.context, b.packageName)) {
                val icon = try {
                    context.packageManager.getApplicationIcon(b.packageName)
                } catch (e: Exception) {
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_default_app_icon, context.theme)
                }
                installed.add(AppItem(b.packageName, b.appName, icon))
            } else {
                viewModel.dataRepository.refreshPackage(b.packageName)
            }
        }

        viewModel.installedAppsData.postValue(ArrayList(installed))
        // installedAppsData was given its own copy above, so selectedApps holding installed itself
        // does not share the posted list.
        viewModel.selectedApps.clear()
        viewModel.selectedApps = installed
        AppUtils.checkTag("measureTimeMillis : ${System.currentTimeMillis() - startedAt} ", "timeCheck")
    }
}
