/*
 * Clears one timestamp's hidden items: the media repository's delete result is read as a list of
 * rows, the file at each row's fileModifiedPath is deleted through MediaFileHelper, then
 * hiddenRepository deletes the same timestamp.
 */
package app.home.cleanup

import android.content.Context
import actions.MediaFileHelper
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel

suspend fun purgeHiddenFiles(viewModel: HomeViewModel, timestamp: Long, context: Context) {
    val itemsToDelete = viewModel.mediaRepository.deleteFileSuspend(timestamp) as List<HideMediaModelDB>
    
    itemsToDelete.forEach { item ->
        MediaFileHelper.deleteFile(context, item.fileModifiedPath)
    }
    
    viewModel.hiddenRepository.deleteFileSuspend(timestamp)
}
