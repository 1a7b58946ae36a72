package app.launcher

import app.data.apps.HiddenCountQuery
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCallbackJob(
    private val callback: (Int) -> Unit,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        // Only the query runs on IO; the callback runs on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            HiddenCountQuery(viewModel.dataRepository)()
        }
        callback(result)
    }
}
