/*
 * Reacts to CameraX video recording events for the camera fragment. A Start event begins a
 * repeating UI update on a new single-thread scheduler and switches the controls to recording
 * mode. A Finalize event takes one of two paths. On error, it discards the output and drops the
 * active recording. On success, it releases the camera, shows a thumbnail of the recorded URI and
 * launches a playback-setup task on the fragment's lifecycle scope. The fragment, its view binding
 * and the activity are passed in as untyped objects and cast back on each event.
 */
package app.camera3;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import actions.MediaFileHelper;

import app.ads.AppUtils;
import app.ads.DelayedAction;
import app.binding.FragmentCameraBinding;
import app.camera.VideoPlaybackSetupTask;
import app.camera4.BundleFactory;
import app.ui.ClickActionDispatcher;

import androidx.core.util.Consumer;

import androidx.camera.core.CameraControl;

import androidx.camera.core.Camera;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.bumptech.glide.Glide;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import helpers.ActivityFinisher;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import launcher.CoroutineLauncher;

import dispatchers.MainDispatcher;

import androidx.camera.video.VideoRecordEvent;

import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent.Finalize;
import androidx.camera.video.OutputResults;
import androidx.camera.video.VideoRecordEvent.Start;

import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;


/**
 * The switch has only a default branch, so every mode value handles events the same way, and
 * owner, binding and context must be a CameraFragment, a FragmentCameraBinding and a
 * FragmentActivity or the casts throw ClassCastException.
 */
public final class RecordingCallback implements Consumer {
    public final int mode;
    public final Object owner;
    public final Object binding;
    public final Object context;

