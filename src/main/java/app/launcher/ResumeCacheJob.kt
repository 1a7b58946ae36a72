package app.launcher

import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel

internal class ResumeCacheJob(private val viewModel: MainViewModel) {
    /**
     * Reloads the full app list from the repository on every call.
     */
    suspend operator fun invoke() {
        viewModel.dataRepository.loadAllApps()
    }
}
