/*
 * Packages a call to hideMediaList for a HiddenApkViewModel's item list as a suspend block that
 * takes a CoroutineScope, so it can run as a coroutine.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ApkListTransferJob(
    private val viewModel: HiddenApkViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onComplete: (Int) -> Unit,
    private val onProgress: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The view model is read on each run, so drareViaManager must be ready by then; both callbacks
     * pass through untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.hideMediaList(items, onComplete, onProgress)
    }
}
