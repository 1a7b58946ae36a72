package app.audio2

import android.app.Dialog
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The deferred form of the audios processing dismissal (DismissDialogAction type 1): run by the
 * fragment's lifecycle scope, it clears "Processing", closes the dialog and reloads, like the
 * other types do at once.
 */
class ProcessingCoroutine(
    private val fragment: AudiosFragment,
    private val dialog: Dialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.preferences.edit().putBoolean("Processing", false).apply()
        dialog.dismiss()
        fragment.returnToDashboard()
    }
}
