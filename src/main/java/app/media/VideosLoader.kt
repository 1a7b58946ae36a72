/*
 * Converts a MediaStore video cursor into HideMediaModel items carrying formatted size,
 * modification time and duration, plus per-folder AlbumModel summaries, and delivers both lists to
 * the callback on the main thread. Rows that fail are printed and skipped. The suspend call
 * returns only after the callback has finished on Dispatchers.Main.
 */
package app.media

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.ads.AppUtils
import app.album.AlbumModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sorting.SortComparator
object VideosLoader {
    suspend fun load(
        cursor: Cursor?, appSettingsStore: MediaSourceId, loaderId: String,
        callback: Function2<*, *, *>
    ) {
        val mediaFileArrayList = ArrayList<HideMediaModel>()

        // A null cursor returns with no callback at all, whereas a cursor with no rows reports two
        // empty lists from the else branch.
        if (cursor == null) {
            return
        }

        if (cursor.moveToFirst()) {
            var mediaFile: HideMediaModel? = null
            val albums = HashMap<String, AlbumModel>()
            var fileSize: String
            do {
                try {
                    val filePathColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    val fileTitleColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
                    val fileNameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                    val fileSizeColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                    val fileDateColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                    val fileMimeTypeColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                    // DURATION is required as well; a row without that column throws here and is
                    // dropped by the outer catch.
                    val fileDurationColumnIndex= cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

                    val filePath= cursor.getString(filePathColumnIndex)
                    fileSize = AppUtils.formatFileSize(cursor.getLong(fileSizeColumnIndex))
                    // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds, e.g. 5
                    // becomes 5000.
                    val fileLastModified = cursor.getLong(fileDateColumnIndex) * 1000
                    val fileDuration= AppUtils.formatDuration(cursor.getLong(fileDurationColumnIndex))
                    var fileMimeType: String?
                    try{
                        fileMimeType= cursor.getString(fileMimeTypeColumnIndex)
                    } catch (e: Exception) {
                        fileMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(filePath)).toString())
                    }
                    var imageFileName:String?= "Unknown"
                    try{
                        imageFileName= cursor.getString(fileNameColumnIndex)
                    } catch (e: Exception) {
                        try{
                            // Used only when DISPLAY_NAME throws: TITLE plus the last
                            // dot-separated piece of the path, so clip with /Movies/clip.mp4 gives
                            // clip.mp4; any failure here leaves Unknown.
                            imageFileName= cursor.getString(fileTitleColumnIndex) +filePath.split(".").let {
                                val fileExtensionIndex = it.size - 1
                                "." + it[fileExtensionIndex]
                            }
                        } catch (e: Exception) {
                            imageFileName= "Unknown"
                        }
                    }
                    // Album grouping runs only when scanning is set. A file under
                    // /storage/emulated/0 has the parent name 0 and is renamed Internal Storage,
                    // and the first file seen in each folder becomes that album's cover.
                    if(appSettingsStore.scanning) {
                        val parentFile = File(filePath).parentFile
                        var albumName = parentFile?.name ?: "Unknown Album"

                        if (albumName == "0") albumName = "Internal Storage"
                        if (!albums.containsKey(albumName)) {
                            albums[albumName] = AlbumModel(albumName, 1, filePath)
                        } else {
                            albums[albumName]?.let {
                                it.itemCount = (albums[albumName]?.itemCount ?: 0) + 1
                            }
                        }
                    }
                    // The third constructor argument is the caller's loaderId, not the folder name
                    // computed above.
                    mediaFile = HideMediaModel(imageFileName, filePath,
                        loaderId, filePath, fileSize, fileLastModified.toString(),
                        fileMimeType, fileDuration)
                    mediaFileArrayList.add(mediaFile)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } while (!cursor.isClosed && cursor.moveToNext())

            // Sorting is skipped for zero or one item; SortComparator(16) decides which video
            // comes first, and so which path covers All Videos.
            if (mediaFileArrayList.size > 1) {
                mediaFileArrayList.sortWith(
                    SortComparator(16)
                )
            }
            // Folder albums come out in HashMap order, which is unspecified. All Videos counts
            // every row that parsed and is inserted at index 0 only when at least one row parsed.
            val list = ArrayList(albums.values)
            if (mediaFileArrayList.isNotEmpty()) {
                val item =
                    AlbumModel("All Videos", mediaFileArrayList.size, mediaFileArrayList[0].filePath)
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
