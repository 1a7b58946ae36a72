package actions

import android.media.MediaScannerConnection
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import java.io.File

/**
 * Deletes the hidden file of hiddenList[index] for good; true when the file is gone afterwards, so its row
 * may be deleted too.
 */
fun ItemPredicateJob(manager: DrareViaManager, hiddenList: ArrayList<HideMediaModelDB>, index: Int): Boolean {
    val file = File(hiddenList[index].fileModifiedPath)
    if (!file.exists()) return true
    val deleted = file.delete()
    if (deleted) {
        MediaScannerConnection.scanFile(manager.context, arrayOf(file.toString()), null, null)
    }
    return deleted
}
