package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class ApkListRestoreJob(
    private val viewModel: HiddenApkViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (HideMediaModelDB?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * Restore hands the list to copyToCache, and its completion callback takes one nullable entity
     * rather than a list.
     */
    suspend fun run() {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
