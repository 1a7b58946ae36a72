package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class PhotoListRestoreJob(
    private val viewModel: HiddenPhotosViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (HideMediaModelDB?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * The restore callback takes a single nullable entity, unlike the list transfer job, whose
     * callback takes a nullable list.
     */
    suspend fun run() {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
