/*
 * Removes stored locker rows whose package is absent from the supplied installed-app list, reading
 * rows through the view model's lock scope and deleting each stale one by package name through its
 * unlock scope.
 */
package app.locker

import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel

class RemoveStaleAppsCoroutine(private val installedApps: List<AppLockerModel>, private val viewModel: AppLockerViewModel) {

    suspend fun run() {

        // 1. packages that are currently installed
        val pkgSet =
            installedApps.mapTo(HashSet(installedApps.size)) { it.appPackage }

        // 2. read the DB (it’s an entity)
        val dbEntities: List<AppLockerEntity> =
            viewModel.lockScope.getDatabaseApps()

        val dbModels = dbEntities.map(viewModel.lockScope::toExternal)

        // 3. any stale rows?
        val removals   = dbModels.filter { it.appPackage !in pkgSet }

        // 4. delete them – map model → entity
        removals.forEach { stale ->
            val eToDelete = viewModel.unlockScope.toInternal(stale)

            viewModel.unlockScope.removeStale(eToDelete.appPackage)
        }
    }
}
