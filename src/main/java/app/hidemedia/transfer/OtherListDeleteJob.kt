package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Deletes the hidden "other" files for good: each file is removed from storage, onProgress gets
 * the count done so far ("1", "2", ...) on the main thread, then the rows go in chunks of 900 and
 * onComplete runs on the main thread.
 */
class OtherListDeleteJob(
    private val viewModel: HiddenOthersViewModel,
    private val items: ArrayList<HideMediaModelDB>,
    private val onProgress: (String) -> Unit,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = ArrayList<Long>()
        for ((index, item) in items.withIndex()) {
            File(item.fileModifiedPath).delete()
            item.rId?.let { ids.add(it) }
            withContext(Dispatchers.Main) { onProgress((index + 1).toString()) }
        }
        viewModel.drareViaManager.deleteInChunks(ids, 900)
        withContext(Dispatchers.Main) { onComplete() }
    }
}
