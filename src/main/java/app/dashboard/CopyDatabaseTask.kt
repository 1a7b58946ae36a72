package app.dashboard

import android.app.Activity
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment
import kotlinx.coroutines.CoroutineScope

/**
 * First run after a reinstall, backup with its journals: copies calculator_lock.db, -wal and -shm from the
 * backup folder to the working copies, then dashboardFirstRunSetup decrypts them and re-hides their rows.
 */
fun CopyDatabaseWithJournalsTask(fragment: DashboardFragment, activity: Activity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.databaseFile.copyTo(fragment.dbFile, overwrite = true)
    fragment.databaseWalFile.copyTo(fragment.dbWalFile, overwrite = true)
    fragment.databaseShmFile.copyTo(fragment.dbShmFile, overwrite = true)
    fragment.dashboardFirstRunSetup(activity)
}

/**
 * Same as CopyDatabaseWithJournalsTask for a backup without journals: the journal copies start empty.
 */
fun CopyDatabaseTask(fragment: DashboardFragment, activity: Activity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.databaseFile.copyTo(fragment.dbFile, overwrite = true)
    fragment.dbWalFile.writeBytes(ByteArray(0))
    fragment.dbShmFile.writeBytes(ByteArray(0))
    fragment.dashboardFirstRunSetup(activity)
}
