/*
 * Runs HiddenCountQuery against the view model's repository on the IO dispatcher and passes its
 * untyped result to the callback.
 */
package app.launcher

import app.data.apps.HiddenCountQuery
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadCallbackJob(
    private val callback: (Any?) -> Any?,
    private val viewModel: MainViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            HiddenCountQuery(viewModel.dataRepository, null).invokeSuspend(Unit)
        }
        // withContext has already returned, so the callback runs on the caller's dispatcher, not
        // on IO.
        callback(result)
    }
}
