/*
 * Moves a screenshot bitmap into the hidden folder. The function saves the bitmap through the
 * fragment's media helper and renames the saved file into a fixed hidden directory with a .hide
 * extension. It then reports the move to the fragment on the main thread and asks the media
 * scanner to rescan both paths. The class wraps the function as a suspend lambda.
 */
package app.drarevia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import java.io.File
import kotlin.jvm.internal.Ref
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveHiddenScreenshot(playHiddenVideo: PlayHiddenVideo,bitmap: Bitmap ) {
    // When the fragment is detached, or the save below returns null, the function stops silently.
    val context=  playHiddenVideo.activity?: return
    val screenshotPath = playHiddenVideo.hideMediaUtils.saveBitmap(context,bitmap) ?: return
    playHiddenVideo.hideMediaUtils.createNoMediaFolder()

    val sourceFileToMove = File(screenshotPath)

    // Keeps only the base name, so a saved shot.jpg becomes shot.hide in the hidden directory.
    val destinationFilePath = "/storage/emulated/0/.dont_delete_me_by_Calculator/" + sourceFileToMove.nameWithoutExtension + ".hide"
    var destinationFile = File(destinationFilePath)

    try {
        // Never overwrite an already hidden file
        if (destinationFile.exists()) {
            // The timestamp suffix goes after the .hide extension.
            destinationFile = File("${destinationFile.absolutePath}_${System.currentTimeMillis()}")
        }
        if (sourceFileToMove.exists() && !destinationFile.exists()) {
            // A failed rename is turned into an IOException, which the catch below logs, skipping
            // the report and the scans.
            if (!sourceFileToMove.renameTo(destinationFile)) {
                throw IOException("Could not move screenshot to hidden folder")
            }
            // The fragment callback runs on the main thread and gets the destination wrapped in an
            // ObjectRef.
            withContext(Dispatchers.Main){
                playHiddenVideo.saveHiddenPhotoCoroutine(sourceFileToMove, Ref.ObjectRef<File>().apply { element = destinationFile })

            }
            // Both paths are scanned: the new hidden file and the source path that no longer
            // exists.
            MediaScannerConnection.scanFile(playHiddenVideo.hideMediaUtils.context, arrayOf(destinationFile.toString()), null, null)
            MediaScannerConnection.scanFile(playHiddenVideo.hideMediaUtils.context, arrayOf(sourceFileToMove.toString()), null, null)
        }
    } catch (e: IOException) {
        // Only IOException is caught here; any other exception reaches the caller.
        e.printStackTrace()
    }
}

/**
 * The coroutine body in the form the screens launch it.
 */
class SaveHiddenScreenshot(
    private val playHiddenVideo: PlayHiddenVideo,
    private val bitmap: Bitmap,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveHiddenScreenshot(playHiddenVideo, bitmap)
    }
}
