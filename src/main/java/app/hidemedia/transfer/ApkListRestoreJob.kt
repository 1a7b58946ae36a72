/*
 * Turns a list of HideMediaModelDB items from a HiddenApkViewModel into a suspend job of type
 * (CoroutineScope) -> Unit that hands them to copyToCache.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ApkListRestoreJob(
    private val viewModel: HiddenApkViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope and passes items, onComplete and onProgress unchanged to the view model's
     * drareViaManager, so invoke returns as soon as copyToCache does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.copyToCache(items, onComplete, onProgress)
    }
}
