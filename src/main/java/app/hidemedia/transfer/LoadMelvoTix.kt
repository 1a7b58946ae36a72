/*
 * Passes a list of items to the view model's drareViaManager.hideMediaList and forwards both
 * callbacks through wrapper lambdas. LoadMelvoTix wraps that call as a suspend (CoroutineScope) ->
 * Unit block and ignores the scope it receives.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadMelvoTix(viewModel: MelvoTixViewModel, items: ArrayList<Any?>, cacheCallback: (Any?) -> Unit, moveCallback: () -> Unit){
    // Generic types are erased at runtime, so this cast checks nothing about the elements; their
    // types are only checked when the manager reads them.
    viewModel.drareViaManager.hideMediaList(items as ArrayList<com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB>, { cacheCallback.invoke(it) }, { moveCallback.invoke() })
}

class LoadMelvoTix(
    private val viewModel: MelvoTixViewModel,
    private val items: ArrayList<Any?>,
    private val cacheCallback: (Any?) -> Unit,
    private val moveCallback: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadMelvoTix(viewModel, items, cacheCallback, moveCallback)
    }
}
