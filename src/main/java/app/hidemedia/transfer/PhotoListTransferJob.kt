package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class PhotoListTransferJob(
    private val viewModel: HiddenPhotosViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (ArrayList<HideMediaModelDB>?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * The callbacks are stored and passed on unmodified. The job itself never invokes onProgress
     * or onComplete.
     */
    suspend fun run() {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
