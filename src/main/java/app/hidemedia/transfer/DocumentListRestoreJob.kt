package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class DocumentListRestoreJob(
    private val viewModel: ObbeBexViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (HideMediaModelDB?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * The job keeps no state, so calling run() again repeats copyToCache with the same list and
     * callbacks.
     */
    suspend fun run() {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
