package app.gallery

import android.app.Dialog
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment

class AllApkDialogDismissTask(
    private val fragment: AllApkFragment,
    private val dialog: Dialog
) {
    suspend fun run() {
        // Fails fast if the ads repository was never injected
        fragment.adsRepo
        // Processing is set to false before the dialog is dismissed and before reloadOnResume
        // runs.
        fragment.getSharedPreferences()
            .edit()
            .putBoolean("Processing", false)
            .apply()
        dialog.dismiss()
        fragment.reloadOnResume()
    }
}
