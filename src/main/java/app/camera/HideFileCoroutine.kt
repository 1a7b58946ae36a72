/*
 * Moves a captured camera file into a hidden folder as a ".hide" file, then runs the camera
 * fragment's post-hide setup on the main thread. The suspend function reads the recording timer
 * text and picks a name, then runs SaveDrareViaTask on the main dispatcher before renaming the
 * file and asking the media scanner to rescan both paths. HideFileCoroutine wraps the same call as
 * a suspend lambda over a CoroutineScope.
 */
package app.camera

import android.media.MediaScannerConnection
import app.ads.AppUtils
import app.binding.FragmentCameraBinding
import helpers.ActivityFinisher
import actions.MediaFileHelper
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import file.task.FileTypes
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun hideFileCoroutine(fragment: CameraFragment, originPath: String, onComplete: () -> Unit) {
    // With no binding the function returns here, so neither the move nor onComplete runs.
    val binding = fragment.binding as FragmentCameraBinding? ?: return
    fragment.hideMediaUtils
    fragment.hideMediaUtils.createNoMediaFolder()

    val originFile = File(originPath)
    var dstFile = File(ActivityFinisher.concat("/storage/emulated/0/.dont_delete_me_by_Calculator/", FileTypes.baseName(originFile), ".hide"))
    val tvTimer = binding.tvTimer
    AppUtils.debugEnabled
    // For example "00:01:07" is cut to "01:07" on the next line.
    var elp = tvTimer.text.toString()
    // A timer showing hours ("00:mm:ss") keeps only the minutes and seconds
    if (elp.startsWith("00")) elp = elp.substring(3, 8)

    val name = fragment.tempFileName.ifEmpty { fragment.mediaType }
    try {
        // An existing hidden file is never overwritten: the new target gets "_" plus the current
        // millis appended.
        if (dstFile.exists()) dstFile = File("${dstFile.absolutePath}_${System.currentTimeMillis()}")
        // Nothing is saved or moved when the source is gone or the suffixed target still exists;
        // control falls through to the setup below.
        if (originFile.exists() && !dstFile.exists()) {
            withContext(Dispatchers.Main) {
                // SaveDrareViaTask runs before the rename and gets the target path and elapsed
                // text in Ref holders.
                SaveDrareViaTask(fragment, originFile, name, Ref.ObjectRef<File>().apply { element = dstFile }, Ref.ObjectRef<String>().apply { element = elp })()
            }
            originFile.renameTo(dstFile)
            // Both paths are rescanned so the media index sees the new file and drops the old one.
            MediaScannerConnection.scanFile(fragment.hideMediaUtils.context, arrayOf(dstFile.toString()), null, null)
            MediaScannerConnection.scanFile(fragment.hideMediaUtils.context, arrayOf(originFile.toString()), null, null)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    withContext(Dispatchers.Main) {
        // Setup runs in every case that reaches here, whether the file moved, was skipped or hit
        // an IOException.
        CameraHideSetupTask(fragment, onComplete).run()
    }
}

class HideFileCoroutine(
    private val fragment: CameraFragment,
    private val originPath: String,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hideFileCoroutine(fragment, originPath, onComplete)
    }
}
