/*
 * Lists one folder's direct entries on the IO dispatcher and turns each kept entry into a
 * HideMediaModel. It then hands the whole list to FileListAdapter on the main dispatcher. The four
 * classes only choose the extension filter and which of the adapter's two add-and-sort methods
 * receives the result.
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

/**
 * Same scan as scanFolderCoroutine, but the only files kept are those with one of the given
 * extensions: APK (LoadFolderContentsSecond), audio (Third) or document (Fourth); with none given,
 * every visible file ("All", LoadFolderContentsFirst), folders counting only their hidden entries out.
 */
suspend fun loadFolderContentsOfType(
    dir: File,
    adapter: FileListAdapter,
    extensions: Array<String>?,
    sortSecond: Boolean) = withContext(Dispatchers.IO) {
    val processed = mutableListOf<HideMediaModel>()
    // listFiles gives null when dir cannot be listed, and the adapter then still receives an empty
    // list.
    dir.listFiles()?.forEach { file ->
        if (!AppUtils.isVisibleFile(file)) return@forEach

        // Folders are always kept; the extension filter applies only to files.
        if (file.isDirectory) {
            // Handle directory: count the visible folders and matching files inside
            var count = file.list()?.size ?: 0
            // A null or empty listing leaves count at 0 and skips the loop.
            if (count > 0) {
                for (child in file.listFiles()!!) {
                    if (!child.isHidden) {
                        if (child.isDirectory) continue

                        val ext = child.extension
                        // Matching files and visible subfolders leave count unchanged.
                        if (extensions == null || extensions.contains(ext)) continue

                        // A visible non-matching file can bring count down only to 0.
                        if (count == 0) continue
                    }
                    // Hidden entries and visible non-matching files reach this line. For example,
                    // with 5 entries (one hidden, one subfolder, two matching, one non-matching),
                    // count ends at 3.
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
            // file.extension is the text after the last dot without the dot, and the comparison is
            // exact, so "MP3" and "mp3" differ.
            if (extensions == null || extensions.contains(ext)) {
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

    // The list is built off the main thread and crosses over once, as a single batch.
    withContext(Dispatchers.Main) {
        if (sortSecond) adapter.addAndSortFilesSecond(processed) else adapter.addAndSortFilesFirst(processed)
    }
}

/**
 * The scans as coroutine bodies, in the form FileListAdapter launches them.
 */
class LoadFolderContentsFirst(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadFolderContentsOfType(dir, adapter, null, false)
    }
}

class LoadFolderContentsSecond(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadFolderContentsOfType(dir, adapter, FileTypes.apkExtensions, false)
    }
}

class LoadFolderContentsThird(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The audio scan is the only one that sorts with addAndSortFilesSecond.
        loadFolderContentsOfType(dir, adapter, FileTypes.audioExtensions, true)
    }
}

class LoadFolderContentsFourth(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadFolderContentsOfType(dir, adapter, FileTypes.docExtensions, false)
    }
}
