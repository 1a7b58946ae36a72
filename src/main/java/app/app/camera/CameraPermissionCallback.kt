/*
 * Reacts to a single Boolean permission result with behaviour chosen by a branch number. On a
 * grant, branch 0 goes on to request RECORD_AUDIO through the fragment's
 * storagePermissionResultLauncher, and branch 1 saves the photo. On a denial, every branch shows
 * the permission dialog only when no rationale should be shown. Branches 0 and 1 check the CAMERA
 * rationale, while the last branch checks RECORD_AUDIO.
 */
package app.camera

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogManager
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import androidx.activity.result.ActivityResultCallback as PermissionResultCallback
class CameraPermissionCallback(
    private val fragment: CameraFragment,
    private val branch: Int
) : PermissionResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        when (branch) {
            0 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.storagePermissionResultLauncher.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    // The dialog appears only when the rationale check returns false. A null
                    // activity skips it.
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        fragment.activity?.let { DialogManager.showPermissionDialog(it) }
                    }
                }
            }
            1 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.savePhoto(fragment.activity as FragmentActivity)
                } else {
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        fragment.activity?.let { DialogManager.showPermissionDialog(it) }
                    }
                }
            }
            else -> {
                // Any branch other than 0 and 1 lands here and does nothing on a grant.
                val isGranted = result as Boolean
                if (!isGranted) {
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        fragment.activity?.let { DialogManager.showPermissionDialog(it) }
                    }
                }
            }
        }
    }
}
