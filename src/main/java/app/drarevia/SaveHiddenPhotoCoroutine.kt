package app.drarevia

import app.ads.AppUtils
import app.media.HideMediaRepository
import app.media.insertDrareVia
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Stores the file as hidden media of type "Photos". The id and the timestamp string come from
 * separate currentTimeMillis calls, so they may differ. encryptedFile.element must be set
 * beforehand: the file has already been moved there, so the size is read from it.
 */
suspend fun PlayHiddenVideo.saveHiddenPhotoCoroutine(file: File, encryptedFile: Ref.ObjectRef<File>): Unit {
    (photosViewModel.mediaRepository.target as HideMediaRepository).insertDrareVia(
        HideMediaModelDB(
            System.currentTimeMillis(),
            file.name,
            "",
            "",
            file.absolutePath,
            encryptedFile.element.absolutePath,
            AppUtils.formatFileSize(encryptedFile.element.length()),
            System.currentTimeMillis().toString(),
            "",
            "Photos",
            file.nameWithoutExtension,
            false
        )
    )
}
