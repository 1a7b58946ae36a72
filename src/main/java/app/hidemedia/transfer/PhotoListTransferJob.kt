/*
 * Runs hideMediaList on a HiddenPhotosViewModel's list of items, wrapped as a suspend
 * (CoroutineScope) -> Unit so it can be launched as a coroutine.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PhotoListTransferJob(
    private val viewModel: HiddenPhotosViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * drareViaManager is read when invoke runs, and items, onComplete and onProgress go to
     * hideMediaList unchanged, so reporting happens only inside that call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
