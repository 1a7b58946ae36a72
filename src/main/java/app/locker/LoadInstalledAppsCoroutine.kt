package app.locker

import androidx.lifecycle.viewModelScope

import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadInstalledAppsCoroutine(private val viewModel: AppLockerViewModel) {

   suspend fun run() {
        // 1. launcher apps – returns plain models
        val installed = viewModel.appRepository.loadInstalledApps()

        // 2. second phase – store each new app as entity, skipping this app and the system settings
        for (model in installed) {
            // Already-added packages are skipped, so repeated runs add no duplicates. This app and
            // the system settings are never stored.
            if (!viewModel.preferencesRepository.isAppAlreadyAdded(model.appPackage)
                && model.appPackage != "com.calculatorphotovault.secretcalculator.apphider"
                && model.appPackage != "com.android.settings"
            ) {

                // New entries always start unlocked (false) with 0L.
                val lockEntity = AppLockerEntity(
                    model.appName,
                    model.appPackage,
                    model.appType,
                    model.category,
                    false,
                    0L
                )
                viewModel.lockRepository.addLockedApps(lockEntity)
            }
        }

        // 3. drop stored apps that are no longer installed
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs in its own IO coroutine and is not awaited. The list may therefore be posted as
            // ready before stale rows are gone.
            RemoveStaleAppsCoroutine(installed, viewModel).run()
        }

        // 4. notify UI that the list is ready
        viewModel.appsLiveData.postValue(true)
    }
}
