/*
 * Handles three click actions on the camera screen, chosen by the kind field that each constructor
 * fixes: retake after a capture, start or stop a video recording, and switch between front and
 * back cameras. Every branch reads and writes state kept on the camera fragment (isPaused,
 * mediaType, videoFilePath, activeRecording, recordingElapsed, isTorchEnabled) and shows or hides
 * views of the shared binding. The retake and switch branches restart the preview with startCamera
 * or startVideoCamera, depending on whether mediaType equals "Photos". The recording branch first
 * asks for camera and then audio permission through CameraPermissionRequester, and only then
 * builds a MediaStore output and hands a RecordingCallback to the recorder.
 */
package app.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import androidx.camera.video.MediaStoreOutputOptions;
import app.ads.AppUtils;
import app.binding.FragmentCameraBinding;
import app.camera3.RecordingCallback;

import actions.MediaFileHelper;

import androidx.camera.video.PendingRecording;

import format.StringFormatter;

import androidx.camera.core.CameraSelector;

import launcher.CoroutineLauncher;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import logging.Logger;

import androidx.camera.video.Recording;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import camera.CaptureDevice;
import kotlin.jvm.internal.Intrinsics;

/**
 * The three constructors take the same three objects and differ only in argument order, and that
 * order sets the kind: (activity, fragment, binding) gives 1, (fragment, binding, activity) gives
 * 2, and (binding, fragment, activity) gives 0. Swapping the arguments at a call site therefore
 * changes which action a tap runs.
 */
