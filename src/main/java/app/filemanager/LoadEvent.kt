package app.filemanager

import android.app.Dialog
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Case 0 of ProcessingDismissCallback, run once the file manager is resumed: the same steps as its
 * other cases (Processing cleared, dialog dismissed, then the files reload).
 */
class LoadEvent(
    private val fragment: FileManagerFragment,
    private val dialog: Dialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sharedPreferences.edit().putBoolean("Processing", false).apply()
        dialog.dismiss()
        fragment.reloadFiles()
    }
}
