/*
 * Lists one directory off the main thread and builds a HideMediaModel for each visible subfolder
 * and each visible file whose extension is in none of the five FileTypes lists, so media files are
 * left out. Each subfolder model carries a count of its own visible subfolders and non-media
 * files. The models then reach the adapter on the main thread through addAndSortFilesFirst.
 * ScanFolderCoroutine wraps the same call as a coroutine body.
 */
package app.filemanager

import app.ads.AppUtils
import app.ads.FileTypes
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun scanFolderCoroutine(
    dir: File,
    adapter: FileListAdapter
) = withContext(Dispatchers.IO) {

    // A null listing, as for a path that is not a readable directory, becomes empty, so the
    // adapter still receives an empty list and refreshes.
    val files = dir.listFiles() ?: emptyArray()

    val processed = mutableListOf<HideMediaModel>()

    for (file in files) {
        if (!AppUtils.isVisibleFile(file)) continue

        if (file.isDirectory) {
            // Handle directory: count the visible folders and non-media files inside
            var count = file.list()?.size ?: 0
            // Hidden children and visible media files are subtracted from the entry total. For
            // example, 5 entries holding 1 hidden file, 1 subfolder, 2 files with image extensions
            // and 1 other file give 5 - 1 - 2 = 2.
            if (count > 0) {
                for (child in file.listFiles()!!) {
                    if (!child.isHidden) {
                        if (child.isDirectory) continue

                        val ext = child.extension
                        if (!(FileTypes.imageExtensions.contains(ext) ||
                                FileTypes.videoExtensions.contains(ext) ||
                                FileTypes.audioExtensions.contains(ext) ||
                                FileTypes.docExtensions.contains(ext) ||
                                FileTypes.apkExtensions.contains(ext))
                        ) continue
                        // Stops a visible media file from taking count below zero.
                        if (count == 0) continue
                    }
                    count--
                }
            }

            // fileMimeType holds the bare extension, and fileDate holds the last-modified time in
            // epoch milliseconds as a decimal string.
            processed.add(
                HideMediaModel(
                    fileName = file.name,
                    filePath = file.absolutePath,
                    fileDuration = "",
                    fileDate = file.lastModified().toString(),
                    fileMimeType = file.extension,
                    fileThumbnail = "",
                    isChecked = false,
                    count = count,
                    isDirectory = file.isDirectory
                )
            )

        } else {
            // Handle files that are not media
            val ext = file.extension
            if (!(FileTypes.imageExtensions.contains(ext) ||
                FileTypes.videoExtensions.contains(ext) ||
                FileTypes.audioExtensions.contains(ext) ||
                FileTypes.docExtensions.contains(ext) ||
                FileTypes.apkExtensions.contains(ext))
            ) {
                processed.add(
                    HideMediaModel(
                        fileName = file.name,
                        filePath = file.absolutePath,
                        fileDuration = "",
                        fileDate = file.lastModified().toString(),
                        fileMimeType = file.extension,
                        fileThumbnail = "",
                        isChecked = false,
                        count = 0,
                        isDirectory = file.isDirectory
                    )
                )
            }
        }
    }

    // Adapter items and notifyDataSetChanged are touched only on the main thread; the 200 ms delay
    // inside suspends without blocking that thread.
    withContext(Dispatchers.Main) {
        adapter.addAndSortFilesFirst(processed)
    }


}

/**
 * The scan as a coroutine body, in the form FileListAdapter launches it.
 */
class ScanFolderCoroutine(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scanFolderCoroutine(dir, adapter)
    }
}
