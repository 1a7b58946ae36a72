/*
 * Renames one hidden HideMediaModelDB entry through a HiddenOthersViewModel's drareViaManager,
 * wrapped as a suspend (CoroutineScope) -> Unit job.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OtherSingleTransferJob(
    private val viewModel: HiddenOthersViewModel,
    private val folderName: String,
    private val mediaEntity: HideMediaModelDB,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the category "Files", the same value ApkSingleTransferJob uses, so both kinds of
     * entry share that first argument to renameHiddenFile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.renameHiddenFile("Files", folderName, mediaEntity, onComplete)
    }
}
