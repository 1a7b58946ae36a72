/*
 * Receives the outcome of an ImageCapture save and turns the camera screen into a review screen.
 * On success it records a file path on the fragment, unbinds the camera, turns the torch off and
 * hides the live preview controls. It then loads the saved image into the thumbnail and into the
 * full-size view, which fades in. The retake branch of CameraClickHandler2 later deletes that path
 * and restores the preview. On failure the callback only writes a log entry.
 */
package app.camera;

import android.net.Uri;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import app.ads.AppUtils;
import app.binding.FragmentCameraBinding;

import androidx.camera.core.CameraControl;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageCapture.OutputFileResults;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import format.StringFormatter;

public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraFragment fragment;
    /**
     * Capture time used as the file name. It must equal the name given to the save request, or the
     * path built in onImageSaved will not point at the saved photo.
     */
    public final long timestamp;
    public final FragmentCameraBinding binding;
    public final FragmentActivity activity;

    public PhotoCaptureCallback(CameraFragment cameraFragment, long timestamp, FragmentCameraBinding fragmentCameraBinding, FragmentActivity activity) {
        this.fragment = cameraFragment;
        this.timestamp = timestamp;
        this.binding = fragmentCameraBinding;
        this.activity = activity;
    }

    @Override
    public final void onImageSaved(OutputFileResults outputFileResults) {
        Uri uri = outputFileResults.getSavedUri();
        Log.d("TAG", "Photo capture succeeded: " + uri);
        // Builds the path from a fixed Pictures/Calculator folder plus the timestamp, independent
        // of the returned uri. For example, 12345 gives
        // /storage/emulated/0/Pictures/Calculator/12345.jpg.
        String path = StringFormatter.appendAndBuild(new StringBuilder("/storage/emulated/0/Pictures/Calculator/"), this.timestamp, ".jpg");
        CameraFragment cameraFragment = this.fragment;
        cameraFragment.getClass();
        e_2.q(path, "<set-?>");
        // Stored in videoFilePath even for photos, because the retake branch deletes whatever path
        // this field holds.
        cameraFragment.videoFilePath = path;
        ProcessCameraProvider cameraProvider = cameraFragment.cameraProvider;
        if (cameraProvider != null) {
            // Unbinding releases every bound use case. The retake branch binds them again through
            // startCamera.
            cameraProvider.unbindAll();
        }
        cameraFragment.isTorchEnabled = false;
        // Clearing isPaused means the next restart and the next switch tap both treat the back
        // camera as current.
        cameraFragment.isPaused = false;
        Camera cameraHandle = cameraFragment.cameraHandle;
        if (cameraHandle != null) {
            CameraControl cameraControl = cameraHandle.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(false);
            }
        }
        FragmentCameraBinding fragmentCameraBinding = this.binding;
        RelativeLayout bottomLayout = fragmentCameraBinding.bottomLayout;
        e_2.p(bottomLayout, "bottomLayout");
        AppUtils.hideView(bottomLayout);
        PreviewView viewFinder = fragmentCameraBinding.viewFinder;
        e_2.p(viewFinder, "viewFinder");
        AppUtils.hideView(viewFinder);
        LinearLayout llZoom = fragmentCameraBinding.llZoom;
        e_2.p(llZoom, "llZoom");
        AppUtils.hideView(llZoom);
        RelativeLayout rvFlash = fragmentCameraBinding.rvFlash;
        e_2.p(rvFlash, "rvFlash");
        AppUtils.hideView(rvFlash);
        FragmentActivity fragmentActivity = this.activity;
        // The same uri is loaded twice: once into the small thumbnail, and once into capturedImage
        // with a black placeholder while it loads.
        Glide.with(fragmentActivity).load(uri).into(fragmentCameraBinding.thumbnail);
        RequestBuilder request = (RequestBuilder) Glide.with(fragmentActivity).load(uri).placeholder(R.color.black);
        ImageView imageView = fragmentCameraBinding.capturedImage;
        request.into(imageView);
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(cameraFragment.getContext(), R.anim.fade_in);
        e_2.p(imageView, "capturedImage");
        AppUtils.showView(imageView);
        RelativeLayout relativeLayout = fragmentCameraBinding.retryLayout;
        e_2.p(relativeLayout, "retryLayout");
        AppUtils.showView(relativeLayout);
        imageView.startAnimation(animationLoadAnimation);
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        e_2.q(imageCaptureException, "exc");
        Log.e("TAG", "Photo capture failed: " + imageCaptureException.getMessage(), imageCaptureException);
    }
}
