/*
 * A no-argument callback that either starts one of the camera fragment's permission requests or
 * leaves the screen, depending on kind. CameraClickHandler2 passes kind 1 from the
 * camera-permission rationale and kind 2 from the audio-permission rationale. The grant or denial
 * then arrives in the fragment's own launcher callbacks, not here.
 */
package app.camera;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CameraPermissionRequester implements Function0 {
    public final int kind;
    public final CameraFragment fragment;

    public CameraPermissionRequester(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CameraFragment cameraFragment = this.fragment;
        // Each numbered kind hands one permission string to one of the fragment's ActivityResult
        // launchers. Those launchers must already be registered by the fragment before this
        // callback runs.
        switch (kind) {
            case 0: {
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                cameraFragment.getAudioPermissionResultLauncher().launch("android.permission.CAMERA");
                return unit;
            }
            case 1: {
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                cameraFragment.getCameraPermissionResultLauncher().launch("android.permission.CAMERA");
                return unit;
            }
            case 2: {
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                cameraFragment.getStoragePermissionResultLauncher().launch("android.permission.RECORD_AUDIO");
                return unit;
            }
            // Any kind other than 0, 1 or 2 pops the fragment's navigation back stack, closing the
            // camera screen.
            default: {
                NavHostFragment.findNavController(cameraFragment).popBackStack();
                return unit;
            }
        }
    }
}
