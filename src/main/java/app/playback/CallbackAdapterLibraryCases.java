package app.playback;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Switch;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.launcher.base.BubbleTextView;
import com.android.hilt.calculatorlock.launcher.base.LauncherModel;
import com.android.hilt.calculatorlock.launcher.base.PromiseAppInfo;
import com.android.hilt.calculatorlock.launcher.base.allapps.AllAppsStore;
import com.android.hilt.calculatorlock.launcher.base.graphics.BitmapRenderer;
import com.android.hilt.calculatorlock.launcher.base.graphics.DragPreviewProvider;
import com.android.hilt.calculatorlock.launcher.base.model.PackageUpdatedTask;
import com.android.hilt.calculatorlock.launcher.base.notification.NotificationFooterLayout;
import com.android.hilt.calculatorlock.launcher.base.notification.NotificationInfo;
import com.android.hilt.calculatorlock.launcher.base.notification.NotificationItemView;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import b0.Camera;
import b0.CaptureException;
import b0.FrameProcessor;
import b0.ImageProxy;
import androidx.navigation.fragment.NavHostFragment;
import b0.TransformInfo;
import b0.TransformInfoListener;
import c0.Processor;
import c2.ClipBuilder;
import c2.ContentSender;
import app.dispatch.RunnableTask2;
import helpers.ActivityFinisher;
import d0.CaptureConfigBuilder;
import d0.ImageReaderProxy;
import d0.ImageReaderProxyProvider;
import d2.Dispatchable;
import app.colorpicker.ColorListener;
import logging.Logger;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import f.ActivityResult;
import f.LongClickListener;
import h0.CameraExecutors;
import app.belsator.ContentInfoCompat;
import kotlin.jvm.functions.Function0;
import i0.Futures;
import i0.Transform;
import app.dialog.DialogManager;
import app.adapter.FetchTask;
import ld.ListenableFuture;
import app.camera3.IndexedRunnable;
import app.camera3.SettableSurface;
import app.camera3.SurfaceOutputImpl;
import app.ads.AppUtils;
import q0.SequentialExecutor;
import r0.PreviewViewImplementation;
import sb.Callback;
import t.ConfigBuilder;
import app.binding.IntruderBinding;
import app.camera4.BundleFactory;
import app.camera4.CameraConstants;
import app.camera4.CameraState;
import app.camera4.CaptureSession;
import app.camera4.FocusResultHolder;
import app.camera4.PreCaptureController;
import app.camera4.PreCaptureListener;
import app.camera4.SessionStarter;
import app.camera4.TorchController;
import app.camera4.ZslControl;
import app.audio.AudioSource;
import events.scheduling.Scheduler;
import w9.Job;
import w9.TaskQueue;
import app.media3.GestureHandler;
import x9.CommitContentListener;
import y.RequestStartMonitor;

/**
 * Library internals: the CallbackAdapter kinds that only the libraries reach (CameraX frame
 * readers, transform info, capture-session and torch futures, completer resolvers and audio
 * release, Material side-sheet long clicks, Launcher3 icon, drag-preview, notification and model
 * callbacks, input-method content commits, media3 listener events, event scheduling). No app code
 * constructs these kinds. Moved here verbatim from CallbackAdapter; this file stays on
 * build/excluded.txt.
 */
