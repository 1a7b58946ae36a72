/*
 * Turns a MediaStore image cursor into HideMediaModel items plus per-folder album summaries and
 * hands both lists to the callback on the main thread. Each row is read inside its own try block,
 * so a bad row is printed and skipped rather than ending the scan. The media list is then sorted
 * and an All Photos summary is put first.
 */
package app.media

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import app.ads.AppUtils
import app.album.AlbumModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sorting.SortComparator
object PhotosLoader {
    suspend fun load(
        cursor: Cursor?,
        appSettingsStore: ServiceRegistry,
        callback: Function2<*, *, *>
    ) {
        val mediaFileArrayList = ArrayList<HideMediaModel>()
        // A null cursor returns without ever calling the callback, while a cursor with no rows
        // still reports two empty lists from the else branch.
        if (cursor == null) return

        if (cursor.moveToFirst()) {
            var mediaFile: HideMediaModel? = null
            val albums = HashMap<String, AlbumModel>()
            var fileSize: String
            do {
                try {
                    // Column indexes are looked up on every row; a missing column throws
                    // IllegalArgumentException, which the outer catch turns into a skipped row.
                    val filePathColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val fileTitleColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                    val fileNameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    val fileSizeColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                    val fileDateColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                    val fileMimeTypeColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                    val filePath= cursor.getString(filePathColumnIndex)
                    fileSize = AppUtils.formatFileSize(cursor.getLong(fileSizeColumnIndex))
                    // MediaStore keeps DATE_MODIFIED in seconds, so multiplying by 1000 gives
                    // milliseconds, e.g. 5 becomes 5000.
                    val fileLastModified = cursor.getLong(fileDateColumnIndex) * 1000
                    var fileMimeType: String?
                    try{
                        fileMimeType= cursor.getString(fileMimeTypeColumnIndex)
                    } catch (e: Exception) {
                        // If reading the MIME column throws, the value falls back to the extension
                        // MimeTypeMap extracts from the file URI.
                        fileMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(filePath)).toString())
                    }
                    var imageFileName:String?= "Unknown"
                    try{
                        imageFileName= cursor.getString(fileNameColumnIndex)
                    } catch (e: Exception) {
                        try{
                            // Used only when DISPLAY_NAME throws: the title plus the text after
                            // the path's last dot, so title IMG_1 with path /DCIM/IMG_1.jpg gives
                            // IMG_1.jpg; any failure here leaves Unknown.
                            imageFileName= cursor.getString(fileTitleColumnIndex)+filePath.split(".").let {
                                val fileExtensionIndex = it.size - 1
                                "." + it[fileExtensionIndex]
                            }
                        } catch (e: Exception) {
                            imageFileName= "Unknown"
                        }
                    }
                    if(appSettingsStore.scanning){
                        val parentFile = File(filePath).parentFile
                        var albumName = parentFile?.name ?: "Unknown Album"

                        // A file directly under /storage/emulated/0 has the parent folder name 0,
                        // so it is shown as Internal Storage.
                        if (albumName == "0") albumName = "Internal Storage"
                        // The first file of a folder creates its album with count 1 and becomes
                        // its cover path; later files only raise the count, so three files in
                        // Camera yield one Camera album of 3.
                        if (!albums.containsKey(albumName)) {
                            albums[albumName] = AlbumModel(albumName, 1, filePath)
                        } else {
                            albums[albumName]?.let {
                                it.itemCount = (albums[albumName]?.itemCount ?: 0) + 1
                            }
                        }
                    }
                    // photos always carry the fixed album name placeholder
                    mediaFile = HideMediaModel(imageFileName, filePath, "albumName",
                        filePath, fileSize, fileLastModified.toString(), fileMimeType)
                    mediaFileArrayList.add(mediaFile)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } while (!cursor.isClosed && cursor.moveToNext())

            Log.d("loader", "onLoadFinished")

            // SortComparator(15) settles the order before the first element is taken as the All
            // Photos cover below.
            if (mediaFileArrayList.size > 1) {
                mediaFileArrayList.sortWith(
                    SortComparator(15)
                )
            }
            // HashMap values have no defined order, so folder albums follow no particular order
            // and only All Photos is pinned at index 0. When scanning is off, this list holds at
            // most the All Photos entry.
            val list = ArrayList(albums.values)
            if (mediaFileArrayList.isNotEmpty()) {
                val item =
                    AlbumModel("All Photos", mediaFileArrayList.size, mediaFileArrayList[0].filePath)
                list.add(0, item)
            }
            withContext(Dispatchers.Main) {
                (callback as Function2<Any?, Any?, Any?>).invoke(mediaFileArrayList, list)
            }
        } else {
            withContext(Dispatchers.Main) {
                (callback as Function2<Any?, Any?, Any?>).invoke(mediaFileArrayList, ArrayList<AlbumModel>())
            }
        }
    }

}
