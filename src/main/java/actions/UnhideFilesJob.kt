package actions

import android.media.MediaScannerConnection
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.AppUtils
import java.io.File

// ─────────────────────────────────────────────────────────────────────────────
// Restores a list of hidden files back to their original paths.
//
// For each file:
//   1. Resolves the source path  (fileModifiedPath — where the hidden copy lives)
//   2. Resolves the target path  (fileOriginalPath — where the file should be restored)
//   3. If the target already exists, a timestamp is inserted into the file name.
//   4. Renames the hidden file back to the target path.
//   5. Restores the original last-modified timestamp.
//   6. Triggers a MediaStore scan so the gallery picks up the restored file.
//   7. Reports progress back on the Main dispatcher.
//   8. At the end, deletes the collected ids in chunks of 900 and calls [onDone].
//
// The loop stops early once the pending job is no longer active.
// ─────────────────────────────────────────────────────────────────────────────
suspend fun unhideFilesJob(
    viewModel: DrareViaManager,
    files: ArrayList<HideMediaModelDB>,
    onProgress: (pos: Int) -> Unit,
    onDone: () -> Unit
) {
    // Reset the shared hiddenIds list before processing this batch
    viewModel.hiddenIds.clear()

    // Any batch starts from an empty hiddenIds list, so ids from an earlier run are never deleted
    // here.
    viewModel.scheduleHideWork()

    // The index range is fixed when the loop starts, and each index is also the progress position.
    for (index in files.indices) {

        // Stop once the pending job is missing or no longer active
        if (viewModel.pendingJob?.isActive != true) {

            // Remove the ids collected so far
            viewModel.deleteInChunks(viewModel.hiddenIds, 900)

            // This returns, so the delete and onDone after the loop do not run again.
            withContext(Dispatchers.Main) {
                onDone()
            }
            return
        }

        // Guards against files shrinking while the loop is suspended in withContext.
        if (index >= files.size) break

        // Path of the hidden file currently on disk
        val sourceFile = File(files[index].fileModifiedPath)

        // Desired restore path
        var targetFile = File(files[index].fileOriginalPath)

        // Errors are caught per file, so one failure does not stop the rest of the batch.
        try {
            // Avoid overwriting an existing file at the target path
            if (targetFile.exists()) {
                targetFile = File(targetFile.parentFile, strings.StringUtils.replace(files[index].fileName, ".", "_" + System.currentTimeMillis() + "."))
            }

            // Ensure the destination directory exists (original folder may have been deleted)
            targetFile.parentFile?.apply {
                if (!exists()) mkdirs()
            }

            // If the hidden copy is gone or the new name is also taken, the file is skipped and
            // its id is not collected.
            if (sourceFile.exists() && !targetFile.exists()) {
                // Rename the hidden file back to its original name and directory
                val isRestored = sourceFile.renameTo(targetFile)

                // Restore the original last-modified date
                targetFile.setLastModified(files[index].fileDate.toLong())

                // Tell MediaStore about the restored file so it appears in gallery apps
                MediaScannerConnection.scanFile(viewModel.hideMediaUtils.context, arrayOf(targetFile.toString()), null, null)

                // Failed renames report no progress, so onProgress may skip indices.
                if (isRestored) {
                    // Collect this file's DB id for deleteInChunks()
                    files[index].rId?.toLong()?.let { viewModel.hiddenIds.add(it) }

                    AppUtils.checkTag("${index}/${files.size}", "unhide")

                    // Update the progress bar on the Main thread
                    withContext(Dispatchers.Main) {
                        onProgress(index)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Ids gathered across the whole batch are deleted in one pass here.
    viewModel.deleteInChunks(viewModel.hiddenIds, 900)

    withContext(Dispatchers.Main) {
        // Signal completion back to the UI
        onDone()
    }

}
