/*
 * Coroutine body that clears the "Processing" preference flag, dismisses the given dialog and then
 * has the fragment reload, in that order.
 */
package app.gallery

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.app.Dialog
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment

class AllApkDialogDismissTask(
    private val fragment: AllApkFragment,
    private val dialog: Dialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fails fast if the ads repository was never injected
        fragment.fileHelper
        // apply() commits in memory at once and writes to disk later, so the flag reads false
        // before the dialog is dismissed.
        fragment.preferences
            .edit()
            .putBoolean("Processing", false)
            .apply()
        dialog.dismiss()
        fragment.reloadOnResume()
    }
}
