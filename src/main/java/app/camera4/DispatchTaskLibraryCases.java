package app.camera4;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.provider.Settings;
import android.util.Pair;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.android.hilt.calculatorlock.launcher.base.FolderInfo;
import com.android.hilt.calculatorlock.launcher.base.LauncherModel;
import com.android.hilt.calculatorlock.launcher.base.model.BaseModelUpdateTask;
import com.android.hilt.calculatorlock.launcher.base.model.ModelWriter;
import com.applovin.sdk.AppLovinPostbackListener;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Library internals: the DispatchTask kinds that only the libraries reach (Launcher3 model tasks,
 * CameraX camera2 control and capture-session lambdas, AppLovin, media3 analytics). No app code
 * posts these kinds. Moved here verbatim from DispatchTask; this file stays on build/excluded.txt.
 */
public final class DispatchTaskLibraryCases implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchTaskLibraryCases(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only case 20 uses this. It stays true if that future fails or is interrupted.
        boolean reschedule = true;
        switch (kind) {
            case 0:
                {
                    // Adds the listener to the callback set and maps it to its executor. Both are
                    // updated together so every registered listener has an executor.
                    Camera2Control owner = (Camera2Control) arg1;
                    Executor executor = (Executor) this.arg2;
                    app.cameraimpl.SessionCaptureCallback listener = (app.cameraimpl.SessionCaptureCallback) arg3;
                    AdConfigManager registry = owner.captureCallbacks;
                    ((Set) registry.callbacks).add(listener);
                    ((Map) registry.executors).put(listener, executor);
                    return;
                }
            case 1:
                {
                    ZoomController controller = (ZoomController) arg1;
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.arg2;
                    app.cameracore.ZoomRequest request = (app.cameracore.ZoomRequest) arg3;
                    // An inactive camera resets zoom to 1.0 and fails the request. The snapshot is
                    // taken inside the same lock as the reset, so it reflects ratio 1.0. An active
                    // camera applies the ratio and then refreshes the session.
                    if (!controller.enabled) {
                        app.camerainternal.ZoomSnapshot state;
                        synchronized ((ZoomValues) controller.handler) {
                            ((ZoomValues) controller.handler).setZoomRatio(1.0F);
                            state = app.camerainternal.ZoomSnapshot.of((ZoomValues) controller.handler);
                        }
                        controller.setZoomState(state);
                        completer.d(new app.cameracore.CameraOperationException("Camera is not active."));
                    } else {
                        ((ZoomHandler) controller.zoomImpl).setZoomRatio(request.zoomRatio(), completer);
                        ((Camera2Control) controller.camera).updateSession();
                    }
                    return;
                }
            case 2:
                {
                    app.compat.SessionCallbackProxy target = (app.compat.SessionCallbackProxy) arg1;
                    CameraCaptureSession session = (CameraCaptureSession) this.arg2;
                    Surface surface = (Surface) arg3;
                    app.compat.SessionCallbackApi.onSurfacePrepared(target.wrapped, session, surface);
                    return;
                }
            case 4:
                {
                    app.adapter.TaggedHolder holder = (app.adapter.TaggedHolder) arg1;
                    app.cameraimpl.ObservableSource previous = (app.cameraimpl.ObservableSource) this.arg2;
                    app.cameraimpl.ObservableSource current = (app.cameraimpl.ObservableSource) arg3;
                    // Detaches the previous source, if any, before attaching the current one. A
                    // null previous means this is the first attach.
                    if (previous != null) {
                        ((androidx.lifecycle.MutableLiveData) holder.liveData).j(previous);
                    }
                    ((androidx.lifecycle.MutableLiveData) holder.liveData).f(current);
                    return;
                }
            case 5:
                {
                    app.camera3.SurfaceProcessor holder = (app.camera3.SurfaceProcessor) arg1;
                    Runnable onTrue = (Runnable) this.arg2;
                    Runnable onFalse = (Runnable) arg3;
                    // Runs exactly one of the two runnables, chosen by whether the processor is
                    // already released.
                    if (holder.released) {
                        onTrue.run();
                    } else {
                        onFalse.run();
                    }
                    return;
                }
            case 6:
                errors.ErrorThrower.fail(((app.core.DailyPrefs) arg1).value);
                throw null;
            case 7:
                ((app.camera2.CameraHelper) arg1).linkConsumer((app.camera3.SurfaceEdge) this.arg2, (Map.Entry) arg3);
                return;
            case 8:
                {
                    AtomicBoolean cancelled = (AtomicBoolean) arg1;
                    app.cameraimpl.SessionBuilderBase tracker = (app.cameraimpl.SessionBuilder) this.arg2;
                    app.cameraimpl.SessionCaptureCallback key = (app.cameraimpl.SessionCaptureCallback) arg3;
                    app.video.VideoDefaults captureUseCase = app.video.VideoCaptureUseCase.DEFAULTS;
                    // Must run on the main thread. The cancelled flag is set first, then the key
                    // is removed from both the capture builder callbacks and the session
                    // callbacks.
                    launcher.CoroutineLauncher.checkState(launcher.CoroutineLauncher.isMainThread(), "Surface update cancellation should only occur on main thread.");
                    cancelled.set(true);
                    tracker.captureBuilder.callbacks.remove(key);
                    tracker.sessionCallbacks.remove(key);
                    return;
                }
            case 9:
                {
                    app.audio.AudioRecorderSource audio = (app.audio.AudioRecorderSource) arg1;
                    Executor executor = (Executor) this.arg2;
                    app.adapter.DialogHelper listener = (app.adapter.DialogHelper) arg3;
                    // The callback can be set only at state index 0. Indexes 1 and 2 throw
                    // AssertionError, and any other index returns without changing the callback.
                    int result = LanguageAdapter.stateIndex(audio.state);
                    if (result != 0) {
                        if (result == 1 || result == 2) {
                            throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                        }
                    } else {
                        audio.callbackExecutor = executor;
                        audio.callback = listener;
                    }
                    return;
                }
            case 10:
                {
                    app.audio.BufferedAudioStream stream = (app.audio.BufferedAudioStream) arg1;
                    app.observers.StreamObserver callback = (app.observers.StreamObserver) arg3;
                    Executor executor = (Executor) this.arg2;
                    stream.observable.addObserver(callback, executor);
                    return;
                }
            case 11:
                {
                    app.encoder.MediaEncoder codec = (app.encoder.MediaEncoder) arg1;
                    List buffers = (List) this.arg2;
                    Runnable onDone = (Runnable) arg3;
                    // In state 8 the codec is neither flushed nor stopped. Returned buffers are
                    // only logged. A surface input is flushed unless flushBlocked is set, and the
                    // flushed flag then skips the reset below. Any other input is stopped.
                    if (codec.state != 8) {
                        if (!buffers.isEmpty()) {
                            app.misc.AppUtils.logDebug(codec.tag, "encoded data and input buffers are returned");
                        }
                        boolean flushable = codec.input instanceof app.encoder.SurfaceEncoderInput;
                        MediaCodec mediaCodec = codec.codec;
                        if (flushable && !codec.flushBlocked) {
                            mediaCodec.flush();
                            codec.flushed = true;
                        } else {
                            mediaCodec.stop();
                        }
                    }
                    if (onDone != null) {
                        onDone.run();
                    }
                    // State is read after onDone runs, so a change made by onDone decides what
                    // follows. State 7 releases the codec. Any other state returns it to 1 and
                    // restarts it if it was 5 or 6. For example, state 6 goes to reset (if not
                    // flushed), then state 1, then start, then pause.
                    int state = codec.state;
                    if (state == 7) {
                        codec.releaseInternal();
                    } else {
                        if (!codec.flushed) {
                            codec.reset();
                        }
                        codec.setState(1);
                        if (state == 5 || state == 6) {
                            codec.start();
                            if (state == 6) {
                                codec.pause();
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    app.encoder.BufferInput holder = (app.encoder.BufferInput) arg1;
                    app.cameraimpl.DataObserver listener = (app.cameraimpl.DataObserver) arg3;
                    Executor executor = (Executor) this.arg2;
                    Map listeners = holder.observers;
                    // These getClass calls act as null checks on the listener and executor before
                    // the map insert.
                    listener.getClass();
                    executor.getClass();
                    listeners.put(listener, executor);
                    app.videoinput.BufferState source = holder.currentState;
                    // A newly added observer is sent the current state at once, on its own
                    // executor.
                    executor.execute(new app.camera3.ProcessingTask(15, listener, source));
                    return;
                }
            case 13:
                {
                    app.encoder.EncoderSession holder = (app.encoder.EncoderSession) arg1;
                    Executor executor = (Executor) this.arg2;
                    app.encoder.EncodeListener listener = (app.encoder.EncodeListener) arg3;
                    app.encoder.MediaEncoder codec = holder.encoder;
                    // Once the encoder is in state 8, no event is posted. An executor that rejects
                    // the task is logged instead of throwing.
                    if (codec.state != 8) {
                        try {
                            Objects.requireNonNull(listener);
                            executor.execute(new app.encoder.EncodeEventTask(listener, 1));
                        } catch (RejectedExecutionException e) {
                            app.misc.AppUtils.logErrorThrowable(codec.tag, "Unable to post to the supplied executor.", e);
                        }
                    }
                    return;
                }
            case 14:
                {
                    app.preview.SurfaceViewPreview holder = (app.preview.SurfaceViewPreview) arg1;
                    app.cameracore.CallbackRegistry registry = (app.cameracore.CallbackRegistry) this.arg2;
                    app.camera3.SurfaceReleaseListener callback = (app.camera3.SurfaceReleaseListener) arg3;
                    app.preview.SurfaceCallback surfaceView = holder.surfaceCallback;
                    // The current surface is closed first in both branches. A set skipRequest is
                    // used up once: the request is cancelled and its completer completed with
                    // null.
                    surfaceView.closeSurface();
                    if (surfaceView.skipRequest) {
                        surfaceView.skipRequest = false;
                        registry.cancel();
                        registry.cancelCompleter.b(null);
                    } else {
                        surfaceView.request = registry;
                        surfaceView.releaseListener = callback;
                        Size size = registry.resolution;
                        surfaceView.targetSize = size;
                        surfaceView.completed = false;
                        // If no matching surface is ready yet, the holder's fixed size is set to
                        // the request resolution so a new surface of that size gets created.
                        if (!surfaceView.tryToComplete()) {
                            app.misc.AppUtils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                            surfaceView.owner.view.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        }
                    }
                    return;
                }
            case 15:
                {
                    app.camera2.NotepadUtils notepad = (app.camera2.NotepadUtils) arg1;
                    app.emojiload.WindowFlagUtil listener = (app.emojiload.WindowFlagUtil) this.arg2;
                    ThreadPoolExecutor pool = (ThreadPoolExecutor) arg3;
                    // Any failure, including a missing font provider, is reported to the listener
                    // and shuts the pool down. On success, the pool is handed to the loader under
                    // the loader's lock before loading starts.
                    notepad.getClass();
                    try {
                        app.emoji.FontConfig provider = launcher.CoroutineLauncher.createFontConfig(notepad.context);
                        if (provider == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        app.emoji.FontLoader fontHolder = (app.emoji.FontLoader) provider.loader;
                        synchronized (fontHolder.lock) {
                            fontHolder.executor = pool;
                        }
                        provider.loader.load(new app.emoji.FontLoadCallback(listener, pool));
                    } catch (Throwable e) {
                        listener.onFailed(e);
                        pool.shutdown();
                    }
                    return;
                }
            case 16:
                {
                    ViewGroup container = (ViewGroup) arg1;
                    View view = (View) this.arg2;
                    androidx.fragment.app.f_2 fragment = (androidx.fragment.app.f_2) arg3;
                    com.google.android.material.datepicker.e_2.q(container, "$container");
                    com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                    container.endViewTransition(view);
                    fragment.c.a.c(fragment);
                    return;
                }
            case 17:
                {
                    androidx.fragment.app.e2_2 fromState = (androidx.fragment.app.e2_2) arg1;
                    androidx.fragment.app.e2_2 toState = (androidx.fragment.app.e2_2) this.arg2;
                    androidx.fragment.app.p_2 transition = (androidx.fragment.app.p_2) arg3;
                    com.google.android.material.datepicker.e_2.q(transition, "this$0");
                    Fragment inFragment = fromState.c;
                    Fragment outFragment = toState.c;
                    boolean isPop = transition.o;
                    app.arraymaps.ListHolder sharedElements = transition.n;
                    androidx.fragment.app.v1_2 impl = androidx.fragment.app.q1_2.a;
                    com.google.android.material.datepicker.e_2.q(inFragment, "inFragment");
                    com.google.android.material.datepicker.e_2.q(outFragment, "outFragment");
                    com.google.android.material.datepicker.e_2.q(sharedElements, "sharedElements");
                    // On pop, the enter-transition callback is read from the toState fragment.
                    // Otherwise it is read from the fromState fragment.
                    if (isPop) {
                        outFragment.getEnterTransitionCallback();
                    } else {
                        inFragment.getEnterTransitionCallback();
                    }
                    return;
                }
            case 18:
                {
                    androidx.fragment.app.x1_2 impl = (androidx.fragment.app.x1_2) arg1;
                    View view = (View) this.arg2;
                    Rect epicenterRect = (Rect) arg3;
                    com.google.android.material.datepicker.e_2.q(impl, "$impl");
                    com.google.android.material.datepicker.e_2.q(epicenterRect, "$lastInEpicenterRect");
                    androidx.fragment.app.x1_2.j(epicenterRect, view);
                    return;
                }
            case 19:
                {
                    app.database.QueryInterceptor owner = (app.database.QueryInterceptor) arg1;
                    String sql = (String) this.arg2;
                    List inputArguments = (List) arg3;
                    com.google.android.material.datepicker.e_2.q(owner, "this$0");
                    com.google.android.material.datepicker.e_2.q(sql, "$sql");
                    com.google.android.material.datepicker.e_2.q(inputArguments, "$inputArguments");
                    throw null;
                }
            case 20:
                {
                    app.work.util.WorkProcessor worker = (app.work.util.WorkProcessor) arg1;
                    Future future = (com.google.common.util.concurrent.ListenableFuture) this.arg2;
                    app.work.util.WorkRunner task = (app.work.util.WorkRunner) arg3;
                    String tag = app.work.util.WorkProcessor.TAG;
                    worker.getClass();
                    // An interrupted or failed future leaves reschedule at true.
                    try {
                        reschedule = (Boolean) future.get();
                    } catch (InterruptedException | ExecutionException e) {}
                    synchronized (worker.lock) {
                        app.adapter.WorkKey jobInfo = com.bumptech.glide.d_2.B(task.spec);
                        String jobId = jobInfo.id;
                        // The runner is removed only if it is still the one registered for this
                        // id, so a different runner under the same id is kept.
                        if (worker.findRunner(jobId) == task) {
                            worker.removeRunner(jobId);
                        }
                        androidx.work.Logger.get()
                                .debug(app.work.util.WorkProcessor.TAG, app.work.util.WorkProcessor.class.getSimpleName() + " " + jobId + " executed; reschedule = " + reschedule);
                        // Listeners are told the result while the worker lock is still held.
                        for (app.work.util.ExecutionListener listener : (ArrayList<app.work.util.ExecutionListener>) worker.listeners) {
                            listener.onExecuted(jobInfo, reschedule);
                        }
                    }
                    return;
                }
            case 21:
                BaseModelUpdateTask.a((BaseModelUpdateTask) arg1, (LauncherModel.Callbacks) this.arg2,
                        (LauncherModel.CallbackTask) arg3);
                return;
            case 22:
                ModelWriter.c((ModelWriter) arg1, (FolderInfo) this.arg2, (ModelWriter.ModelVerifier) arg3);
                return;
            case 23:
                ModelWriter.d((ModelWriter) arg1, (Iterable) this.arg2, (ModelWriter.ModelVerifier) arg3);
                return;
            case 25:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) arg1, (String) this.arg2, (String) arg3);
                return;
            case 26:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) arg1,
                        (com.applovin.impl.sdk.network.d_2) this.arg2, (AppLovinPostbackListener) arg3);
                return;
            case 27:
                {
                    app.playback.QueueUpdater owner = (app.playback.QueueUpdater) arg1;
                    app.collect.BundleListBuilder builder = (app.collect.BundleListBuilder) this.arg2;
                    app.mediasource.MediaPeriodId period = (app.mediasource.MediaPeriodId) arg3;
                    owner.getClass();
                    app.collect.BundleResult results = builder.build();
                    app.analytics.PlayerAnalytics target = (app.analytics.PlayerAnalytics) owner.collector;
                    app.playback.PlayerHandle handle = target.player;
                    handle.getClass();
                    app.analytics.PeriodQueueTracker info = target.queueTracker;
                    info.getClass();
                    info.queue = app.collect.BundleFactories.copyOf(results);
                    // Playing and reading periods change only for a non-empty queue. The playing
                    // period is the first queued entry.
                    if (!results.isEmpty()) {
                        info.playingPeriod = (app.mediasource.MediaPeriodId) results.get(0);
                        period.getClass();
                        info.readingPeriod = period;
                    }
                    // The current period is computed only if it is not already set.
                    if (info.currentPeriod == null) {
                        info.currentPeriod = app.analytics.PeriodQueueTracker.findCurrentPeriod(handle, info.queue, info.playingPeriod, info.period);
                    }
                    // Timelines are refreshed from the player's current timeline after the queue
                    // changes.
                    info.updateTimelines(((androidx.media3.exoplayer.ExoPlayer) handle).currentTimeline());
                    return;
                }
            case 28:
                {
                    app.adapter.TaggedHolder holder = (app.adapter.TaggedHolder) arg1;
                    Pair pair = (Pair) this.arg2;
                    app.mediasource.MediaLoadData loadData = (app.mediasource.MediaLoadData) arg3;
                    app.analytics.AnalyticsSink handler = ((app.playback.PlayerEventRelay) holder.owner).analytics;
                    // pair.first must hold an Integer index and pair.second a MediaPeriodId. Both
                    // are forwarded with the load data.
                    int intValue = (Integer) pair.first;
                    app.mediasource.MediaPeriodId mediaPeriodId = (app.mediasource.MediaPeriodId) pair.second;
                    ((app.analytics.PlayerAnalytics) handler).onMediaLoadData(intValue, mediaPeriodId, loadData);
                    return;
                }
            default:
                {
                    app.adapter.TaggedHolder holder = (app.adapter.TaggedHolder) arg1;
                    Pair pair = (Pair) this.arg2;
                    Exception error = (Exception) arg3;
                    app.analytics.AnalyticsSink handler = ((app.playback.PlayerEventRelay) holder.owner).analytics;
                    // Uses the same pair layout as the load-data case, but forwards the error
                    // instead.
                    int intValue = (Integer) pair.first;
                    app.mediasource.MediaPeriodId mediaPeriodId = (app.mediasource.MediaPeriodId) pair.second;
                    ((app.analytics.PlayerAnalytics) handler).onSessionError(intValue, mediaPeriodId, error);
                    return;
                }
        }
    }

    /**
     * The executor is the third parameter here but is stored as arg2, which is where the executor
     * cases read it.
     */
    public DispatchTaskLibraryCases(Object arg1, Object arg3, Executor arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }
}
