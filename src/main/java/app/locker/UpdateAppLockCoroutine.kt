/*
 * Saves one model's lock flag for its package through the view model's app-list use case, reading
 * both values when run is called rather than at construction.
 */
package app.locker

import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel

class UpdateAppLockCoroutine(
    private val viewModel: AppLockerViewModel,
    private val appLockModel: AppLockerModel,
) {
    suspend fun run() {
        viewModel.appListUseCase.updateAppLockStatus(
            appLockModel.isLocked,
            appLockModel.appPackage
        )
    }
}
