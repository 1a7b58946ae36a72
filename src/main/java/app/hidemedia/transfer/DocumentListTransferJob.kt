/*
 * Runs hideMediaList for an ObbeBexViewModel's item list, wrapped as a suspend job that accepts a
 * CoroutineScope so it fits coroutine builders.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DocumentListTransferJob(
    private val viewModel: ObbeBexViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and items, onComplete and onProgress are passed unchanged, so invoke
     * returns as soon as hideMediaList returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
