/*
 * Wraps hideMediaList for a HiddenOthersViewModel's item list as a suspend block that takes a
 * CoroutineScope, so it can be run as a coroutine.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OtherListTransferJob(
    private val viewModel: HiddenOthersViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope argument and forwards items, onComplete and onProgress unchanged, so
     * progress and completion reporting depend entirely on hideMediaList.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
