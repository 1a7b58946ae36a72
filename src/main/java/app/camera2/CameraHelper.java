/*
 * Each instance plays one of several unrelated roles, chosen by the constructor that sets variant
 * and fills the four untyped Object slots, and the methods cast those slots to the types their
 * role expects. The visible roles are an action-mode callback adapter that caches wrapped modes
 * and menus, and a listener that forwards a child media source's load and session events through
 * dispatchers re-targeted to the child's window and period. Others are a crop-region zoom control
 * whose pending future completes when a capture result carries the requested crop, and a surface
 * node that derives one output edge per output config and links each consumer. The rest are
 * single-thread task queues, a StreamSpec builder, a channel-backed message sender that starts a
 * consumer coroutine, and a dependency sorter. Calling a method on an instance built for another
 * role fails with a ClassCastException or reads the wrong data.
 */
package app.camera2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.v0_2;

import actor.CompletionCallback;
import actor.ConsumeLoop;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import actor.StreamRequest;
import actor.UndeliveredHandler;

import anim.StateAnimatorListener;

import app.camera3.ActivityFinisher;
import app.camera3.CameraUtil;
import app.camera3.MirrorMode;
import app.camera3.StreamSpec;
import kotlinx.coroutines.channels.ClosedSendChannelException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import binding.BindingConverter;
import binding.BindingSource;
import binding.BindingTarget;

import camera.CameraCallback;
import app.camera4.Dispatcher;
import camera.EntryTask;
import camera.NoArgTask;

import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.ChannelResult.Failed;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelsKt;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import common.Guards;
import common.ViewportUtil;

import compat.CharacteristicsCompat;

import db.CompositeSource;
import db.LoadData;
import db.LoadInfo;
import db.MediaPeriodId;
import db.MediaSourceListener;

import drm.CaptureListener;
import drm.CaptureResultListener;

import emoji.GlyphSpan;
import emoji.TrieNode;

import executors.CameraExecutors;

import futures.FutureUtils;

import handler.MessageCallback;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.media3.common.util.Util;

import loader.LoaderTask;

import menu.MenuItemWrapper;
import menu.MenuModel;
import menu.MenuWrapper;

import menuitem.ExtendedMenuItem;

import metadata.MetadataList;

import options.RequestOptionsBuilder;

import processing.DefaultProcessor;
import processing.OutputConfig;
import app.camera3.OutputMap;
import processing.ProcessorInput;
import app.camera3.ProcessorSource;
import app.camera3.ResultConsumer;
import processing.SettableSurface;
import processing.SurfaceEdge;
import processing.SurfaceTransform;

import serial.Serializer;

import settings.DefaultSettings;
import settings.SettingsFactory;

import shared.Component;

import solver.Pool;
import solver.Variable;

import surface.CallbackRegistry;
import surface.DynamicRange;
import surface.ResultListener;

import task.IndexedTask;
import task.PairTask;

import worker.WorkerTask;

/**
 * Multi-purpose holder whose role is selected by {@link #variant}; the four
 * object slots are interpreted differently by each role.
 */
public final class CameraHelper implements ActionModeCallback, CameraCallback, Component, MediaSourceListener, CaptureResultListener {
    public static CameraHelper instance;
    /**
     * Role tag set by every constructor; runNext is the only method here that branches on it,
     * treating 19 as the loader queue and any other value as the worker queue.
     */
    public int variant;
    public Object tertiary;
    public Object quaternary;
    public Object primary;
    public Object secondary;

    /**
     * Stores the four slots exactly as given, with no checks, so the caller must pass objects
     * whose types match what the methods of the chosen role cast them to.
     */
    public CameraHelper(Object primary, Object secondary, Object tertiary, Object quaternary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void onKeysLoaded(int windowIndex, MediaPeriodId periodId) {
        // The key event is forwarded only when the child period maps to a parent period; tertiary
        // then holds the DRM dispatcher already aimed at the child's window and period.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((CaptureListener) tertiary).keysLoaded();
        }
    }

