/*
 * Moves one file into a fixed hidden folder under a .hide name. It saves a record through
 * DrareViaSaver first, then rescans both paths and counts the move in shared preferences. The
 * destination and album values live in Ref holders so the saver reads the final values chosen
 * here.
 */
package app.ui

import android.media.MediaScannerConnection
import file.task.FileTypes
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

class FileHideTask(private val fragment: CalculatorFragment, private val filePath: String) {

    suspend operator fun invoke() {
        fragment.hideMediaUtils.createNoMediaFolder()
        val source = File(filePath)
        val destinationRef = Ref.ObjectRef<File>()
        destinationRef.element = File("/storage/emulated/0/.dont_delete_me_by_Calculator/" + FileTypes.baseName(source) + ".hide")
        try {
            if (destinationRef.element!!.exists()) {
                // A name clash gets a millisecond suffix, so photo.hide becomes
                // photo.hide_<millis>.
                destinationRef.element = File(destinationRef.element!!.absolutePath + "_" + System.currentTimeMillis())
            }
            val intruderTypeRef = Ref.ObjectRef<String>()
            intruderTypeRef.element = "IS_FREE"
            // Once ten moves have been counted, the album switches from IS_FREE to IS_PREMIUM. A
            // missing key counts as 0.
            if (fragment.sharedPreferences.getInt("FREE_Intruder_COUNT", 0) >= 10) {
                intruderTypeRef.element = "IS_PREMIUM"
            }
            if (source.exists() && !destinationRef.element!!.exists()) {
                // The insert runs on the main dispatcher and completes before the rename starts.
                withContext(Dispatchers.Main) {
                    DrareViaSaver(fragment, source, intruderTypeRef, destinationRef).invoke()
                }
                try {
                    // The record is already saved at this point. If the rename fails, the method
                    // returns without scanning or incrementing the counter.
                    if (!source.renameTo(destinationRef.element)) return
                    MediaScannerConnection.scanFile(fragment.hideMediaUtils.context, arrayOf(destinationRef.element.toString()), null, null)
                    // Scanning the old path lets the media index drop the entry that no longer
                    // exists there.
                    MediaScannerConnection.scanFile(fragment.hideMediaUtils.context, arrayOf(source.toString()), null, null)
                    fragment.sharedPreferences.edit().putInt("FREE_Intruder_COUNT", fragment.sharedPreferences.getInt("FREE_Intruder_COUNT", 0) + 1).apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed rather than passed to the caller.
            e.printStackTrace()
        }
    }
}
