package actions

import android.media.MediaScannerConnection
import androidx.work.OneTimeWorkRequest
import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import app.hidemedia.HideMediaHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.AppUtils
import java.io.File

// ─────────────────────────────────────────────────────────────────────────────
// Hides a list of files by renaming them into a hidden folder
// and recording them in the DB.
//
// For each file:
//   1. Computes a destination path in the hidden folder with the ".hide"
//      extension; if that path is taken, a timestamp is appended.
//   2. Renames the original file to the hidden path.
//   3. Persists the DB record.
//   4. Triggers a MediaStore scan for both old and new paths.
//   5. Reports progress back on the Main dispatcher.
//
// The loop stops early (calling onDone) once the job is no longer active.
// ─────────────────────────────────────────────────────────────────────────────
suspend fun hideFilesJob(
    activity: HideMediaHelper,
    files: ArrayList<HideMediaModel>,
    folderId: String,
    onProgress: (pos: Int) -> Unit,
    onDone: () -> Unit
) {
    activity.preferences.edit().putBoolean("SaveDB", true).apply()

    // Schedule the background worker tagged "Hide"
    activity.workManager
        .enqueue(OneTimeWorkRequest.Builder(HideFilesWorker::class.java).addTag("Hide").build())

    // Called before the loop so the hidden folder is prepared before the first rename.
    activity.hideMediaUtils.createNoMediaFolder()

    for (index in files.indices) {

        // Stop once the job is missing or no longer active
        if ((activity.job as? kotlinx.coroutines.Job)?.isActive != true) {
            withContext(Dispatchers.Main) {
                // Signal completion so the UI can re-enable its controls
                onDone()
            }
            // Returning skips the remaining files, and files already moved stay in the hidden
            // folder.
            return
        }

        AppUtils.checkTag("$index", "hidden")

        val file = File(files[index].filePath)

        // Colons are not legal in file names, replaced with "_"
        val fileType = strings.StringUtils.replace(file.nameWithoutExtension, ":", "_")

        // Every hidden file goes into this one fixed folder with a ".hide" suffix.
        val hiddenFilePath =
            format.StringFormatter.concat("/storage/emulated/0/.dont_delete_me_by_Calculator/", fileType, ".hide")

        var targetFile = File(hiddenFilePath)

        try {

            // If a file with this name already exists, append the current timestamp to avoid overwrite
            if (targetFile.exists()) {
                // Only one other name is tried. At 123 ms the name becomes "<fileType>_123.hide",
                // and if that is taken too the file is skipped below.
                targetFile =
                    File("/storage/emulated/0/.dont_delete_me_by_Calculator/" + "${fileType}_${System.currentTimeMillis()}.hide")
            }

            if (file.exists() && !targetFile.exists()) {

                // Move (rename) the original file to the hidden path
                val isHidden = file.renameTo(targetFile)

                // Persist the DB record
                if (isHidden) kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { HideMediaHelper.saveMediaByType(activity, folderId, files[index], file, targetFile, it) }

                // The DB record above is written only when renameTo succeeded.
                if (isHidden) {
                    // Re-scan the hidden file
                    MediaScannerConnection.scanFile(
                        activity.hideMediaUtils.context, arrayOf(targetFile.toString()), null, null
                    )

                    // Re-scan the original file
                    MediaScannerConnection.scanFile(activity.hideMediaUtils.context, arrayOf(file.toString()), null, null)

                    AppUtils.checkTag("$index/${files.size}", "hidden")
                    withContext(Dispatchers.Main) {
                        // Report the completed index so the UI shows the correct per-item state
                        onProgress(index)
                        // The last file ends the run, as on the failure paths below.
                        if (index == files.size - 1) onDone()
                    }
                } else {

                    // Renaming failed.
                    if (files.size > 1) {
                        // In a multi-file batch a failed item ends the run only when it is the
                        // last one, and a single-file batch ends on any failure.
                        if (index == files.size - 1) {
                            withContext(Dispatchers.Main) {
                                onDone()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onDone()
                        }
                    }
                }
            } else {


                // Same rule when the source is missing or the target name is taken.
                if (files.size > 1) {
                    if (index == files.size - 1) {
                        withContext(Dispatchers.Main) {
                            onDone()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onDone()
                    }
                }
            }

        } catch (e: Exception) {
            // The exception is only logged, and the loop carries on with the next file.
            e.printStackTrace()

            // Same completion rule as for a failed rename.
            if (files.size > 1) {
                if (index == files.size - 1) {
                    withContext(Dispatchers.Main) {
                        onDone()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    onDone()
                }
            }
        }
    }
}