public final class CallbackAdapterLibraryCases implements Callback, Dispatchable, Resolver, TransformInfoListener,
        LongClickListener, AllAppsStore.IconAction,
        BitmapRenderer.Renderer, LauncherModel.CallbackTask, NotificationFooterLayout.IconAnimationEndListener,
        CommitContentListener, Transform, ImageReaderProxyProvider {
    /**
     * Which type target holds depends on the method called and on mode. Every method casts it
     * unchecked, so a mismatched pairing throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    /**
     * Target comes first and mode second, in the reverse of field order.
     */
    public CallbackAdapterLibraryCases(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void apply(BubbleTextView bubbleTextView) {
        AllAppsStore.updatePromiseIcon((PromiseAppInfo) this.target, bubbleTextView);
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Mode 0 feeds the ZSL processor, mode 1 counts and forwards frames, and any other mode
        // completes a Processor.
        switch (this.mode) {
            case 0:
                ZslControl zslControl = (ZslControl) this.target;
                zslControl.getClass();
                // acquireLatestImage may throw IllegalStateException. Here it is logged and the
                // frame is skipped.
                try {
                    ImageProxy imageProxy = imageReaderProxy.acquireLatestImage();
                    // A null image is ignored in this mode.
                    if (imageProxy != null) {
                        zslControl.processor.process(imageProxy);
                    }
                } catch (IllegalStateException e) {
                    Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            case 1:
                FrameProcessor frameProcessor = (FrameProcessor) this.target;
                // Only the counter update holds the lock. processImage runs after the lock is
                // released.
                synchronized (frameProcessor.lock) {
                    frameProcessor.counter += 1;
                }
                frameProcessor.processImage(imageReaderProxy);
                return;
            default:
                Processor processor = (Processor) this.target;
                processor.getClass();
                try {
                    ImageProxy it = imageReaderProxy.acquireLatestImage();
                    if (it != null) {
                        processor.deliver(it);
                    } else {
                        processor.fail(new CaptureException("Failed to acquire latest image", null));
                    }
                } catch (IllegalStateException e) {
                    // Both failure paths share one message. The cause is attached only when an
                    // exception was thrown.
                    processor.fail(new CaptureException("Failed to acquire latest image", e));
                }
                return;
        }
    }

    @Override
    public final void onTransformInfoUpdate(TransformInfo transformInfo) {
        ((PreviewViewImplementation) this.target).transformInfo = transformInfo;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.mode) {
            case 0:
                SessionStarter sessionStarter = (SessionStarter) this.target;
                Boolean bool = (Boolean) obj;
                sessionStarter.getClass();
                ListenableFuture future;
                // Only an explicit TRUE waits for a capture result. False or null completes at
                // once with null.
                if (Boolean.TRUE.equals(bool)) {
                    long j = sessionStarter.waitTimeout;
                    ba.Completer completer = new ba.Completer(0);
                    Set supportedKeys = CameraConstants.SUPPORTED_KEYS;
                    // The holder is given the session's waitTimeout. Its future is registered as a
                    // result listener and then returned.
                    FocusResultHolder holder = new FocusResultHolder(j, completer);
                    sessionStarter.cameraControl.addResultListener(holder);
                    future = holder.future;
                } else {
                    future = Futures.immediateFuture(null);
                }
                return future;
            case 1:
                TorchController torchController = (TorchController) this.target;
                Void result = (Void) obj;
                int i = TorchController.RETRY_COUNT;
                torchController.getClass();
                ba.Completer completer2 = new ba.Completer(1);
                long timeout = TorchController.TIMEOUT;
                Set supportedKeys2 = CameraConstants.SUPPORTED_KEYS;
                // This mode always waits, using the class-wide TIMEOUT instead of an input value.
                FocusResultHolder holder2 = new FocusResultHolder(timeout, completer2);
                torchController.cameraControl.addResultListener(holder2);
                return holder2.future;
            default:
                Camera camera = (Camera) this.target;
                Void result2 = (Void) obj;
                SequentialExecutor sequentialExecutor = SequentialExecutor.INSTANCE;
                // The input is ignored, and the camera's existing future is returned.
                return camera.future;
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        ((SideSheetBehavior) this.target).w(this.mode);
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        DragPreviewProvider.drawPreview((DragPreviewProvider) this.target, canvas);
    }

    public final boolean commitContent(GestureHandler gestureHandler, int i, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // On API 25 or later with bit 1 of i set, permission is requested before sending. If that
        // throws, false is returned and nothing is sent.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoCompat) gestureHandler.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return z;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoCompat) gestureHandler.value).unwrap();
            // The extras are a copy of the caller's bundle, so the caller's instance is not
            // modified.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The content URI becomes a single-item clip carrying the content info's description.
        ClipData data = new ClipData(((ContentInfoCompat) gestureHandler.value).getDescription(), new ClipData.Item(((ContentInfoCompat) gestureHandler.value).getContentUri()));
        // The builder is created with variant 2, and its result is read through value.
        GestureHandler builder = new GestureHandler(data, 2);
        Uri uri = ((ContentInfoCompat) gestureHandler.value).getLinkUri();
        ((ClipBuilder) builder.value).setLinkUri(uri);
        ((ClipBuilder) builder.value).setExtras(bundle);
        // Success means sendContent returned null.
        if (ContentSender.sendContent(view, ((ClipBuilder) builder.value).build()) == null) {
            z = true;
        }
        return z;
    }

    @Override // sb.Callback
    public final void invoke(Object obj) {
        // Mode is passed to listeners as the second argument.
        PlayerAction action = (PlayerAction) this.target;
        ((Listener) obj).onAction(action, this.mode);
    }


    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object s(Completer completer) {
        // Every mode hands the completer to someone else and returns a label string. The label
        // does not complete anything.
        switch (this.mode) {
            case 0:
                CaptureSession captureSession = (CaptureSession) this.target;
                captureSession.getClass();
                RunnableTask2 task = new RunnableTask2(3, captureSession, completer);
                // The session update runs on the session's executor, not the calling thread.
                captureSession.executor.execute(task);
                return "updateSessionConfigAsync";
            case 1:
                PreCaptureController preCaptureController = (PreCaptureController) this.target;
                CameraState cameraState = preCaptureController.camera.state;
                // An inactive camera fails the completer immediately. Either way,
                // pipeline.triggered is set below.
                if (!cameraState.active) {
                    ActivityFinisher.fail("Camera is not active.", completer);
                } else {
                    CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
                    captureConfigBuilder.templateType = cameraState.templateType;
                    captureConfigBuilder.active = true;
                    ConfigBuilder configBuilder = new ConfigBuilder(0);
                    // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, and it goes in a single
                    // request using the camera's current template.
                    configBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    captureConfigBuilder.setConfig(configBuilder.build());
                    // The listener, not this method, settles the completer once the request
                    // reports back.
                    captureConfigBuilder.addListener(new PreCaptureListener(completer, 1));
                    cameraState.camera.submit(Collections.singletonList(captureConfigBuilder.build()));
                }
                preCaptureController.pipeline.triggered = true;
                return "AePreCapture";
            case 2:
                ((FocusResultHolder) this.target).completer = completer;
                return "waitFor3AResult";
            case 3:
                ((TorchController) this.target).cameraControl.torchControl.enableTorch(completer, true);
                return "TorchOn";
            case 4:
                RequestStartMonitor monitor = (RequestStartMonitor) this.target;
                // The completer is only stored, so the monitor settles it later.
                monitor.completer = completer;
                return "WaitForRepeatingRequestStart[" + monitor + "]";
            case 5:
                FetchTask fetchTask = (FetchTask) this.target;
                fetchTask.getClass();
                // The fetch runs on the I/O executor. The label records the uptime at which the
                // completer was attached.
                CameraExecutors.ioExecutor().execute(new RunnableTask2(25, fetchTask, completer));
                return fetchTask + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 6:
                ListenableFuture input = (ListenableFuture) this.target;
                // The completer follows input's outcome through a direct executor.
                Futures.propagate(false, input, completer, CameraExecutors.directExecutor());
                return "nonCancellationPropagating[" + input + "]";
            case 7:
                SettableSurface settableSurface = (SettableSurface) this.target;
                // The completer is only stored on the surface for later completion.
                settableSurface.completer = completer;
                return "SettableFuture hashCode: " + settableSurface.hashCode();
            case 8:
                ((SurfaceOutputImpl) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                AudioSource audioSource = (AudioSource) this.target;
                // Release runs on the audio source's executor, and the completer is passed along.
                audioSource.executor.execute(new IndexedRunnable(8, audioSource, completer));
                return "AudioSource-release";
        }
    }

    @Override
    public final void onIconAnimationEnd(NotificationInfo notificationInfo) {
        NotificationItemView.bindInfo((NotificationItemView) this.target, notificationInfo);
    }

    @Override // com.android.hilt.calculatorlock.launcher.base.LauncherModel.CallbackTask
    public final void execute(LauncherModel.Callbacks callbacks) {
        PackageUpdatedTask.applyCallbacks((ArrayList) this.target, callbacks);
    }

    /**
     * This always returns null. The job is only enqueued here, not run.
     */
    @Override
    public final Object execute() {
        Scheduler scheduler = (Scheduler) this.target;
        TaskQueue taskQueue = (TaskQueue) scheduler.queue;
        taskQueue.getClass();
        Job job = new Job(taskQueue, 0);
        taskQueue.enqueue(job);
        return null;
    }
}
