/*
 * Builds one HideMediaModelDB record for a file being moved into hiding and hands it to
 * insertDrareVia on the fragment's media store. The album name and destination path come from Ref
 * holders shared with the caller, so their values are read only when invoke runs.
 */
package app.ui

import file.task.FileTypes
import app.ads.AppUtils.formatFileSize
import app.media.HideMediaRepository
import app.media.insertDrareVia
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import java.io.File
import kotlin.jvm.internal.Ref

class DrareViaSaver(private val fragment: CalculatorFragment, private val file: File, private val intruderTypeRef: Ref.ObjectRef<String>, private val destinationRef: Ref.ObjectRef<File>) {

    /**
     * rId and fileDate each call currentTimeMillis separately, so they can differ by a millisecond
     * or more. fileSize holds a formatted string, not a byte count.
     */
    suspend operator fun invoke() {
        (fragment.mediaStore.target as HideMediaRepository).insertDrareVia(
            HideMediaModelDB(
                rId = System.currentTimeMillis(),
                fileName = file.name,
                "",
                albumName = intruderTypeRef.element,
                fileOriginalPath = file.absolutePath,
                fileModifiedPath = destinationRef.element.absolutePath,
                fileSize = formatFileSize(file.length()),
                fileDate = System.currentTimeMillis().toString(),
                "",
                type = "Intruder",
                fileMimeType = FileTypes.getMimeType(file),
                false
            )
        )
    }
}