public final class CameraClickHandler2 implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases; any other value, including
     * the 2 set by one constructor, runs the camera switch branch.
     */
    public final int kind;
    public final Activity activity;
    public final CameraFragment fragment;
    public final FragmentCameraBinding binding;

    public CameraClickHandler2(Activity activity, CameraFragment cameraFragment, FragmentCameraBinding fragmentCameraBinding) {
        this.activity = activity;
        this.fragment = cameraFragment;
        this.binding = fragmentCameraBinding;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Retake: hides the captured photo and the video player, stops playback, restores the
            // live preview controls, deletes the last captured file and restarts the back camera
            // in the current mode.
            case 0: {
                View view = (View) obj;
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(this.binding, "$this_bindListeners");
                CameraFragment cameraFragment = this.fragment;
                e_2.q(cameraFragment, "this$0");
                Activity activity = this.activity;
                e_2.q(activity, "$activity");
                e_2.q(view, "it");
                AppUtils.logEvent("camera_retake_click", "camera_retake_click");
                ImageView imageView = this.binding.capturedImage;
                e_2.p(imageView, "capturedImage");
                AppUtils.hideView(imageView);
                VideoView videoView = this.binding.videoView;
                videoView.stopPlayback();
                videoView.setMediaController(null);
                AppUtils.hideView(videoView);
                RelativeLayout relativeLayout = this.binding.retryLayout;
                e_2.p(relativeLayout, "retryLayout");
                AppUtils.hideView(relativeLayout);
                LinearLayout linearLayout = this.binding.llZoom;
                e_2.p(linearLayout, "llZoom");
                AppUtils.showView(linearLayout);
                // Only the flash icon is reset here, so the restarted preview shows the flash as
                // off.
                this.binding.flashIcon.setImageResource(R.drawable.flash_disable);
                RelativeLayout relativeLayout2 = this.binding.rvFlash;
                e_2.p(relativeLayout2, "rvFlash");
                AppUtils.showView(relativeLayout2);
                PreviewView previewView = this.binding.viewFinder;
                e_2.p(previewView, "viewFinder");
                AppUtils.showView(previewView);
                RelativeLayout relativeLayout3 = this.binding.bottomLayout;
                e_2.p(relativeLayout3, "bottomLayout");
                AppUtils.showView(relativeLayout3);
                // PhotoCaptureCallback writes the saved photo's path into videoFilePath, so this
                // removes the last captured file before the user captures again.
                File file = new File(cameraFragment.videoFilePath);
                cameraFragment.getHideMediaUtils();
                String absolutePath = file.getAbsolutePath();
                e_2.p(absolutePath, "getAbsolutePath(...)");
                MediaFileHelper.deleteFile(activity, absolutePath);
                // Clearing isPaused matches the back camera started below, because the switch
                // branch reads this flag to choose the next lens.
                cameraFragment.isPaused = false;
                // In photo mode the shutter button is shown and the recording indicator hidden.
                // Any other mediaType does the opposite and starts the video pipeline instead.
                if (Intrinsics.areEqual(cameraFragment.mediaType, "Photos")) {
                    ImageView imageView2 = this.binding.ivRecording;
                    e_2.p(imageView2, "ivRecording");
                    AppUtils.hideView(imageView2);
                    Button button = this.binding.btnCapture;
                    e_2.p(button, "btnCapture");
                    AppUtils.showView(button);
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    e_2.p(cameraSelector, "DEFAULT_BACK_CAMERA");
                    cameraFragment.startCamera(this.binding, fragmentActivity, cameraSelector);
                } else {
                    Button button2 = this.binding.btnCapture;
                    e_2.p(button2, "btnCapture");
                    AppUtils.hideView(button2);
                    ImageView imageView3 = this.binding.ivRecording;
                    e_2.p(imageView3, "ivRecording");
                    AppUtils.showView(imageView3);
                    FragmentActivity fragmentActivity2 = (FragmentActivity) activity;
                    CameraSelector cameraSelector2 = CameraSelector.DEFAULT_BACK_CAMERA;
                    e_2.p(cameraSelector2, "DEFAULT_BACK_CAMERA");
                    cameraFragment.startVideoCamera(this.binding, fragmentActivity2, cameraSelector2);
                }
                return Unit.INSTANCE;
            }
            // Record toggle: one tap starts a recording and the next tap stops it.
            case 1: {
                Activity activity2 = this.activity;
                CameraFragment cameraFragment2 = this.fragment;
                FragmentCameraBinding fragmentCameraBinding = this.binding;
                View view2 = (View) obj;
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(activity2, "$activity");
                e_2.q(cameraFragment2, "this$0");
                e_2.q(fragmentCameraBinding, "$this_bindListeners");
                e_2.q(view2, "it");
                // Camera permission is checked first, then audio permission on API 23 and above. A
                // missing permission only shows a rationale whose callback launches the request,
                // so after granting it the user must tap again to record.
                if (!AppUtils.hasCameraPermission(activity2)) {
                    cameraFragment2.getHideMediaDialogExtensions().showCameraPermissionRationale(activity2, new CameraPermissionRequester(cameraFragment2, 1));
                } else if (AppUtils.isSdkAtLeast(23) && activity2.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    cameraFragment2.getHideMediaDialogExtensions().showAudioPermissionRationale(activity2, new CameraPermissionRequester(cameraFragment2, 2));
                } else {
                    Context context = (FragmentActivity) activity2;
                    VideoCapture videoCapture = cameraFragment2.videoCapture;
                    // If videoCapture has not been set up yet, the tap does nothing.
                    if (videoCapture != null) {
                        Recording activeRecording = cameraFragment2.activeRecording;
                        // A non-null activeRecording means a recording is running, so this tap
                        // closes it. Setting the field to null lets the next tap take the start
                        // path.
                        if (activeRecording != null) {
                            activeRecording.close();
                            cameraFragment2.activeRecording = null;
                        } else {
                            // The start time in milliseconds doubles as the file name. For
                            // example, a value of 12345 gives display name 12345 and, below API
                            // 29, the file Movies/Calculator/12345.mp4.
                            cameraFragment2.recordingElapsed = System.currentTimeMillis();
                            ContentValues contentValues;
                            // API 29 and above place the file through relative_path under
                            // Movies/Calculator. Older versions have no such column, so the folder
                            // is created on disk and the full file path goes in _data.
                            if (Build.VERSION.SDK_INT > 28) {
                                contentValues = new ContentValues();
                                contentValues.put("_display_name", Long.valueOf(cameraFragment2.recordingElapsed));
                                contentValues.put("mime_type", "video/mp4");
                                contentValues.put("relative_path", "Movies/Calculator");
                            } else {
                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                                File file2 = new File(externalStoragePublicDirectory, "Calculator");
                                file2.mkdirs();
                                String fileName = cameraFragment2.recordingElapsed + ".mp4";
                                File file3 = new File(file2, fileName);
                                contentValues = new ContentValues();
                                contentValues.put("_display_name", Long.valueOf(cameraFragment2.recordingElapsed));
                                contentValues.put("mime_type", "video/mp4");
                                contentValues.put("_data", file3.getAbsolutePath());
                            }
                            // The output options insert a new row into MediaStore's external video
                            // collection, carrying the content values built above.
                            ContentResolver contentResolver = context.getContentResolver();
                            Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            MediaStoreOutputOptions.Builder taggedHolder = new MediaStoreOutputOptions.Builder(contentResolver, collectionUri);
                            taggedHolder.setContentValues(contentValues);
                            MediaStoreOutputOptions outputOptions = taggedHolder.build();
                            // The cast relies on videoCapture having been built around a Recorder.
                            Recorder defaultSettings = (Recorder) videoCapture.getOutput();
                            Context contextRequireContext = cameraFragment2.requireContext();
                            defaultSettings.getClass();
                            PendingRecording recordingConfig = defaultSettings.prepareRecording(contextRequireContext, outputOptions);
                            // Audio stays off unless RECORD_AUDIO is granted below.
                            // The permission is checked on two contexts. The fragment context
                            // decides whether to try audio; if the config context lacks the
                            // permission, SecurityException is thrown. The recorder's quality spec
                            // must also support audio, or checkState fails.
                            if (c_2.s(cameraFragment2.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                                recordingConfig.withAudioEnabled();
                            }
                            // The main executor delivers recording events on the main thread,
                            // where RecordingCallback receives them along with the fragment,
                            // binding and activity context.
                            Executor mainExecutor = ContextCompat.getMainExecutor(cameraFragment2.requireContext());
                            RecordingCallback recordingCallback = new RecordingCallback(1, cameraFragment2, fragmentCameraBinding, context);
                            Recording newActiveRecording = CaptureDevice.startRecording(recordingConfig, mainExecutor, recordingCallback);
                            // Storing the Recording makes the next tap on this control take the
                            // stop path above.
                            cameraFragment2.activeRecording = newActiveRecording;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Camera switch: isPaused acts as the lens flag. When it is false, the back camera is
            // active, so the tap sets the flag, hides the flash control and starts the front
            // camera. When it is true, the tap reverses all of this.
            default: {
                View view3 = (View) obj;
                int flags = CameraFragment.DEFAULT_FLAGS;
                CameraFragment cameraFragment3 = this.fragment;
                e_2.q(cameraFragment3, "this$0");
                FragmentCameraBinding fragmentCameraBinding2 = this.binding;
                e_2.q(fragmentCameraBinding2, "$this_bindListeners");
                Activity activity3 = this.activity;
                e_2.q(activity3, "$activity");
                e_2.q(view3, "it");
                // Torch state and icon are reset before every lens change, so both start as off on
                // the newly bound camera.
                cameraFragment3.isTorchEnabled = false;
                fragmentCameraBinding2.flashIcon.setImageResource(R.drawable.flash_disable);
                boolean isPaused = cameraFragment3.isPaused;
                RelativeLayout relativeLayout4 = fragmentCameraBinding2.rvFlash;
                if (!isPaused) {
                    cameraFragment3.isPaused = true;
                    e_2.p(relativeLayout4, "rvFlash");
                    AppUtils.hideView(relativeLayout4);
                    if (Intrinsics.areEqual(cameraFragment3.mediaType, "Photos")) {
                        FragmentActivity fragmentActivity3 = (FragmentActivity) activity3;
                        CameraSelector cameraSelector3 = CameraSelector.DEFAULT_FRONT_CAMERA;
                        e_2.p(cameraSelector3, "DEFAULT_FRONT_CAMERA");
                        cameraFragment3.startCamera(fragmentCameraBinding2, fragmentActivity3, cameraSelector3);
                    } else {
                        FragmentActivity fragmentActivity4 = (FragmentActivity) activity3;
                        CameraSelector cameraSelector4 = CameraSelector.DEFAULT_FRONT_CAMERA;
                        e_2.p(cameraSelector4, "DEFAULT_FRONT_CAMERA");
                        cameraFragment3.startVideoCamera(fragmentCameraBinding2, fragmentActivity4, cameraSelector4);
                    }
                } else {
                    cameraFragment3.isPaused = false;
                    e_2.p(relativeLayout4, "rvFlash");
                    AppUtils.showView(relativeLayout4);
                    if (Intrinsics.areEqual(cameraFragment3.mediaType, "Photos")) {
                        FragmentActivity fragmentActivity5 = (FragmentActivity) activity3;
                        CameraSelector cameraSelector5 = CameraSelector.DEFAULT_BACK_CAMERA;
                        e_2.p(cameraSelector5, "DEFAULT_BACK_CAMERA");
                        cameraFragment3.startCamera(fragmentCameraBinding2, fragmentActivity5, cameraSelector5);
                    } else {
                        FragmentActivity fragmentActivity6 = (FragmentActivity) activity3;
                        CameraSelector cameraSelector6 = CameraSelector.DEFAULT_BACK_CAMERA;
                        e_2.p(cameraSelector6, "DEFAULT_BACK_CAMERA");
                        cameraFragment3.startVideoCamera(fragmentCameraBinding2, fragmentActivity6, cameraSelector6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CameraClickHandler2(CameraFragment cameraFragment, FragmentCameraBinding fragmentCameraBinding, Activity activity) {
        this.kind = 2;
        this.fragment = cameraFragment;
        this.binding = fragmentCameraBinding;
        this.activity = activity;
    }

    public CameraClickHandler2(FragmentCameraBinding fragmentCameraBinding, CameraFragment cameraFragment, Activity activity) {
        this.kind = 0;
        this.binding = fragmentCameraBinding;
        this.fragment = cameraFragment;
        this.activity = activity;
    }
}
