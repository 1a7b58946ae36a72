/*
 * Renames one hidden HideMediaModelDB entry through an ObbeBexViewModel's drareViaManager, run as
 * a suspend (CoroutineScope) -> Unit job.
 */
package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DocumentSingleTransferJob(
    private val viewModel: ObbeBexViewModel,
    private val folderName: String,
    private val mediaEntity: HideMediaModelDB,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The category argument is fixed at "Documents", while folderName and mediaEntity come from
     * the constructor; onComplete takes no count because only one entity is handled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.drareViaManager.renameHiddenFile("Documents", folderName, mediaEntity, onComplete)
    }
}
