package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class ApkSingleTransferJob(
    private val viewModel: HiddenApkViewModel,
    private val folderName: String,
    private val mediaEntity: HideMediaModelDB,
    private val onComplete: () -> Unit
) {
    /**
     * Passes "Files" as the first argument. OtherSingleTransferJob passes the same string, while
     * the Audio and Document jobs pass their own.
     */
    suspend fun run() {
        viewModel.drareViaManager.renameHiddenFile("Files", folderName, mediaEntity, onComplete)
    }
}
