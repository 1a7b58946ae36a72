package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class AudioListRestoreJob(
    private val viewModel: HiddenAudiosViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (HideMediaModelDB?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * Suspends until copyToCache returns. onProgress and onComplete are forwarded exactly as given
     * and are never wrapped.
     */
    suspend fun run() {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
