package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class DocumentSingleTransferJob(
    private val viewModel: ObbeBexViewModel,
    private val folderName: String,
    private val mediaEntity: HideMediaModelDB,
    private val onComplete: () -> Unit
) {
    /**
     * "Documents" is passed here, unlike the "Files" string used by the Apk and Other single-item
     * jobs.
     */
    suspend fun run() {
        viewModel.drareViaManager.renameHiddenFile("Documents", folderName, mediaEntity, onComplete)
    }
}
