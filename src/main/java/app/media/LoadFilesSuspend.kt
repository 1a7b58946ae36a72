/*
 * Scans a MediaStore files cursor and keeps only the rows whose MIME type is in
 * FileTypes.apkMimeTypes, building a HideMediaModel for each. While delegate.scanning is true, it
 * also counts the kept rows per parent folder. The results are sorted, an "All APK" album covering
 * every kept row is put first, and both lists go to the listener on Dispatchers.Main. Rows that
 * throw are logged and skipped.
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

/**
 * Reads the APK entries of this cursor, groups them by parent folder while scanning,
 * and hands the results to [listener] on the main thread. A null cursor is ignored.
 */
suspend fun Cursor?.loadFilesSuspend(
    delegate: FileScanState,
    listener: (files: MutableList<HideMediaModel>, albumList: MutableList<AlbumModel>) -> Unit
) {
    // A null cursor returns without calling the listener, while an empty cursor reports two empty
    // lists through the else branch.
    if (this == null) return
    if (this.moveToFirst()) {
        val files = mutableListOf<HideMediaModel>()
        val albumsMap = HashMap<String, AlbumModel>()
        do {
            try {
                val columnDataIndex = this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                // Only the path and MIME columns are read for every row. The remaining columns are
                // read only for rows that pass the APK check.
                val mimeTypeIndex = this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val filePath = this.getString(columnDataIndex)
                // If reading the MIME type throws, the path's extension is used instead, so
                // "/Download/x.apk" gives "apk". The row is kept only if that value is in
                // apkMimeTypes.
                val mimeType = try {
                    this.getString(mimeTypeIndex)
                } catch (e: Exception) {
                    val fileUri = Uri.fromFile(File(filePath)).toString()
                    MimeTypeMap.getFileExtensionFromUrl(fileUri)
                }
                // Rows that fail this check are neither listed nor counted toward any folder
                // album.
                if (mimeType in FileTypes.apkMimeTypes) {
                    val columnTitleIndex =
                        this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                    val columnDisplayNameIndex =
                        this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val columnSize = this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val columnDateAdded =
                        this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                    val size = this.getLong(columnSize)
                    // DATE_MODIFIED is in seconds and is scaled to milliseconds, so 20 becomes
                    // 20000.
                    val dateAddedTimeStamp = this.getLong(columnDateAdded) * 1000

                    // The display name is tried first. The fallback joins the title with the
                    // path's last dot segment, so "app" and "/Download/app.apk" give "app.apk". If
                    // both fail, the name is "Unknown".
                    val title = try {
                        getString(columnDisplayNameIndex)
                    } catch (e: Exception) {
                        try {
                            val name = getString(columnTitleIndex)
                            val extension = filePath.split(".")
                            extension[extension.size - 1]
                            name + "." + extension[extension.size - 1]
                        } catch (e: Exception) {
                            "Unknown"
                        }
                    }

                    if (delegate.scanning) {
                        val file = File(filePath)
                        var folderName = file.parentFile?.name ?: "Unknown Album"
                        // A parent folder named "0", as in /storage/emulated/0/a.apk, is shown as
                        // Internal Storage.
                        if (folderName == "0") folderName = "Internal Storage"
                        // A new folder album uses the first kept file's path as its thumbnail.
                        // Later APKs in the same folder name only raise its count by 1.
                        if (!albumsMap.containsKey(folderName)) {
                            albumsMap[folderName] = AlbumModel(folderName, 1, filePath)
                        } else albumsMap[folderName]?.itemCount = albumsMap[folderName]?.itemCount?.plus(1) ?: 1

                    }
                    files.add(
                        HideMediaModel(
                            fileName = title,
                            filePath = filePath,
                            albumName = "albumName",
                            fileThumbnail = filePath,
                            fileSize = AppUtils.formatFileSize(size),
                            fileDate = dateAddedTimeStamp.toString(),
                            fileMimeType = mimeType
                        )
                    )
                }
            } catch (e: Exception) {
                // A row that throws is logged and not added, and the scan moves on to the next
                // row.
                e.printStackTrace()
            }
        } while (!isClosed && moveToNext())
        if (files.size > 1) files.sortWith(SortComparator.BY_DATE_ADDED_DESC)
        val apkAlbums = albumsMap.values.toMutableList()
        // "All APK" goes to index 0 with the total kept count and the path of the first file after
        // sorting. It is skipped when no APK was found.
        if (files.size != 0) apkAlbums.add(
            0,
            AlbumModel("All APK", files.size, files[0].filePath)
        )
        // Delivery is the only step run on the main dispatcher.
        withContext(Dispatchers.Main) { listener(files, apkAlbums) }
    } else withContext(Dispatchers.Main) { listener(mutableListOf(), mutableListOf()) }
}
