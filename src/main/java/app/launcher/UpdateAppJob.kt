/*
 * Hands one package name and the forceRefresh flag to a BucketUpdateCallable and runs it against
 * the DAO's Room database through CoroutinesRoom.execute.
 */
package app.launcher

import app.data.apps.BucketUpdateCallable
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class UpdateAppJob(
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean,
    private val packageName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appsDao = viewModel.dataRepository.dao
        // The true argument wraps the callable in a database transaction, and its return value is
        // discarded.
        androidx.room.CoroutinesRoom.execute(appsDao.database, true, BucketUpdateCallable(forceRefresh, packageName, 0, appsDao))
    }
}
