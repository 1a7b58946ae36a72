/*
 * Turns a MediaStore audio cursor into a list of HideMediaModel rows and a list of folder albums,
 * then passes both to the listener on Dispatchers.Main. Each row is read inside its own try block,
 * so a row that fails is logged and skipped while the scan goes on. Folder albums are built only
 * while delegate.scanning is true. An "All Audios" album covering every collected row is placed
 * first. All cursor reading runs in the caller's coroutine context, and only the listener call
 * switches to the main dispatcher.
 */
package app.media

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.ads.AppUtils
import app.album.AlbumModel
import app.sorting.SortComparator
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the audio entries of this cursor, groups them by parent folder while scanning,
 * and hands the results to [listener] on the main thread. A null cursor is ignored.
 */
suspend fun Cursor?.loadAudiosSuspend(
    delegate: AudioScanState,
    listener: (audios: MutableList<HideMediaModel>, albumList: MutableList<AlbumModel>) -> Unit
) {
    // A null cursor returns without ever calling the listener, while an empty cursor reaches the
    // else branch and reports two empty lists.
    if (this == null) return
    if (this.moveToFirst()) {
        val audios = mutableListOf<HideMediaModel>()
        // Keyed by the parent folder's name alone, so same-named folders on different paths merge
        // into one album.
        val albumsMap = HashMap<String, AlbumModel>()

        do {
            try {
                // Column indexes are looked up again for every row, and a missing column throws
                // inside the try, which drops that row.
                val columnDataIndex = this.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val columnTitleIndex = this.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val columnDisplayNameIndex =
                    this.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val columnAlbumIdIndex = this.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
                val columnSize = this.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val columnDuration = this.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val columnDateAdded =
                    this.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                val columnMimeType = this.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val filePath = this.getString(columnDataIndex)
                val albumIdCode = this.getLong(columnAlbumIdIndex)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumIdCode
                ).toString()
                val size = this.getLong(columnSize)
                val duration = this.getLong(columnDuration)
                // The column holds seconds, and multiplying by 1000 gives milliseconds, so 1500
                // becomes 1500000.
                val dateAddedTimeStamp = this.getLong(columnDateAdded) * 1000
                // If reading the MIME type throws, the path's extension is stored instead, so
                // "/Music/a.mp3" yields "mp3" rather than a MIME type.
                val mimeType = try {
                    this.getString(columnMimeType)
                } catch (e: Exception) {
                    val fileUri = Uri.fromFile(File(filePath)).toString()
                    MimeTypeMap.getFileExtensionFromUrl(fileUri)
                }
                // The display name is tried first. If it throws, the title is joined with the text
                // after the path's last dot, so title "song" and path "/Music/song.mp3" give
                // "song.mp3". If that also fails, the name is "Unknown".
                val title = try {
                    this.getString(columnDisplayNameIndex)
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
                // Rows are added to audios whether or not scanning is on, and only the folder
                // counts depend on it.
                if (delegate.scanning) {
                    val file = File(filePath)
                    var folderName = file.parentFile?.name ?: "Unknown Album"
                    // A file directly under /storage/emulated/0 has "0" as its parent name, so
                    // that folder is labelled Internal Storage.
                    if (folderName == "0") folderName = "Internal Storage"
                    // The first file in a folder creates an album with count 1 and that row's
                    // album-art URI. Each later file adds 1, so three files in one folder end at
                    // 3.
                    if (!albumsMap.containsKey(folderName)) {
                        albumsMap[folderName] = AlbumModel(folderName, 1, contentUri)
                    } else albumsMap[folderName]?.itemCount =
                        albumsMap[folderName]?.itemCount?.plus(1) ?: 1
                }

                audios.add(
                    HideMediaModel(
                        fileName = title,
                        filePath = filePath,
                        albumName = "albumName",
                        fileThumbnail = contentUri,
                        fileSize = AppUtils.formatFileSize(size),
                        fileDate = dateAddedTimeStamp.toString(),
                        fileMimeType = mimeType,
                        fileDuration = duration.toString()
                    )
                )
            } catch (e: Exception) {
                // Any exception for this row is only logged. The row is not added, and the loop
                // continues unless the cursor is closed or exhausted.
                e.printStackTrace()
            }

        } while (!isClosed && moveToNext())
        // Sorting happens before the "All Audios" entry reads audios[0], so its thumbnail comes
        // from the first row in sorted order.
        if (audios.size > 1) audios.sortWith(SortComparator.BY_DATE_ADDED_DESC)
        val audioAlbums = albumsMap.values.toMutableList()
        // This album holds the total row count and is added even when scanning is off and there
        // are no folder albums. It is left out when no row was collected.
        if (audios.size != 0) audioAlbums.add(
            0,
            AlbumModel("All Audios", audios.size, audios[0].filePath)
        )
        withContext(Dispatchers.Main) { listener(audios, audioAlbums) }
    } else withContext(Dispatchers.Main) { listener(mutableListOf(), mutableListOf()) }
}