    public RecordingCallback(int mode, Object owner, Object binding, Object context) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        // Stays true only when a Finalize event reports error code 0, meaning the recording
        // succeeded.
        boolean z2 = true;
        switch (this.mode) {
            default:
                CameraFragment fragment = (CameraFragment) this.owner;
                FragmentCameraBinding binding = (FragmentCameraBinding) this.binding;
                FragmentActivity activity = (FragmentActivity) this.context;
                VideoRecordEvent event = (VideoRecordEvent) obj;
                int i = CameraFragment.REQUEST_CODE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_captureVideo");
                e_2.q(activity, "$activity");
                if (event instanceof Start) {
                    // Wall-clock start time in milliseconds, kept on the fragment so the timer
                    // task can measure elapsed recording time from it.
                    fragment.pauseOffset = System.currentTimeMillis();
                    ClickActionDispatcher clickActionDispatcher = new ClickActionDispatcher(12, fragment, binding);
                    // Each Start replaces the fragment's scheduler with a fresh one; the fragment
                    // owns it from here on.
                    ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    fragment.scheduler = newSingleThreadScheduledExecutor;
                    ScheduledExecutorService scheduledExecutorService = fragment.scheduler;
                    if (scheduledExecutorService != null) {
                        // The first run is immediate (delay 0), then it repeats every
                        // getUpdateInterval() milliseconds until the scheduler is shut down
                        // elsewhere.
                        scheduledExecutorService.scheduleAtFixedRate(new DelayedAction(clickActionDispatcher, 4), 0L, fragment.getUpdateInterval(), TimeUnit.MILLISECONDS);
                        // Switches the controls into recording mode: capture, recording icon,
                        // rotate and flash are hidden, while the pause/stop bar and timer are
                        // shown.
                        Button btnCapture = binding.btnCapture;
                        e_2.p(btnCapture, "btnCapture");
                        AppUtils.hideView(btnCapture);
                        ImageView ivRecording = binding.ivRecording;
                        e_2.p(ivRecording, "ivRecording");
                        AppUtils.hideView(ivRecording);
                        RelativeLayout ivRotate = binding.ivRotate;
                        RelativeLayout rvFlash = binding.rvFlash;
                        ActivityFinisher.checkAndHide(ivRotate, "ivRotate", ivRotate, rvFlash, "rvFlash");
                        AppUtils.hideView(rvFlash);
                        RelativeLayout rlPauseStop = binding.rlPauseStop;
                        e_2.p(rlPauseStop, "rlPauseStop");
                        AppUtils.showView(rlPauseStop);
                        RelativeLayout rlTimer = binding.rlTimer;
                        e_2.p(rlTimer, "rlTimer");
                        AppUtils.showView(rlTimer);
                        return;
                    }
                    e_2.T("scheduler");
                    throw null;
                } else if (event instanceof Finalize) {
                    Finalize finalize = (Finalize) event;
                    if (finalize.getError() != 0) {
                        z2 = false;
                    }
                    // Error path: the file name is rebuilt from the Movies/Calculator directory,
                    // the fragment's recordingElapsed value and the .mp4 suffix, and that file is
                    // handed to deleteFile.
                    if (!z2) {
                        fragment.videoFilePath = BundleFactory.buildPath("/storage/emulated/0/Movies/Calculator/", fragment.recordingElapsed, ".mp4");
                        File videoFile = new File(fragment.videoFilePath);
                        fragment.getHideMediaUtils();
                        String absolutePath = videoFile.getAbsolutePath();
                        e_2.p(absolutePath, "getAbsolutePath(...)");
                        MediaFileHelper.deleteFile(activity, absolutePath);
                        // Closing and nulling the active recording leaves the fragment without a
                        // live Recording, so a new capture can start from a clean state.
                        Recording activeRecording = fragment.activeRecording;
                        if (activeRecording != null) {
                            activeRecording.close();
                        }
                        fragment.activeRecording = null;
                        Log.e("ContentValues", "Video capture ends with error: " + finalize.getError());
                        return;
                    }
                    // Success path: the output URI reported by CameraX is the source for the
                    // thumbnail below.
                    OutputResults outputOptions = finalize.getOutputResults();
                    Uri uri = outputOptions.getOutputUri();
                    Objects.toString(uri);
                    fragment.videoFilePath = BundleFactory.buildPath("/storage/emulated/0/Movies/Calculator/", fragment.recordingElapsed, ".mp4");
                    androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider = fragment.cameraProvider;
                    if (processCameraProvider != null) {
                        // unbindAll detaches every use case from the camera, stopping the preview
                        // before the review screen appears.
                        processCameraProvider.unbindAll();
                    }
                    // Resets the torch and pause flags and turns the torch off, so a later session
                    // starts with the light off and not paused.
                    fragment.isTorchEnabled = false;
                    fragment.isPaused = false;
                    Camera cameraInstance = fragment.cameraHandle;
                    if (cameraInstance != null) {
                        CameraControl playVideoBinding = cameraInstance.getCameraControl();
                        if (playVideoBinding != null) {
                            playVideoBinding.enableTorch(false);
                        }
                    }
                    // Hides the capture controls (bottom bar, viewfinder, zoom, flash) so the
                    // thumbnail and retry layout take their place.
                    RelativeLayout bottomLayout = binding.bottomLayout;
                    e_2.p(bottomLayout, "bottomLayout");
                    AppUtils.hideView(bottomLayout);
                    PreviewView viewFinder = binding.viewFinder;
                    e_2.p(viewFinder, "viewFinder");
                    AppUtils.hideView(viewFinder);
                    LinearLayout llZoom = binding.llZoom;
                    e_2.p(llZoom, "llZoom");
                    AppUtils.hideView(llZoom);
                    RelativeLayout rvFlash2 = binding.rvFlash;
                    e_2.p(rvFlash2, "rvFlash");
                    AppUtils.hideView(rvFlash2);
                    // Glide loads the recorded video's URI into the thumbnail view, scoped to the
                    // activity's lifecycle.
                    Glide.with(activity).load(uri).into(binding.ivThumbnail);
                    Animation loadAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_in);
                    RelativeLayout retryLayout = binding.retryLayout;
                    e_2.p(retryLayout, "retryLayout");
                    AppUtils.showView(retryLayout);
                    LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
                    // Playback setup runs on the main dispatcher inside the fragment's lifecycle
                    // scope, so it is cancelled if the fragment's lifecycle is destroyed; it
                    // receives the fade-in animation loaded just above.
                    CoroutineLauncher.launch(lifecycleScope, MainDispatcher.dispatcher, new VideoPlaybackSetupTask(activity, binding, fragment, loadAnimation, null), 2);
                    return;
                } else {
                    return;
                }
        }
    }
}
