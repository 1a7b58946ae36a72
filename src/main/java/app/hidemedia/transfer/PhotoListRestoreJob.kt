/*
 * Packages copyToCache for a HiddenPhotosViewModel's list of HideMediaModelDB items as a suspend
 * job that accepts a CoroutineScope.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PhotoListRestoreJob(
    private val viewModel: HiddenPhotosViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the item list and both callbacks untouched and ignores the scope, so invoke returns
     * as soon as copyToCache does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
