package app.filemanager

import app.ads.AppUtils
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Same scan as scanFolderCoroutine, but every visible file is kept ("All"); folders count only their hidden entries out.
 */
suspend fun loadFolderContentsFirst(
    dir: File,
    adapter: FileListAdapter) = withContext(Dispatchers.IO) {
    val processed = mutableListOf<HideMediaModel>()
    dir.listFiles()?.forEach { file ->
        if (!AppUtils.isVisibleFile(file)) return@forEach

        if (file.isDirectory) {
            // Handle directory: count the visible folders and matching files inside
            var count = file.list()?.size ?: 0
            if (count > 0) {
                for (child in file.listFiles()!!) {
                    // Every visible entry counts; only hidden ones are taken off.
                    if (!child.isHidden) continue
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
            // Handle files: every visible file is kept
            run {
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
        adapter.addAndSortFilesFirst(processed)
    }
}

/**
 * The scan as a coroutine body, in the form FileListAdapter launches it.
 */
class LoadFolderContentsFirst(
    private val dir: File,
    private val adapter: FileListAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadFolderContentsFirst(dir, adapter)
    }
}
