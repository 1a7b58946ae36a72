package photos.actions

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.app.Dialog
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment

/**
 * Case 2 of ProcessingDismissCallback, run once the photos screen is resumed: the same steps as
 * its other cases (Processing cleared, dialog dismissed, then the screen reloads).
 */
class DialogDismissCoroutine(
    private val fragment: PhotosFragment,
    private val dialog: Dialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.preferences
            .edit()
            .putBoolean("Processing", false)
            .apply()
        dialog.dismiss()
        fragment.onProcessingComplete()
    }
}
