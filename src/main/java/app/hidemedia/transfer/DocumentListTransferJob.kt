package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class DocumentListTransferJob(
    private val viewModel: ObbeBexViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (ArrayList<HideMediaModelDB>?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * items is typed ArrayList<Any>, so no element type is checked here before hideMediaList
     * receives the list.
     */
    suspend fun run() {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
