package app.lock.check

import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackageLockCheck(private val worker: AppLockWorker, private val packageName: String) {
    suspend fun check() {
        // Only packages with a stored lock entry are handed over to the main thread.
        if (worker.lockCheckUseCase.lockStore.lockDao.isLockedExist(packageName, true)) {
            // Only building LockedAppAction moves to the main thread; the lock lookup stays on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) { LockedAppAction(worker, packageName) }
        }
    }
}
