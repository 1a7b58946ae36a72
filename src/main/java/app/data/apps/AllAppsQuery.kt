/*
 * Returns every stored app bucket, read straight from the repository's DAO.
 */
package app.data.apps

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket

class AllAppsQuery(private val repository: AppsRepository) {
    suspend fun queryAll(): List<AppsBucket> =
        repository.dao.getAllBuckets()
}
