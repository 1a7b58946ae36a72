/*
 * Packages copyToCache for an ObbeBexViewModel's list of HideMediaModelDB items as a suspend
 * (CoroutineScope) -> Unit block.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DocumentListRestoreJob(
    private val viewModel: ObbeBexViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards items and both callbacks to drareViaManager without changing them, so an empty list
     * or a failure is handled only inside copyToCache.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
