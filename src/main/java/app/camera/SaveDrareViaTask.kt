/*
 * Saves a database record for a hidden camera file. The record is built from the source file, the
 * target file and the album name. The Ref holders are read only when the task is invoked, so the
 * values they hold at that moment are what get stored.
 */
package app.camera

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlin.io.extension
import app.media.HideMediaRepository
import app.media.insertDrareVia
import kotlin.jvm.internal.Ref
import java.io.File
import app.ads.AppUtils

internal class SaveDrareViaTask(
    private val fragment: CameraFragment,
    private val file: File,
    private val albumName: String,
    private val targetFile: Ref.ObjectRef<File>,
    private val tag: Ref.ObjectRef<String>,
) {
    /**
     * The cast throws ClassCastException if the repository target is another type. The id and date
     * come from two separate clock reads, so they can differ slightly.
     */
    suspend operator fun invoke() {
        (fragment.photosViewModel.mediaRepository.target as HideMediaRepository).insertDrareVia(
            HideMediaModelDB(
                rId = System.currentTimeMillis(),
                file.name,
                "", albumName,
                file.absolutePath,
                targetFile.element.absolutePath,
                AppUtils.formatFileSize(file.length()),
                System.currentTimeMillis().toString(),
                tag.element,
                albumName,
                file.extension,
                false
            )
        )
    }
}