    @Override
    public final void onKeysRestored(int windowIndex, MediaPeriodId periodId) {
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((CaptureListener) tertiary).keysRestored();
        }
    }

    /**
     * Looks up the wrapper by identity of the wrapped mode with a linear scan, skipping null
     * entries, and creates and caches one when none matches. The same SupportActionMode therefore
     * gets the same wrapper across the create, prepare, click and destroy callbacks.
     */
    public final ActionModeWrapper getActionMode(SupportActionMode mode) {
        int size = ((ArrayList) tertiary).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) tertiary).get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) secondary, mode);
        ((ArrayList) tertiary).add(wrapper);
        return wrapper;
    }

    public final Menu getMenu(MenuModel model) {
        // Menus are cached per MenuModel key, so repeated create and prepare calls for one model
        // reuse one MenuWrapper.
        Menu menu = (Menu) ((SimpleArrayMap) quaternary).get(model);
        if (menu == null) {
            menu = new MenuWrapper((Context) secondary, model);
            ((SimpleArrayMap) quaternary).put(model, menu);
        }
        return menu;
    }

    // Re-targets both event dispatchers at the child source's window and period.
    public final boolean maybeUpdateEventDispatchers(int windowIndex, MediaPeriodId periodId) {
        MediaPeriodId childPeriodId;
        // A non-null period that the composite source cannot map yields false, so the caller drops
        // the event. A null period stays null and still lets the event through.
        if (periodId != null) {
            childPeriodId = ((CompositeSource) quaternary).mapPeriodId(primary, periodId);
            if (childPeriodId == null) {
                return false;
            }
        } else {
            childPeriodId = null;
        }
        int childWindowIndex = ((CompositeSource) quaternary).mapWindowIndex(primary, windowIndex);
        Dispatcher dispatcher = (Dispatcher) secondary;
        // Dispatchers are rebuilt only when the window index or period differs, so a run of events
        // for the same child period reuses one object. A new dispatcher shares the parent source's
        // listener list rather than copying it.
        if (dispatcher.windowIndex != childWindowIndex || !Util.areEqual((MediaPeriodId) dispatcher.periodId, childPeriodId)) {
            Dispatcher parentDispatcher = ((CompositeSource) quaternary).eventDispatcher;
            secondary = new Dispatcher((CopyOnWriteArrayList) parentDispatcher.listeners, childWindowIndex, childPeriodId);
        }
        CaptureListener drmDispatcher = (CaptureListener) this.tertiary;
        // The DRM dispatcher is compared and replaced independently of the event dispatcher, so
        // either may be rebuilt without the other.
        if (drmDispatcher.windowIndex != childWindowIndex || !Util.areEqual(drmDispatcher.periodId, childPeriodId)) {
            CaptureListener parentDrmDispatcher = ((CompositeSource) quaternary).drmDispatcher;
            this.tertiary = new CaptureListener(parentDrmDispatcher.listeners, childWindowIndex, childPeriodId);
        }
        return true;
    }

    /**
     * Maps both media times through the composite source for this child and returns the same
     * instance when neither changes, avoiding an allocation. For example, if mapMediaTime added
     * 1000 ms, start 0 and end 5000 would become a copy with 1000 and 6000 and every other field
     * unchanged.
     */
    public final LoadData adjustLoadData(LoadData data) {
        long startTimeMs = ((CompositeSource) quaternary).mapMediaTime(primary, data.startTimeMs);
        CompositeSource source = (CompositeSource) quaternary;
        Object childId = primary;
        long originalEndTimeMs = data.endTimeMs;
        long endTimeMs = source.mapMediaTime(childId, originalEndTimeMs);
        if (startTimeMs == data.startTimeMs && endTimeMs == originalEndTimeMs) {
            return data;
        }
        return new LoadData(data.dataType, data.trackType, data.format, data.selectionReason, data.data, startTimeMs, endTimeMs);
    }

    public final void offer(StreamRequest message) {
        try {
            // trySendBlocking blocks the calling thread until the channel accepts the message or
            // is closed, and reports the outcome as a result object instead of throwing.
            Object result = ChannelsKt.trySendBlocking((SendChannel) tertiary, message);
            boolean closed = result instanceof Closed;
            Throwable cause = null;
            if (closed) {
                Closed closedResult = closed ? (Closed) result : null;
                if (closedResult != null) {
                    cause = closedResult.cause;
                }
                // A normally closed channel has no cause and is reported as
                // ClosedSendChannelException. Otherwise the channel's own failure cause is rethrown as
                // is.
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (result instanceof Failed) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the first pending message starts the consumer coroutine.
            if (((AtomicInteger) quaternary).getAndIncrement() == 0) {
                launcher.CoroutineLauncher.launch((CoroutineScope) primary, null, new ConsumeLoop(this, null), 3);
            }
        } catch (Throwable thrown) {
            // Every failure, including the closed-channel exceptions thrown just above, leaves
            // unchanged and unwrapped even when it is a checked Throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadInfo info, LoadData data) {
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((Dispatcher) secondary).loadCompleted(info, adjustLoadData(data));
        }
    }

    /**
     * getAndSet makes the processor's release task be queued at most once even if release is
     * called repeatedly. The main-thread task after it is posted on every call.
     */
    public final void release() {
        DefaultProcessor processor = (DefaultProcessor) (ProcessorSource) primary;
        if (!processor.released.getAndSet(true)) {
            processor.execute(new IndexedTask(processor, 15), new NoArgTask(2));
        }
        CameraExecutors.mainThreadExecutor().execute(new IndexedTask(this, 18));
    }

    public final OutputMap transform(ProcessorInput input) {
        // Must run on the main thread; the map rebuilt here is read again by linkOutput and the
        // invalidation listeners registered below.
        Guards.checkMainThread();
        quaternary = input;
        this.tertiary = new OutputMap();
        Iterator iterator = input.outputConfigs.iterator();
        SurfaceEdge inputEdge;
        // The input edge is read before the exit test, so it is assigned even when outputConfigs
        // is empty; in that case the map stays empty but a surface request is still created.
        while (true) {
            boolean hasNext = iterator.hasNext();
            inputEdge = input.surfaceEdge;
            if (!hasNext) {
                break;
            }
            OutputConfig config = (OutputConfig) iterator.next();
            AbstractMap outputs = (OutputMap) this.tertiary;
            Rect cropRect = config.cropRect;
            Matrix inputTransform = inputEdge.transform;
            // Each output starts from a copy of the input edge's transform, so changes to it never
            // reach the input edge or the other outputs.
            Matrix matrix = new Matrix(inputTransform);
            RectF cropRectF = new RectF(cropRect);
            RectF unitRect = ViewportUtil.unitRect;
            float zero = 0;
            Size size = config.size;
            float width = size.getWidth();
            float height = size.getHeight();
            RectF targetRect = new RectF(zero, zero, width, height);
            int rotationDegrees = config.rotationDegrees;
            boolean mirroring = config.mirroring;
            // The combined matrix first applies the input transform and then maps the crop
            // rectangle onto the output size with the config's rotation and mirroring.
            matrix.postConcat(ViewportUtil.getRectToRect(rotationDegrees, cropRectF, targetRect, mirroring));
            int cropWidth = cropRect.width();
            int cropHeight = cropRect.height();
            // Fails when the crop size, rotated by the output rotation, does not match the output
            // size's aspect ratio.
            Guards.require(ViewportUtil.matchesAspectRatio(ViewportUtil.rotateSize(rotationDegrees, new Size(cropWidth, cropHeight)), false, size));
            // The builder is a CameraHelper whose primary slot is the resolution that build()
            // reads, so the stream spec keeps the input's dynamic range and frame rate range but
            // takes the output size.
            CameraHelper builder = inputEdge.streamSpec.toBuilder();
            builder.primary = size;
            StreamSpec streamSpec = builder.build();
            int targets = config.targets;
            int format = config.format;
            int outputWidth = size.getWidth();
            int outputHeight = size.getHeight();
            Rect rect = new Rect(0, 0, outputWidth, outputHeight);
            // Not normalized: input rotation 270 with config rotation 90 gives 180, while input 0
            // with config 90 gives -90.
            int relativeRotation = inputEdge.rotationDegrees - rotationDegrees;
            boolean mirrored;
            // The output is flagged as mirrored only when input and output mirroring differ; for
            // example, both true gives false.
            if (inputEdge.mirroring != mirroring) {
                mirrored = true;
            } else {
                mirrored = false;
            }
            outputs.put(config, new SurfaceEdge(targets, format, streamSpec, matrix, false, rect, relativeRotation, -1, mirrored));
        }
        OutputMap outputs = (OutputMap) this.tertiary;
        CallbackRegistry request = inputEdge.createSurfaceRequest((ActivityFinisher) secondary);
        request.setListener(CameraExecutors.mainThreadExecutor(), new ResultConsumer(outputs));
        DefaultProcessor processor = (DefaultProcessor) (ProcessorSource) primary;
        // Once the processor is released, the surface request is declined at once instead of being
        // queued on a processor that will not serve it.
        if (processor.released.get()) {
            request.willNotProvide();
        } else {
            processor.execute(new PairTask(28, processor, request), new ResultListener(request, 1));
        }
        // Each output's consumer is linked, and a listener is registered so that an invalidated
        // output edge can be handled with its input edge and map entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((OutputMap) this.tertiary).entrySet()) {
            linkOutput(inputEdge, entry);
            ((SurfaceEdge) entry.getValue()).addOnInvalidatedListener(new EntryTask(7, this, inputEdge, entry));
        }
        return (OutputMap) this.tertiary;
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult result) {
        // Only does work while a zoom future is pending. A result whose request is absent or has
        // no crop region gives a null rect, which never equals the pending rect.
        if ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) tertiary != null) {
            CaptureRequest request = result.getRequest();
            Rect rect = request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);
            Rect pendingRect = (Rect) quaternary;
            // Completes the pending zoom once a result carries the requested crop region.
            if (pendingRect != null && pendingRect.equals(rect)) {
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) tertiary).b(null);
                // Clearing both slots makes the future complete only once, even if later results
                // carry the same crop region.
                tertiary = null;
                quaternary = null;
            }
        }
    }

    @Override
    public final void setZoomRatio(float ratio, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // The crop is centered in active-array coordinates. For example, a 4000x3000 array with
        // ratio 2 gives a 2000x1500 crop with left 1000 and top 750, i.e. Rect(1000, 750, 3000,
        // 2250).
        Rect rect = (Rect) ((CharacteristicsCompat) primary).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        float cropWidth = rect.width() / ratio;
        float cropHeight = rect.height() / ratio;
        float left = (rect.width() - cropWidth) / 2.0F;
        float top = (rect.height() - cropHeight) / 2.0F;
        secondary = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
        // Any earlier zoom future is cancelled, so only the newest request can complete through
        // onCaptureResult.
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer pending = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.tertiary;
        if (pending != null) {
            CameraUtil.cancelWith("There is a new zoomRatio being set", pending);
        }
        // quaternary keeps the target crop that onCaptureResult compares against, while secondary
        // is what addRequestOption and getCropRegion read.
        quaternary = (Rect) secondary;
        this.tertiary = completer;
    }

    @Override
    public final float getMinZoom() {
        return 1.0F;
    }

    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        // The menu item gets a new wrapper on every click, while the action mode wrapper comes
        // from the cache.
        return ((ActionMode.Callback) primary).onActionItemClicked(getActionMode(mode), new MenuItemWrapper((Context) secondary, (ExtendedMenuItem) item));
    }

    @Override
    public final void resetZoom() {
        // With secondary cleared, addRequestOption adds no crop region and getCropRegion falls
        // back to the full active array.
        quaternary = null;
        secondary = null;
        Object pending = this.tertiary;
        if ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) pending != null) {
            CameraUtil.cancelWith("Camera is not active.", (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) pending);
            this.tertiary = null;
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId periodId, LoadInfo info, LoadData data) {
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((Dispatcher) secondary).loadStarted(info, adjustLoadData(data));
        }
    }

    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, MenuModel menu) {
        // Create and prepare share cached wrappers, so the callback sees the same mode and menu
        // objects in both calls.
        return ((ActionMode.Callback) primary).onPrepareActionMode(getActionMode(mode), getMenu(menu));
    }

    @Override
    public final float getMaxZoom() {
        // Clamped to at least 1: a missing value gives 1, 0.5 gives 1, and 8.0 stays 8.0.
        Float maxZoom = (Float) ((CharacteristicsCompat) primary).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0F;
        }
        if (maxZoom < 1.0F) {
            return 1.0F;
        }
        return maxZoom;
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, MenuModel menu) {
        return ((ActionMode.Callback) primary).onCreateActionMode(getActionMode(mode), getMenu(menu));
    }

    @Override
    public final void onKeysRemoved(int windowIndex, MediaPeriodId periodId) {
        // Like the other key events, this is dropped when the child period cannot be mapped.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((CaptureListener) tertiary).keysRemoved();
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, LoadData data) {
        // Format changes carry only load data, whose times are mapped to the parent timeline
        // before dispatch.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((Dispatcher) secondary).downstreamFormatChanged(adjustLoadData(data));
        }
    }

    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ((ActionMode.Callback) primary).onDestroyActionMode(getActionMode(mode));
    }

    @Override
    public final Rect getCropRegion() {
        Rect cropRegion = (Rect) secondary;
        if (cropRegion == null) {
            // requireNonNull throws if the characteristics lack the active array size, so callers
            // never receive null.
            cropRegion = (Rect) ((CharacteristicsCompat) primary).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Objects.requireNonNull(cropRegion);
        }
        return cropRegion;
    }

    @Override
    public final void addRequestOption(RequestOptionsBuilder builder) {
        // When no zoom is set, the builder keeps whatever crop region it already has.
        Rect cropRegion = (Rect) secondary;
        if (cropRegion != null) {
            builder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        }
    }

    // Starts the next queued task, if any, on the single-thread executor.
    public final void runNext() {
        // Variant 19 polls LoaderTask entries, and every other variant polls WorkerTask entries;
        // both paths start the polled task on the single-thread executor in secondary.
        switch (variant) {
            case 19:
                {
                    AsyncTask task = (LoaderTask) ((ArrayDeque) tertiary).poll();
                    // quaternary holds the running task, or null once the deque is empty, and that
                    // null is what lets the next submit or schedule start work again.
                    quaternary = task;
                    if (task != null) {
                        task.executeOnExecutor((ThreadPoolExecutor) secondary);
                    }
                    return;
                }
            default:
                {
                    AsyncTask task = (WorkerTask) ((ArrayDeque) tertiary).poll();
                    quaternary = task;
                    if (task != null) {
                        task.executeOnExecutor((ThreadPoolExecutor) secondary);
                    }
                    return;
                }
        }
    }

    public final void addState(int[] specs, ValueAnimator animator) {
        // The same listener from quaternary is attached to every animator added, and the tuples
        // keep the order in which they were added.
        androidx.customview.widget.a_2 tuple = new androidx.customview.widget.a_2(specs, animator);
        animator.addListener((Animator.AnimatorListener) quaternary);
        ((ArrayList) tertiary).add(tuple);
    }

    public final void submit(LoaderTask task) {
        // The task records this queue as its owner before it is queued; it starts at once only
        // when no task is recorded as current, and otherwise waits in the deque.
        task.owner = this;
        ((ArrayDeque) tertiary).add(task);
        if ((LoaderTask) quaternary == null) {
            runNext();
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId periodId, LoadInfo info, LoadData data) {
        // Cancellation is reported with load data remapped to the parent timeline, like the other
        // load events.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((Dispatcher) secondary).loadCanceled(info, adjustLoadData(data));
        }
    }

    public final void schedule(WorkerTask task) {
        // Same queueing rule as submit, but the current-task check expects a WorkerTask.
        task.owner = this;
        ((ArrayDeque) tertiary).add(task);
        if ((WorkerTask) quaternary == null) {
            runNext();
        }
    }

    /**
     * Collects the names of all missing required fields before failing. For example, with
     * resolution and dynamic range both null, the message is "Missing required properties:
     * resolution dynamicRange". The mirror mode in quaternary is optional and may stay null.
     */
    public final StreamSpec build() {
        String missing;
        if ((Size) primary == null) {
            missing = " resolution";
        } else {
            missing = "";
        }
        if ((DynamicRange) secondary == null) {
            missing = missing.concat(" dynamicRange");
        }
        if ((Range) tertiary == null) {
            missing = CameraUtil.append(missing, " expectedFrameRateRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new StreamSpec((Size) primary, (DynamicRange) secondary, (Range) tertiary, (MirrorMode) quaternary);
    }

    public final void linkOutput(SurfaceEdge inputEdge, Map.Entry entry) {
        SurfaceEdge outputEdge = (SurfaceEdge) entry.getValue();
        Size resolution = inputEdge.streamSpec.resolution;
        int format = ((OutputConfig) entry.getKey()).format;
        Rect cropRect = ((OutputConfig) entry.getKey()).cropRect;
        int rotationDegrees = ((OutputConfig) entry.getKey()).rotationDegrees;
        boolean mirroring = ((OutputConfig) entry.getKey()).mirroring;
        // The camera is passed on only when the input edge carries a camera transform; otherwise
        // the surface transform gets null.
        ActivityFinisher camera = inputEdge.hasCameraTransform ? (ActivityFinisher) secondary : null;
        Guards.checkMainThread();
        outputEdge.checkNotClosed();
        // consumerLinked is set at once, before the asynchronous surface arrives, so a second link
        // attempt fails even while the first is still pending.
        Guards.checkState(!outputEdge.consumerLinked, "Consumer can only be linked once.");
        outputEdge.consumerLinked = true;
        SettableSurface surface = outputEdge.settableSurface;
        // Once the output surface future resolves, a SurfaceTransform is built with the input
        // resolution and the config's format, crop, rotation and mirroring. Both steps run on the
        // main thread.
        FutureUtils.addCallback(FutureUtils.transformAsync(surface.getSurface(), new SurfaceTransform(outputEdge, surface, format, resolution, cropRect, rotationDegrees, mirroring, camera), CameraExecutors.mainThreadExecutor()), new v0_2(this, 4),
                CameraExecutors.mainThreadExecutor());
    }

    @Override
    public final void onSessionAcquired(int windowIndex, MediaPeriodId periodId, int state) {
        // The session state is passed through unchanged, and only for events whose period maps to
        // this child.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((CaptureListener) tertiary).sessionAcquired(state);
        }
    }

    // Depth-first visit that appends dependencies before the node itself.
    public final void sortVisit(Object node, ArrayList result, HashSet visiting) {
        // result doubles as the finished set, and visiting holds the nodes on the current path.
        // For edges A to B and B to C, visiting A yields [C, B, A]. For edges A to B and B to A,
        // the second visit of A finds it still on the path and throws.
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // quaternary maps each node to the list of nodes it depends on; a node with no entry
        // counts as having no dependencies.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) quaternary).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                sortVisit(edges.get(i), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }

    @Override
    public final void onSessionError(int windowIndex, MediaPeriodId periodId, Exception error) {
        // The error object is handed to the DRM dispatcher as is, without remapping.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((CaptureListener) tertiary).sessionError(error);
        }
    }

    @Override
    public final void onSessionReleased(int windowIndex, MediaPeriodId periodId) {
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((CaptureListener) tertiary).sessionReleased();
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId periodId, LoadInfo info, LoadData data, IOException error, boolean wasCanceled) {
        // The exception and the cancellation flag are passed through, and only the load data is
        // remapped.
        if (maybeUpdateEventDispatchers(windowIndex, periodId)) {
            ((Dispatcher) secondary).loadError(info, adjustLoadData(data), error, wasCanceled);
        }
    }

    public CameraHelper(BindingTarget target, BindingSource source, int flags) {
        this(target, source);
    }

    public CameraHelper(BindingTarget target, BindingSource source, BindingConverter converter, int flags) {
        this(target, source, converter);
    }

    public CameraHelper(CoroutineScope scope, Function1 onComplete, Function2 consumeMessage) {
        UndeliveredHandler onUndelivered = UndeliveredHandler.INSTANCE;
        // The channel sender role: primary is the scope that launches the consumer, and secondary
        // is the function applied to each message.
        this.variant = 7;
        com.google.android.material.datepicker.e_2.q(scope, "scope");
        primary = scope;
        secondary = consumeMessage;
        tertiary = com.bumptech.glide.d_2.a(Integer.MAX_VALUE, 0, 6);
        // The counter starts at 0 so that the first successful offer launches the consumer loop.
        quaternary = new AtomicInteger(0);
        // A scope with no Job gets no completion callback. Otherwise the handler runs when the job
        // completes rather than when cancelling starts, and runs at once if the job has already
        // finished.
        Job job = (Job) ((CoroutineScope) primary).getCoroutineContext().get(Job.Key);
        if (job != null) {
            CompletionCallback handler = new CompletionCallback(0, onComplete, this, onUndelivered);
            ((Job) job).invokeOnCompletion(false, true, handler);
        }
    }

    public CameraHelper(Serializer serializer) {
        variant = 10;
        tertiary = "";
        quaternary = "";
        primary = serializer;
        // The serializer is kept in primary and its descriptor's serial name in secondary.
        secondary = serializer.getDescriptor().getSerialName();
    }

    public CameraHelper(CharacteristicsCompat characteristics) {
        // Zoom control starts with no crop region and no pending target, so getCropRegion returns
        // the full active array.
        variant = 1;
        secondary = null;
        quaternary = null;
        primary = characteristics;
    }

    public CameraHelper(Typeface typeface, MetadataList metadataList) {
        this.variant = 9;
        quaternary = typeface;
        primary = metadataList;
        tertiary = new TrieNode(1024);
        // Two chars are reserved per metadata entry, and entry i is written starting at index i *
        // 2. For example, a list length of 3 gives a 6-char array, and entry 1 starts at index 2.
        secondary = new char[((MetadataList) primary).listLength() * 2];
        int count = ((MetadataList) primary).listLength();
        for (int i = 0; i < count; i++) {
            GlyphSpan span = new GlyphSpan(this, i);
            Character.toChars(span.getCodepoint(), (char[]) secondary, i * 2);
            // The count is checked before the put so that the end index passed to the trie, count
            // minus 1, is never negative.
            Guards.checkArgument(span.getCodepointCount() > 0, "invalid metadata codepoint length");
            ((TrieNode) tertiary).put(span, 0, span.getCodepointCount() - 1);
        }
    }

    public CameraHelper(int variant) {
        this.variant = variant;
        // Each case fills only the slots its role reads, and any variant not listed leaves all
        // four slots null.
        switch (variant) {
            case 4:
                secondary = null;
                quaternary = tertiary = DefaultSettings.DEFAULTS;
                primary = SettingsFactory.create();
                return;
            case 5:
                primary = new Pool(256, 0);
                secondary = new Pool(256, 0);
                tertiary = new Pool(256, 0);
                quaternary = new Variable[32];
                return;
            case 6:
                // Slots for sortVisit: quaternary holds the dependency map, tertiary a list and
                // secondary a set.
                primary = new Pool(10, 1);
                quaternary = new SimpleArrayMap();
                tertiary = new ArrayList<>();
                secondary = new HashSet<>();
                return;
            case 11:
                primary = new ArrayMap();
                secondary = new SparseArray<>();
                tertiary = new LongSparseArray();
                quaternary = new ArrayMap();
                return;
            case 15:
                primary = null;
                secondary = new ArrayList<>();
                tertiary = null;
                quaternary = "";
                return;
            case 17:
                // Slots for addState: the tuple list and one shared animator listener that refers
                // back to this instance.
                tertiary = new ArrayList<>();
                primary = null;
                secondary = null;
                quaternary = new StateAnimatorListener(this, 7);
                return;
            case 18:
                primary = new Object();
                secondary = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
                return;
            case 19:
                {
                    // Queue role: quaternary is null so that the first submit or schedule runs at
                    // once.
                    tertiary = new ArrayDeque<>();
                    quaternary = null;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    primary = queue;
                    // With one core thread and one maximum thread, tasks run one at a time in
                    // order. The one-second keep-alive applies only to threads above the core
                    // size, so it has no effect here. The work queue is unbounded.
                    secondary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                    return;
                }
            case 20:
                {
                    tertiary = new ArrayDeque<>();
                    quaternary = null;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    primary = queue;
                    secondary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                    return;
                }
            default:
                return;
        }
    }

    public CameraHelper(StreamSpec spec) {
        // Copies every field of the spec into the builder slots, so build() reproduces it unless a
        // slot is changed first.
        variant = 2;
        primary = spec.resolution;
        secondary = spec.dynamicRange;
        tertiary = spec.frameRateRange;
        quaternary = spec.mirrorMode;
    }

    public CameraHelper(StreamSpec spec, int flags) {
        this(spec);
    }

    public CameraHelper(ActivityFinisher camera, ProcessorSource processor) {
        // Surface node role: the camera is passed to surface requests and transforms, and the
        // processor handles requests and release.
        variant = 3;
        secondary = camera;
        primary = processor;
    }

    public CameraHelper(Context context, ActionMode.Callback callback) {
        // Action mode adapter: the wrapper list and menu map start empty and fill lazily.
        variant = 0;
        secondary = context;
        primary = callback;
        tertiary = new ArrayList<>();
        quaternary = new SimpleArrayMap();
    }

    public CameraHelper(CompositeSource source, Object childId) {
        variant = 16;
        quaternary = source;
        // Both dispatchers start at window 0 with a null period, so the first event for any other
        // window or a non-null period rebuilds them in maybeUpdateEventDispatchers. Both share the
        // parent source's listener lists.
        secondary = new Dispatcher((CopyOnWriteArrayList) source.eventDispatcher.listeners, 0, null);
        tertiary = new CaptureListener(source.drmDispatcher.listeners, 0, null);
        primary = childId;
    }

    public CameraHelper(BindingTarget target, BindingSource source, BindingConverter converter) {
        variant = 13;
        primary = target;
        secondary = source;
        this.tertiary = converter;
    }

    public CameraHelper(BindingTarget target, BindingSource source) {
        variant = 14;
        primary = target;
        secondary = source;
    }

    /**
     * The unchecked cast to T, inferred as an unchecked exception at the call site, lets a checked
     * Throwable propagate without being declared. The RuntimeException return type lets callers
     * write throw, so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
