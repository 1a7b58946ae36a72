/*
 * Renames one hidden HideMediaModelDB entry through a HiddenAudiosViewModel's drareViaManager, run
 * as a suspend job that takes a CoroutineScope.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AudioSingleTransferJob(
    private val viewModel: HiddenAudiosViewModel,
    private val folderName: String,
    private val mediaEntity: HideMediaModelDB,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the fixed category "Audios" first, then the caller's folderName, entity and
     * onComplete; the scope argument is not used, and a single entity produces no progress
     * callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.renameHiddenFile("Audios", folderName, mediaEntity, onComplete)
    }
}
