/*
 * Turns a HiddenOthersViewModel's list of HideMediaModelDB items into a suspend job that gives
 * them to copyToCache when invoked.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OtherListRestoreJob(
    private val viewModel: HiddenOthersViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * drareViaManager is looked up on each run, and items plus both callbacks are passed on as
     * given, so the same list object reaches copyToCache.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
