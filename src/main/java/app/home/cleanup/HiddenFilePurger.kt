package app.home.cleanup

import android.content.Context
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel

/**
 * Local files are deleted before line 14's call, while each item's path is still known.
 */
suspend fun purgeHiddenFiles(viewModel: HomeViewModel, timestamp: Long, context: Context) {
    val itemsToDelete = viewModel.mediaDispatcher.deleteFileSuspend(timestamp)
    
    itemsToDelete.forEach { item ->
        viewModel.mediaFileHelper.deleteMediaFile(context, item.fileModifiedPath)
    }
    
    viewModel.purgeDispatcher.deleteFileSuspend(timestamp)
}
