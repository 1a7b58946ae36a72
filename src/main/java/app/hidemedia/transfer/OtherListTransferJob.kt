package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class OtherListTransferJob(
    private val viewModel: HiddenOthersViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (ArrayList<HideMediaModelDB>?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * onComplete takes a nullable list, so callers must be ready for a null result passed from
     * hideMediaList.
     */
    suspend fun run() {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
