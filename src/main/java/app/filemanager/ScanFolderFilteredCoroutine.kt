/*
 * Lists one directory on the IO dispatcher and keeps each visible subfolder and each visible file
 * with a video extension, handing the models to addAndSortFilesSecond on the main thread.
 * Subfolder counts cover their visible subfolders and video files. ScanFolderFilteredCoroutine
 * runs the same scan as a coroutine body.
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

suspend fun scanFolderFilteredCoroutine(
    dir: File,
    adapter: FileListAdapter) = withContext(Dispatchers.IO) {
    val processed = mutableListOf<HideMediaModel>()
    // A null listing skips the loop, so an empty list still reaches the adapter and triggers its
    // refresh.
    dir.listFiles()?.forEach { file ->
        if (!AppUtils.isVisibleFile(file)) return@forEach

        if (file.isDirectory) {
            // Handle directory: count the visible folders and videos inside
            var count = file.list()?.size ?: 0
            if (count > 0) {
                for (child in file.listFiles()!!) {
                    if (!child.isHidden) {
                        if (child.isDirectory) continue

                        val ext = child.extension
                        // Videos keep their place in count, while other visible files fall through
                        // to the decrement. For example, 4 entries holding 1 subfolder, 1 video
                        // and 2 other files give 4 - 2 = 2.
                        if (FileTypes.videoExtensions.contains(ext)) continue

                        if (count == 0) continue
                    }
                    count--
                }
            }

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
            // Handle files
            val ext = file.extension
            // Only here is fileDuration filled, by calling AppUtils.getVideoDuration for each
            // video while still on the IO dispatcher.
            if (FileTypes.videoExtensions.contains(ext) ) {
                processed.add(
                    HideMediaModel(
                        fileName = file.name,
                        filePath = file.absolutePath,
                        fileDuration = AppUtils.getVideoDuration(file.absolutePath),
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

    // Uses the second sort variant, SortComparator(10), unlike the other two scans.
    withContext(Dispatchers.Main) {
        adapter.addAndSortFilesSecond(processed)
    }
}

/**
 * The scan as a coroutine body, in the form FileListAdapter launches it.
 */
class ScanFolderFilteredCoroutine(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scanFolderFilteredCoroutine(dir, adapter)
    }
}
