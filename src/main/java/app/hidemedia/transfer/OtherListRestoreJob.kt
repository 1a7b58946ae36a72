package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

class OtherListRestoreJob(
    private val viewModel: HiddenOthersViewModel,
    private val items: ArrayList<Any>,
    private val onComplete: (HideMediaModelDB?) -> Unit,
    private val onProgress: () -> Unit
) {
    /**
     * Runs in the caller's coroutine context. This class switches no dispatcher before calling
     * copyToCache.
     */
    suspend fun run() {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
