package app.home.cleanup

import app.media.HideMediaRepository
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import java.io.File

// Removes entries whose file no longer exists on disk; notes have no backing file and are kept.
suspend fun checkMissingFiles(viewModel: HomeViewModel) {
    // The cast throws ClassCastException if source is not a HideMediaRepository.
    val allFiles = (viewModel.appRepository.target as HideMediaRepository).dao.getAllHiddenFiles()
    
    allFiles.forEach { item ->
        val file = File(item.fileModifiedPath)
        // Entries of type "Notes" have no real file on disk, so they are skipped.
        if (!file.exists() && item.type != "Notes") {
            viewModel.trashRepository.deleteFileSuspend(item.rId)
        }
    }
}
