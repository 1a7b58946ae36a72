package app.camera;

import android.util.Log;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import d0.c2_2;
import d0.d1_2;
import d0.e2_2;
import d0.i1_2;
import d0.j1_2;
import d0.w0_2;

import r0.l0_2;
import r0.v0_2;

import app.binding.FragmentCameraBinding;

import java.util.Collections;
import java.util.concurrent.Executor;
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
            t.a_2 captureBuilder;
            j1_2 useCaseConfig;
            Integer num = 1;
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
                    fragment.cameraProvider = (q0.d_2) cameraProviderFuture.get();
                    t.a_2 previewBuilder = new t.a_2(4);
                    d1_2 mutableConfig = previewBuilder.b;
                    useCaseConfig = new j1_2(i1_2.a(mutableConfig));
                    w0_2.w(useCaseConfig);
                    b0.w0_2 preview = new b0.w0_2(useCaseConfig);
                    preview.n = b0.w0_2.t;
                    PreviewView previewView = cameraViewBinding.previewView;
                    preview.D(previewView.getSurfaceProvider());
                    l.g_2 recorderBuilder = new l.g_2(4);
                    androidx.camera.video.Quality quality = r0.s_2.f;
                    androidx.camera.video.Quality quality2 = r0.s_2.a;
                    r0.c_2 videoCaptureDefaults = r0.o_2.a;
                    r0.c_2 higherQualityOrLowerThan = new r0.c_2(quality2, 1);
                    launcher.CoroutineLauncher.checkNotNull(quality, "quality cannot be null");
                    launcher.CoroutineLauncher.require(r0.s_2.h.contains(quality), "Invalid quality: " + quality);
                    l4.l_2 qualitySelector = new l4.l_2(Collections.singletonList(quality), higherQualityOrLowerThan);
                    i.c_2 specHolder = (i.c_2) recorderBuilder.c;
                    c0.n_2 specConsumer = new c0.n_2(qualitySelector, 2);
                    r0.n_2 specExisting = (r0.n_2) specHolder.c;
                    // Video capture needs a video spec already set on the recorder builder.
                    // Without one this branch throws IllegalStateException and nothing is bound,
                    // not even the preview.
                    if (specExisting != null) {
                        // Fields a to d are copied into a fresh builder so the consumer changes
                        // only what it sets. The rebuilt spec is stored back before the recorder
                        // config is read from recorderBuilder.c.
                        r0.m_2 builder3 = new r0.m_2();
                        builder3.a = specExisting.a;
                        builder3.b = specExisting.b;
                        builder3.c = specExisting.c;
                        builder3.d = specExisting.d;
                        specConsumer.accept(builder3);
                        specHolder.c = builder3.a();
                        l0_2 videoCaptureConfig = new l0_2((Executor) recorderBuilder.d, ((i.c_2) recorderBuilder.c).l(), (ba.d_2) recorderBuilder.f, (ba.d_2) recorderBuilder.g);
                        v0_2 videoCapturePreset = r0.w0_2.z;
                        captureBuilder = new t.a_2(videoCaptureConfig);
                        d1_2 mutableConfig2 = captureBuilder.b;
                        e2_2 captureType = e2_2.VIDEO_CAPTURE;
                        d0.c_2 option = c2_2.K8;
                        // The capture type must be on the config before the use case is
                        // constructed from it.
                        mutableConfig2.p(option, captureType);
                        r0.w0_2 videoCaptureUseCase = new r0.w0_2(new s0.a_2(i1_2.a(mutableConfig2)));
                        // The bind call below reads fragment.videoCapture, so the field must be
                        // set first. It stays replaced even if binding then fails.
                        fragment.videoCapture = videoCaptureUseCase;
                        try {
                            q0.d_2 processCameraProvider = fragment.cameraProvider;
                            if (processCameraProvider != null) {
                                processCameraProvider.d();
                                q0.d_2 processCameraProvider2 = fragment.cameraProvider;
                                if (processCameraProvider2 != null) {
                                    // The zoom UI and the touch listener both depend on
                                    // cameraHandle. The listener is attached only when binding
                                    // produced a non-null handle.
                                    fragment.cameraHandle = processCameraProvider2.a(activity, cameraSelector, preview, fragment.videoCapture);
                                    // The fragment's binding can be null once its view is gone. In
                                    // that case the zoom UI update is skipped, but the touch
                                    // listener is still attached.
                                    FragmentCameraBinding fragmentCameraBinding = (FragmentCameraBinding) fragment.binding;
                                    if (fragmentCameraBinding != null) {
                                        fragment.updateZoomUi(fragmentCameraBinding);
                                    }
                                    com.google.common.util.concurrent.ListenableFuture cameraInstance = fragment.cameraHandle;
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
                    } else {
                        throw new IllegalStateException("Property \"videoSpec\" has not been set");
                    }
                    break;

                default:
                    int defaultIndex2 = CameraFragment.DEFAULT_INDEX;
                    e_2.q(fragment, "this$0");
                    e_2.q(cameraProviderFuture, "$cameraProviderFuture");
                    e_2.q(activity, "$activity");
                    e_2.q(cameraSelector, "$cameraSelector");
                    e_2.q(cameraViewBinding, "$this_startCamera");
                    fragment.cameraProvider = (q0.d_2) cameraProviderFuture.get();
                    captureBuilder = new t.a_2(4);
                    d1_2 config6 = captureBuilder.b;
                    d0.c_2 option2 = w0_2.r8;
                    // The same value 1 goes under option r8 on both the preview config and the
                    // still-capture config, so the two use cases agree on it.
                    config6.p(option2, num);
                    useCaseConfig = new j1_2(i1_2.a(config6));
                    w0_2.w(useCaseConfig);
                    b0.w0_2 preview2 = new b0.w0_2(useCaseConfig);
                    preview2.n = b0.w0_2.t;
                    PreviewView previewView2 = cameraViewBinding.previewView;
                    preview2.D(previewView2.getSurfaceProvider());
                    t.a_2 configBuilder = new t.a_2(3);
                    configBuilder.b.p(option2, num);
                    // The bind call reads fragment.imageCapture, so it is assigned before binding.
                    fragment.imageCapture = configBuilder.a();
                    try {
                        q0.d_2 processCameraProvider3 = fragment.cameraProvider;
                        if (processCameraProvider3 != null) {
                            processCameraProvider3.d();
                            q0.d_2 processCameraProvider4 = fragment.cameraProvider;
                            if (processCameraProvider4 != null) {
                                fragment.cameraHandle = processCameraProvider4.a(activity, cameraSelector, preview2, fragment.imageCapture);
                                FragmentCameraBinding fragmentCameraBinding2 = (FragmentCameraBinding) fragment.binding;
                                if (fragmentCameraBinding2 != null) {
                                    fragment.updateZoomUi(fragmentCameraBinding2);
                                }
                                com.google.common.util.concurrent.ListenableFuture cameraInstance2 = fragment.cameraHandle;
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
