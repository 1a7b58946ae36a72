/*
 * Handles two camera-screen taps chosen by kind. Kind 0 resets the zoom through the fragment's
 * current binding. Any other kind closes the screen by popping the navigation back stack found
 * from the tapped view.
 */
package app.camera;

import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.FragmentCameraBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class CameraNavHandler implements Function1 {
    public final int kind;
    public final CameraFragment fragment;

    public CameraNavHandler(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CameraFragment cameraFragment = this.fragment;
        switch (kind) {
            case 0: {
                View view = (View) obj;
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                e_2.q(view, "it");
                // The fragment's binding field is cast and may be null; when it is null, the tap
                // does nothing.
                FragmentCameraBinding fragmentCameraBinding = (FragmentCameraBinding) cameraFragment.binding;
                if (fragmentCameraBinding != null) {
                    cameraFragment.resetZoom(fragmentCameraBinding);
                }
                return unit;
            }
            default: {
                View view2 = (View) obj;
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                e_2.q(view2, "it");
                if (Intrinsics.areEqual(cameraFragment.mediaType, "Photos")) {
                    // findNavController looks up the controller from the clicked view, so that
                    // view must sit inside a navigation host or the call throws.
                    Navigation.findNavController(view2).popBackStack();
                } else {
                    Navigation.findNavController(view2).popBackStack();
                }
                return unit;
            }
        }
    }
}
