/*
 * Reads document rows from a media cursor and keeps the rows whose MIME type is in
 * FileTypes.documentQuery's list, turning each one into a HideMediaModel. When settings.scanning
 * is set, it also counts rows per parent folder into AlbumModel entries. The documents are then
 * sorted and an "All Documents" album is put first. Both lists go to the collector on the main
 * dispatcher, and a null cursor means the collector is never called.
 */
package app.media

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.ads.AppUtils
import app.ads.FileTypes
import app.album.AlbumModel
import app.sorting.SortComparator
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMediaAlbums(
    cursor: Cursor?,
    settings: DocumentScanState,
    collector: (Any?, Any?) -> Unit
) {

    cursor?.let {
        // An empty cursor reports two empty lists.
        if (it.moveToFirst()) {
            val documentsList: MutableList<HideMediaModel> = ArrayList()

            val efoldernameMap = HashMap<String, AlbumModel>()

            // Each row runs in its own try, so a row whose column lookup or read throws is logged
            // and skipped while the loop goes on. The loop also stops once the cursor is closed.
            do {
                try {
                    val pathIndex = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    val mimeTypeIndex =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)

                    val path = it.getString(pathIndex)

                    val docType = try {
                        it.getString(mimeTypeIndex)
                    } catch (e: Exception) {
                        // Fall back to the file extension when the MIME type can't be read
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
                    }

                    if (docType !in FileTypes.documentQuery.second as Array<String>)
                        // In a do-while, continue jumps to the moveToNext check, so a row of
                        // another type is dropped before its other columns are read.
                        continue

                    val titleIndex =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                    val displayNameIndex =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeIndex = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val modifiedIndex =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)


                    val size = AppUtils.formatFileSize(it.getLong(sizeIndex))
                    // DATE_MODIFIED holds seconds, and multiplying by 1000 gives milliseconds; for
                    // example, 1700000000 becomes 1700000000000.
                    val modified = it.getLong(modifiedIndex) * 1000

                    // Retrieve the name of the document (with fallback)
                    val name: String = try {
                        // First, try to get the display name
                        it.getString(displayNameIndex)
                    } catch (e: Exception) {
                        try {
                            // If display name fails, build it from the title and the path's extension
                            val title = it.getString(titleIndex)
                            // Example: title "report" with path "/docs/report.pdf" splits into
                            // ["/docs/report", "pdf"] and gives "report.pdf".
                            val list = path.split(".")
                            val extension = list[list.size - 1]

                            "$title.$extension"
                        } catch (ex: Exception) {
                            // If all fails, use default
                            "Unknown"
                        }
                    }

                    // Album counts are only built while scanning, but documents are collected
                    // either way, so without scanning the album list holds only the "All
                    // Documents" entry.
                    if (settings.scanning) {
                        // Extract the parent folder name from the path
                        val folderName =
                            File(path).parentFile?.name ?: "Unknown Album" // Use parent directory name
                        // Use internal storage if folder name is 0
                        val showFolderName =
                            if (folderName == "0") "Internal Storage" else folderName

                        // Initialize an album if it doesn't exist
                        if (!efoldernameMap.containsKey(showFolderName)) {
                            // The first path seen for a folder becomes its album's path, and later
                            // rows only raise the count; for example, three kept files in one
                            // folder give a count of 3.
                            efoldernameMap[showFolderName] =
                                AlbumModel(
                                    showFolderName,
                                    1,
                                    path
                                )
                        } else {
                            efoldernameMap[showFolderName]?.itemCount =
                                (efoldernameMap[showFolderName]?.itemCount ?: 0) + 1
                        }
                    }

                    val albumName: String = "albumName"
                    // Create the document item
                    val item = HideMediaModel(
                        name,
                        path,
                        albumName,
                        path,
                        size,
                        modified.toString(),
                        docType
                    )
                    documentsList.add(item)
                } catch (e: Exception) {
                    // Print the exception's stack trace
                    e.printStackTrace()
                }
            } while (!it.isClosed && it.moveToNext())

            // Sort the documents
            if (documentsList.size > 1) {
                documentsList.sortWith(SortComparator(13))
            }

            // Folder albums come out in HashMap iteration order, not sorted.
            val albumAdapterList = ArrayList(efoldernameMap.values)

            if (documentsList.size != 0) {
                // This is inserted at index 0 after sorting, so its count is the total of kept
                // documents and its path is the first document in sorted order.
                albumAdapterList.add(
                    0, AlbumModel(
                        "All Documents",
                        documentsList.size,
                        documentsList[0].filePath
                    )
                )
            }

            // The collector runs on the main dispatcher, and both lists reach it typed only as
            // Any?.
            withContext(Dispatchers.Main) {
                collector.invoke(documentsList, albumAdapterList)
            }
        } else {
            withContext(Dispatchers.Main) {
                collector.invoke(mutableListOf<HideMediaModel>(), mutableListOf<AlbumModel>())
            }
        }
    }
}
