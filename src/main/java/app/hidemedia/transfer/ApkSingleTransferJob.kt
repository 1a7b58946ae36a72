/*
 * Renames one hidden HideMediaModelDB entry through the drareViaManager of a HiddenApkViewModel,
 * wrapped as a suspend (CoroutineScope) -> Unit job.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ApkSingleTransferJob(
    private val viewModel: HiddenApkViewModel,
    private val folderName: String,
    private val mediaEntity: HideMediaModelDB,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The first argument is fixed at "Files", the same value OtherSingleTransferJob passes;
     * folderName and onComplete are passed through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.renameHiddenFile("Files", folderName, mediaEntity, onComplete)
    }
}
