package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.app.Dialog
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment

/**
 * Kind 0 of DialogDismissAction, run once the documents screen is resumed: the same steps as its
 * kinds 1 and 2 (Processing cleared, dialog dismissed, then the hidden-documents screen).
 */
class DeleteSelectedCoroutine(
    private val fragment: DocumentsFragment,
    private val dialog: Dialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getDocumentPreferences()
            .edit()
            .putBoolean("Processing", false)
            .apply()
        dialog.dismiss()
        if (fragment.isStateSaved) {
            fragment.needsNavigation = true
        } else {
            fragment.findNavController().navigate(fragment.navigationActionId, null)
        }
    }
}
