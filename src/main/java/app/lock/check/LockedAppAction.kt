package app.lock.check

import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker

/**
 * Runs on the main thread for a locked package that came to the foreground: remembers it as the
 * foreground app and puts the lock screen over it.
 */
class LockedAppAction(worker: AppLockWorker, packageName: String) {
    init {
        AppLockWorker.lastForegroundApp = packageName
        worker.windowManagerUtil.showView(packageName)
    }
}
