/*
 * Lists one directory on the IO dispatcher and keeps each visible subfolder and each visible file
 * with an image extension. Subfolder counts cover their visible subfolders and image files. Folder
 * and image models are gathered in separate lists and joined in adapter.items only on the main
 * thread, where addAndSortFilesFirst sorts them together. ScanFolderMediaCoroutine runs the scan
 * as a coroutine body.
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

suspend fun scanFolderMediaCoroutine(
    dir: File,
    adapter: FileListAdapter) = withContext(Dispatchers.IO) {
    val processed = mutableListOf<HideMediaModel>()
    val dirs = mutableListOf<HideMediaModel>()
    // A null listing leaves both lists empty, and the adapter still refreshes.
    dir.listFiles()?.forEach { file ->
        if (!AppUtils.isVisibleFile(file)) return@forEach

        if (file.isDirectory) {
            // Count the visible folders and images inside
            var count = file.list()?.size ?: 0
            if (count > 0) {
                for (child in file.listFiles()!!) {
                    if (!child.isHidden) {
                        if (child.isDirectory) continue

                        val ext = child.extension
                        // Images stay counted, while hidden children and other visible files are
                        // subtracted, so 3 entries holding 1 image, 1 hidden file and 1 other file
                        // give 1.
                        if (FileTypes.imageExtensions.contains(ext))  continue
                        if (count == 0) continue
                    }
                    count--
                }
            }
            // Directory models are collected here and go into adapter.items on the main thread,
            // where addAndSortFilesFirst sorts them together with the image files in processed.
            dirs.add(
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
            if (FileTypes.imageExtensions.contains(ext)) {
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

    withContext(Dispatchers.Main) {
        // Folders go in first with no notification of their own; both steps run in one main-thread
        // block, so the adapter is notified once, after the combined sort.
        dirs.forEach { adapter.items.add(it) }
        adapter.addAndSortFilesFirst(processed)
    }
}

/**
 * The scan as a coroutine body, in the form FileListAdapter launches it.
 */
class ScanFolderMediaCoroutine(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the scan runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scanFolderMediaCoroutine(dir, adapter)
    }
}
