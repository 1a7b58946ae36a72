package app.camera;

import android.util.Log;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;

import app.binding.FragmentCameraBinding;

import java.util.concurrent.Future;

/**
 * Binds CameraX use cases for the fragment. Mode 0 binds a preview plus video capture, and any
 * other mode binds a preview plus still capture. Future.get() blocks until the provider is ready,
 * so calling run() before the future completes stalls the calling thread.
 */
public final class CameraBindRunnable implements Runnable {
    public final int mode;
    public final CameraFragment fragment;
    public final com.google.common.util.concurrent.ListenableFuture cameraProviderFuture;
    public final FragmentActivity activity;
    public final androidx.camera.core.CameraSelector cameraSelector;
    public final FragmentCameraBinding cameraViewBinding;

    public CameraBindRunnable(CameraFragment fragment, com.google.common.util.concurrent.ListenableFuture cameraProviderFuture, FragmentActivity activity, androidx.camera.core.CameraSelector cameraSelector, FragmentCameraBinding cameraViewBinding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
        this.cameraSelector = cameraSelector;
        this.cameraViewBinding = cameraViewBinding;
    }

    @Override
    public final void run() {
        try {
            int mode2 = this.mode;
            FragmentCameraBinding cameraViewBinding = this.cameraViewBinding;
            androidx.camera.core.CameraSelector cameraSelector = this.cameraSelector;
            FragmentActivity activity = this.activity;
            Future cameraProviderFuture = this.cameraProviderFuture;
            CameraFragment fragment = this.fragment;
            switch (mode2) {
                case 0:
                    int defaultIndex = CameraFragment.DEFAULT_INDEX;
                    e_2.q(fragment, "this$0");
                    e_2.q(cameraProviderFuture, "$cameraProviderFuture");
                    e_2.q(activity, "$activity");
                    e_2.q(cameraSelector, "$cameraSelector");
                    e_2.q(cameraViewBinding, "$this_startCameraRecording");
                    // The provider is kept on the fragment because the binding code below reads it
                    // back from fragment.cameraProvider, not from this local.
                    fragment.cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) cameraProviderFuture.get();
                    Preview preview = new Preview.Builder().build();
                    PreviewView previewView = cameraViewBinding.previewView;
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    QualitySelector qualitySelector = QualitySelector.from(Quality.HIGHEST, FallbackStrategy.higherQualityOrLowerThan(Quality.SD));
                    Recorder recorder = new Recorder.Builder().setQualitySelector(qualitySelector).build();
                    {
                        VideoCapture videoCaptureUseCase = VideoCapture.withOutput(recorder);
                        // The bind call below reads fragment.videoCapture, so the field must be
                        // set first. It stays replaced even if binding then fails.
                        fragment.videoCapture = videoCaptureUseCase;
                        try {
                            androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider = fragment.cameraProvider;
                            if (processCameraProvider != null) {
                                processCameraProvider.unbindAll();
                                androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider2 = fragment.cameraProvider;
                                if (processCameraProvider2 != null) {
                                    // The zoom UI and the touch listener both depend on
                                    // cameraHandle. The listener is attached only when binding
                                    // produced a non-null handle.
                                    fragment.cameraHandle = processCameraProvider2.bindToLifecycle(activity, cameraSelector, preview, fragment.videoCapture);
                                    // The fragment's binding can be null once its view is gone. In
                                    // that case the zoom UI update is skipped, but the touch
                                    // listener is still attached.
                                    FragmentCameraBinding fragmentCameraBinding = (FragmentCameraBinding) fragment.binding;
                                    if (fragmentCameraBinding != null) {
                                        fragment.resetZoom(fragmentCameraBinding);
                                    }
                                    androidx.camera.core.Camera cameraInstance = fragment.cameraHandle;
                                    if (cameraInstance != null) {
                                        previewView.setOnTouchListener(new CameraTouchListener(0, previewView, cameraInstance));
                                    }
                                } else {
                                    e_2.T("cameraProvider");
                                    throw null;
                                }
                            } else {
                                e_2.T("cameraProvider");
                                throw null;
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "Use case binding failed", e);
                        }
                    }
                    break;

                default:
                    int defaultIndex2 = CameraFragment.DEFAULT_INDEX;
                    e_2.q(fragment, "this$0");
                    e_2.q(cameraProviderFuture, "$cameraProviderFuture");
                    e_2.q(activity, "$activity");
                    e_2.q(cameraSelector, "$cameraSelector");
                    e_2.q(cameraViewBinding, "$this_startCamera");
                    fragment.cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) cameraProviderFuture.get();
                    // The same aspect ratio goes on both the preview and the still capture, so
                    // the two use cases agree on it.
                    Preview preview2 = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build();
                    PreviewView previewView2 = cameraViewBinding.previewView;
                    preview2.setSurfaceProvider(previewView2.getSurfaceProvider());
                    // The bind call reads fragment.imageCapture, so it is assigned before binding.
                    fragment.imageCapture = new ImageCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build();
                    try {
                        androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider3 = fragment.cameraProvider;
                        if (processCameraProvider3 != null) {
                            processCameraProvider3.unbindAll();
                            androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider4 = fragment.cameraProvider;
                            if (processCameraProvider4 != null) {
                                fragment.cameraHandle = processCameraProvider4.bindToLifecycle(activity, cameraSelector, preview2, fragment.imageCapture);
                                FragmentCameraBinding fragmentCameraBinding2 = (FragmentCameraBinding) fragment.binding;
                                if (fragmentCameraBinding2 != null) {
                                    fragment.resetZoom(fragmentCameraBinding2);
                                }
                                androidx.camera.core.Camera cameraInstance2 = fragment.cameraHandle;
                                if (cameraInstance2 != null) {
                                    previewView2.setOnTouchListener(new CameraTouchListener(0, previewView2, cameraInstance2));
                                }
                            } else {
                                e_2.T("cameraProvider");
                                throw null;
                            }
                        } else {
                            e_2.T("cameraProvider");
                            throw null;
                        }
                    } catch (Exception e2) {
                        Log.e("ContentValues", "Use case binding failed", e2);
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
