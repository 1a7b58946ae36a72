/*
 * Wraps copyToCache for a HiddenAudiosViewModel's list of HideMediaModelDB items in a suspend job
 * that accepts a CoroutineScope.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AudioListRestoreJob(
    private val viewModel: HiddenAudiosViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and items, onComplete and onProgress go straight to drareViaManager,
     * so how progress and completion are reported depends on copyToCache.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
