/*
 * Runs hideMediaList on a list of items through a HiddenAudiosViewModel, packaged as a suspend
 * (CoroutineScope) -> Unit so it can run in a coroutine.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AudioListTransferJob(
    private val viewModel: HiddenAudiosViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads drareViaManager when the job runs, not when it is built, and hands on the item list
     * and both callbacks as they were given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
