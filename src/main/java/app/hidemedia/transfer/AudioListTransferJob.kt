package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class AudioListTransferJob(
    private val viewModel: HiddenAudiosViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (ArrayList<HideMediaModelDB>?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * This is the same call as the other list transfer jobs. Only the view model type differs,
     * here HiddenAudiosViewModel.
     */
    suspend fun run() {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
