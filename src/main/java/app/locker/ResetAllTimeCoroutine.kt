/*
 * Resets every app's recorded time through the view model's usage repository in one suspending
 * call.
 */
package app.locker

import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel

internal class ResetAllTimeCoroutine(private val viewModel: AppLockerViewModel) {

    suspend fun run() {
        viewModel.usageRepository.resetAllAppsTime()
    }
}
