package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

/**
 * Holds the list and callbacks until run(), then hands the whole list to hideMediaList in one
 * call.
 */
class ApkListTransferJob(
    private val viewModel: HiddenApkViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (ArrayList<HideMediaModelDB>?) -> Unit,
    private val onProgress: () -> Unit
) {
    suspend fun run() {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
