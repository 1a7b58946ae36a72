/*
 * Calls the repository's loadAllApps on whatever dispatcher runs this job, with no switch to IO
 * and nothing returned.
 */
package app.launcher

import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ResumeCacheJob(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataRepository.loadAllApps()
    }
}
