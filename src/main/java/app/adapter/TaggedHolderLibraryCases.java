package app.adapter;


import app.playback.CallbackAdapter;
import playlist.DispatchHolder;
import playlist.MediaEventTask;
import playlist.PairEventTask;
import playlist.PlaybackDefaults;
import playlist.WindowSnapshot;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import audio.ConfigBuilder;

import audiosettings.AudioDefaults;

import bitmapresource.BitmapResourceWrapper;

import callbacks.FailureTask;

import camera.CameraStateValue;
import camera.FutureAdapter;
import camera.ImageProxy;
import camera.ListenerWrapper;
import camera.ProcessedImage;

import app.audio.AudioProfile;
import camerax.CameraInfoSource;
import camerax.CaptureListener;
import camerax.FrameSource;
import camerax.ListenerEntry;
import camerax.ListenerRegistry;
import camerax.MetadataMap;
import camerax.ResultListener;

import launcher.CoroutineLauncher;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import com.applovin.impl.dt;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.mbridge.msdk.out.SDKInitStatusListener;

import app.billing.ModelMapper;
import common.ViewUtils;

import compat.CallbackBuilder;

import coreutil.ObjectPair;
import coreutil.ValueSupplier;

import kotlin.coroutines.Continuation;

import database.DatabaseHandle;
import database.InsertionAdapter;
import database.SqlQuery;

import dbhelpers.AppOpsChecker;

import decoder.BitmapDecoder;

import encoding.EncodeOptions;
import encoding.HeaderParser;
import encoding.OrientationReader;
import encoding.ResourceWriter;

import errors.ErrorThrower;

import executors.ExecutorProvider;

import fonts.FontLoadResult;
import fonts.TypefaceReadyTask;

import futures.FutureResult;

import glideutil.BitmapSizes;
import glideutil.BufferUtils;

import graphics.InsetValues;

import handler.EventHandler;
import handler.HandlerDispatcher;

import app.inject.HiltContextWrapper;

import imageinfo.CaptureImageInfo;

import insets.InsetsBuilder;
import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsCompat;

import interop.BurstCaptureCallback;
import app.camera4.DispatchTask;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.Executor;

import listeners.DialogDismissListener;

import app.lock.LockStore;

import logging.Logger;

import app.billing.ModelMapper;

import mediaspec.AudioSource;
import mediaspec.MediaStoreOptionsBuilder;
import mediaspec.StoreOptions;

import app.data.NotesDataSource;

import playback.PlaybackListener;

import pool.ArrayPool;
import pool.BitmapKey;
import pool.BitmapPool;
import pool.BitmapPoolImpl;
import pool.PoolStrategy;
import pool.Poolable;

import preferences.AppPreferencesRepoImpl;

import processing.ProcessedData;

import resource.DrawableResource;

import runnables.ProgressDispatchTask;
import app.dispatch.RunnableTask2;

import kotlin.Unit;

import session.CallbackExecutorWrapper;
import session.HandlerHolder;

import settings.ValueMapper;

import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceListener;

import format.StringFormatter;

/**
 * Library internals: the TaggedHolder kinds that only the libraries reach (media3 playlist
 * event forwarding, CameraX frame sources and listener registries, Glide bitmap pools and
 * encoders, WorkManager preferences, font loading, window insets, Mintegral init). Moved here
 * verbatim from TaggedHolder; this file stays on build/excluded.txt.
 */
public class TaggedHolderLibraryCases implements FrameSource, ListenerRegistry,
        ValueSupplier, InsetsListener, OrientationReader, PoolStrategy, ResourceWriter,
        SDKInitStatusListener, MediaSourceListener, PlaybackListener {
    // The same fields as TaggedHolder's: kind is fixed at construction, first and second hold
    // the objects each kind works on.
    public final int kind;
    public Object first;
    public Object second;

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return ErrorThrower.buildMessage("[", width, "x", height, "], ").append(config).toString();
    }


    @Override
    public final void dispatchFirstStart(int windowIndex, MediaPeriodId periodId) {
        // Events whose period does not belong to this window are dropped silently. The dispatch
        // methods below follow the same pattern and differ only in the task posted and its
        // trailing number.
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new PairEventTask(this, pair, 1));
        }
    }

    @Override
    public final void dispatchFirstFinish(int windowIndex, MediaPeriodId periodId) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new PairEventTask(this, pair, 2));
        }
    }

    @Override
    public final ImageProxy createOutputFromSource() {
        // The frame is tagged with the pending request before it is handed on.
        return wrapRequest(((FrameSource) first).createOutputFromSource());
    }

    public int captureBurst2(ArrayList requests, Executor executor, BurstCaptureCallback callback)
            throws CameraAccessException {
        // Capture callbacks are routed through the executor wrapper. The session still needs the
        // holder's handler.
        CallbackExecutorWrapper wrapper = new CallbackExecutorWrapper(executor, callback);
        HandlerHolder handlerHolder = (HandlerHolder) second;
        // Returns the sequence id the session assigns to the burst.
        return ((CameraCaptureSession) first).captureBurst(requests, wrapper, handlerHolder.handler);
    }

    /**
     * A null frame passes through as null and leaves the pending request in place.
     */
    public final ProcessedImage wrapRequest(ImageProxy imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        CoroutineLauncher.require((PendingRequest) second != null, "Pending request should not be null");
        PendingRequest pendingRequest = (PendingRequest) second;
        // Only the first entry of the request's values is attached, keyed by the request's key.
        Pair pair = new Pair<>(pendingRequest.key, pendingRequest.values.get(0));
        MetadataMap emptyMetadata = MetadataMap.EMPTY;
        ArrayMap map = new ArrayMap<>();
        map.put((String) pair.first, pair.second);
        MetadataMap metadata = new MetadataMap(map);
        // The pending request tags exactly one frame. Clearing it means the next non-null frame
        // trips the check above unless a new request has been stored.
        second = null;
        return new ProcessedImage(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()),
                new CaptureImageInfo(new ProcessedData(null, metadata, imageProxy.getImageInfo().getTimestamp())));
    }

    /** Maps a child period id onto the playlist window; returns null when it isn't part of it. */
    public final Pair resolveKey(int windowIndex, MediaPeriodId periodId) {
        // Stays null when no period id is given. The event is then still forwarded, with only the
        // window index shifted.
        MediaPeriodId resolved = null;
        if (periodId != null) {
            WindowSnapshot snapshot = (WindowSnapshot) first;
            for (int i = 0; i < snapshot.entries.size(); i++) {
                // Periods are matched by window sequence only. The period uid is then rewritten as
                // a pair of this window's uid and the child's period uid.
                if (((MediaPeriodId) snapshot.entries.get(i)).windowSequence == periodId.windowSequence) {
                    Object uid = snapshot.uid;
                    int defaultValue = PlaybackDefaults.DEFAULT;
                    resolved = periodId.translate(Pair.create(uid, periodId.periodUid));
                    break;
                }
            }
            // A non-null period id that matches no entry means the event is not for this window.
            if (resolved == null) {
                return null;
            }
        }
        // The child-local index is offset by this window's position, for example child index 2
        // with snapshot window index 5 gives 7.
        return Pair.create(windowIndex + ((WindowSnapshot) first).windowIndex, resolved);
    }

    @Override
    public final void dispatchWithData(int windowIndex, MediaPeriodId periodId,
                                       LoadEventInfo loadEventInfo, MediaLoadData loadData) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new MediaEventTask(this, pair, loadEventInfo, loadData, 2));
        }
    }

    public final Long readLongPreference(String key) {
        // Exactly one bound argument, the preference key.
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((DatabaseHandle) first).assertNotSuspendingTransaction();
        Cursor cursor = AppOpsChecker.query((DatabaseHandle) first, query, false);
        try {
            // Null means no row exists for the key or the stored long_value is NULL. Zero is
            // returned as 0, not null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // The cursor is closed and the query released even if reading throws.
            cursor.close();
            query.release();
        }
    }

    public final void writeRecord(MediaSelectionManager record) {
        ((DatabaseHandle) first).assertNotSuspendingTransaction();
        ((DatabaseHandle) first).beginTransaction();
        // setTransactionSuccessful is reached only after insert returns. endTransaction runs
        // whether or not insert throws.
        try {
            ((InsertionAdapter) second).insert(record);
            ((DatabaseHandle) first).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) first).endTransaction();
        }
    }


    public final byte[] getByteBuff(int size) {
        ArrayPool arrayPool = (ArrayPool) second;
        // Without a pool a fresh array of exactly size bytes is allocated each call.
        if (arrayPool == null) {
            return new byte[size];
        }
        return (byte[]) arrayPool.get(size, byte[].class);
    }

    public final void deliverResult(FontLoadResult result) {
        int resultCode = result.resultCode;
        // Result code 0 is the success path. Any other code is passed to the failure task.
        if (resultCode == 0) {
            CallbackBuilder callback = (CallbackBuilder) first;
            ((Handler) second).post(new TypefaceReadyTask(0, this, callback, result.typeface));
        } else {
            CallbackBuilder callback = (CallbackBuilder) first;
            ((Handler) second).post(new FailureTask(this, callback, resultCode, 4));
        }
    }

    public int startRepeating(CaptureRequest request, Executor executor,
                              CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        CallbackExecutorWrapper wrapper = new CallbackExecutorWrapper(executor, callback);
        HandlerHolder handlerHolder = (HandlerHolder) second;
        // Replaces any repeating request on the session and returns its sequence id.
        return ((CameraCaptureSession) first).setRepeatingRequest(request, wrapper, handlerHolder.handler);
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        BitmapPoolImpl bitmapPool = (BitmapPoolImpl) first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // Keys are reused from the pool's queue when one is available, and created otherwise. The
        // key is mutated in place before use.
        Poolable pooled = (Poolable) ((Queue) bitmapPool.keyPool).poll();
        BitmapKey key = (BitmapKey) (pooled == null ? bitmapPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        ((AppModule) second).putBitmap(key, bitmap);
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        BitmapPoolImpl bitmapPool = (BitmapPoolImpl) first;
        // Built exactly like the key in onBitmapReady. The two must stay in step or lookups miss.
        Poolable pooled = (Poolable) ((Queue) bitmapPool.keyPool).poll();
        BitmapKey key = (BitmapKey) (pooled == null ? bitmapPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        // Returns null when nothing is stored under this size and config.
        return (Bitmap) ((AppModule) second).get(key);
    }

    @Override
    public final ImageProxy createFromSource() {
        return wrapRequest(((FrameSource) first).createFromSource());
    }

    @Override
    public final void close() {
        ((FrameSource) first).close();
    }

    @Override
    public final int getSourceFormat() {
        return ((FrameSource) first).getSourceFormat();
    }

    @Override
    public final void startSource() {
        ((FrameSource) first).startSource();
    }

    @Override
    public final boolean equals(Object that) {
        // Only kind 11 has value equality. Every other kind uses identity.
        switch (this.kind) {
            case 11: {
                boolean equal = false;
                // Compared against an ObjectPair. Both components must match, null-safely, in the
                // same position.
                if (that instanceof ObjectPair) {
                    ObjectPair pair = (ObjectPair) that;
                    Object pairFirst = pair.first;
                    Object firstValue = first;
                    if (pairFirst == firstValue || pairFirst != null && pairFirst.equals(firstValue)) {
                        Object secondValue = second;
                        Object pairSecond = pair.second;
                        if (pairSecond == secondValue || pairSecond != null && pairSecond.equals(secondValue)) {
                            equal = true;
                        }
                    }
                }
                return equal;
            }
            default:
                return super.equals(that);
        }
    }

    @Override
    public final void dispatchRetry(int windowIndex, MediaPeriodId periodId,
                                    LoadEventInfo loadEventInfo, MediaLoadData loadData) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new MediaEventTask(this, pair, loadEventInfo, loadData, 1));
        }
    }

    @Override
    public final void unregisterListener(CaptureListener listener) {
        // The map in second is the lock for both register and unregister.
        synchronized ((Map) second) {
            ListenerEntry listenerEntry = (ListenerEntry) ((Map) second).remove(listener);
            if (listenerEntry != null) {
                // The entry is marked inactive inside the lock, before the follow-up task is
                // queued on the IO executor.
                listenerEntry.active.set(false);
                ExecutorProvider.io().execute(new RunnableTask2(24, this, listenerEntry));
            }
        }
    }

    @Override
    public final Object get() {
        int encoding = com.bumptech.glide.c_2.V((AudioSource) first);
        int bitsPerSample = com.bumptech.glide.c_2.W((AudioSource) first);
        AudioSource audioSource = (AudioSource) first;
        int channelCount = audioSource.channelCount;
        int profileChannelCount = ((AudioProfile) second).channelCount;
        // -1 in the media spec means no channel count was requested, so the profile's value is
        // used. For example, spec -1 with profile 2 gives 2, while spec 1 gives 1.
        if (channelCount == -1) {
            Logger.debug("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + profileChannelCount);
            channelCount = profileChannelCount;
        } else {
            Logger.debug("AudioSrcAdPrflRslvr",
                    StringFormatter.concat("Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: ",
                            profileChannelCount, ", Resolved Channel Count: ", channelCount, "]"));
        }
        int profileSampleRate = ((AudioProfile) second).sampleRate;
        int sampleRate = com.bumptech.glide.c_2.Z(audioSource.sampleRate, channelCount, bitsPerSample, profileSampleRate);
        Logger.debug("AudioSrcAdPrflRslvr",
                StringFormatter.concat("Using resolved AUDIO sample rate or nearest supported from AudioProfile: ", sampleRate,
                        "Hz. [AudioProfile sample rate: ", profileSampleRate, "Hz]"));
        List profiles = AudioDefaults.profiles;
        ConfigBuilder builder = new ConfigBuilder();
        // All four fields are reset to -1 and then overwritten, so none of the -1 values reach
        // build.
        builder.encoding = -1;
        builder.sampleRateHz = -1;
        builder.channelCount = -1;
        builder.bitsPerSample = -1;
        builder.encoding = encoding;
        builder.bitsPerSample = bitsPerSample;
        builder.channelCount = channelCount;
        builder.sampleRateHz = sampleRate;
        return builder.build();
    }

    @Override
    public final int getHeight() {
        return ((FrameSource) first).getHeight();
    }

    @Override
    public final int getWidth() {
        return ((FrameSource) first).getWidth();
    }

    @Override
    public final FutureResult createFlow() {
        return FutureAdapter.getBFuture(new CallbackAdapter(this, 5));
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            // XOR of the component hashes, with null counting as 0. For example, hashes 5 and 3
            // give 6. This matches equals, which compares the same two components.
            case 11: {
                Object firstValue = first;
                int firstHash = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = second;
                return firstHash ^ (secondValue != null ? secondValue.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void registerListener(CaptureListener listener, Executor executor) {
        synchronized ((Map) second) {
            // Registering the same listener again replaces its entry. The old entry is
            // deactivated, and both are passed to the task. previousEntry is null on first
            // registration.
            ListenerEntry previousEntry = (ListenerEntry) ((Map) second).get(listener);
            if (previousEntry != null) {
                previousEntry.active.set(false);
            }
            ListenerEntry newEntry = new ListenerEntry(listener, executor);
            ((Map) second).put(listener, newEntry);
            ExecutorProvider.io().execute(new DispatchTask(4, this, previousEntry, newEntry));
        }
    }

    @Override
    public final void dispatchStartEvent(int windowIndex, MediaPeriodId periodId) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new PairEventTask(this, pair, 0));
        }
    }

    @Override
    public final void dispatchOutcome(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new DispatchTask(28, this, pair, loadData));
        }
    }

    @Override
    public final void addHandler(ResultListener listener, Executor executor) {
        ((FrameSource) first).addHandler(new ListenerWrapper(this, listener, 1), executor);
    }

    @Override
    public final String describeBitmapOf(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final int getFrameCount() {
        return ((FrameSource) first).getFrameCount();
    }

    @Override
    public final int getOrientation(HeaderParser parser) throws IOException {
        try {
            // The parser reads the buffer in first, using the array pool in second.
            return parser.getOrientation((ByteBuffer) first, (ArrayPool) second);
        } finally {
            // The buffer is rewound even if parsing throws, so the next reader does not start
            // mid-buffer.
            BufferUtils.rewind((ByteBuffer) first);
        }
    }

    @Override
    public final void onInitFail(String message) {
        AdError error = com.bumptech.glide.d_2.r(105, message);
        ((InitializationCompleteCallback) first).onInitializationFailed(error.getMessage());
        Log.w(MintegralMediationAdapter.TAG, error.toString());
    }

    @Override
    public final void onInitSuccess() {
        ((InitializationCompleteCallback) first).onInitializationSucceeded();
    }

    @Override
    public final int getEncodeStrategy(EncodeOptions options) {
        return ((ResourceWriter) second).getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(Object resource, File file, EncodeOptions options) {
        DrawableResource drawableResource = (DrawableResource) resource;
        // The drawable must be a BitmapDrawable, or this cast throws. Its bitmap is wrapped with
        // the pool in first and encoded by the writer in second.
        return ((ResourceWriter) second).encode(
                new BitmapResourceWrapper(((BitmapDrawable) drawableResource.get()).getBitmap(), (BitmapPool) first),
                file, options);
    }

    @Override
    public final void dispatchDone(int windowIndex, MediaPeriodId periodId,
                                   LoadEventInfo loadEventInfo, MediaLoadData loadData) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new MediaEventTask(this, pair, loadEventInfo, loadData, 0));
        }
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((AppModule) second).pollBitmap();
    }

    @Override
    public final Surface getSurface() {
        return ((FrameSource) first).getSurface();
    }

    @Override
    public final String describeBitmapWith(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 11:
                // Kind 11 prints both components. Kind 21 prints only second.
                return "Pair{" + first + " " + second + "}";
            case 21:
                return "AttributeStrategy:\n  " + second;
            default:
                return super.toString();
        }
    }

    @Override
    public final int getByteCount(Bitmap bitmap) {
        return BitmapSizes.sizeOf(bitmap);
    }

    @Override
    public final void dispatchProgress(int windowIndex, MediaPeriodId periodId, int value) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new ProgressDispatchTask(this, pair, value, 9));
        }
    }

    /** Collects the smallest system window insets over the pager and its children. */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewInsets.onApplyWindowInsets(view, insets);
        // Consumed insets are returned untouched, and the bounds in first keep their previous
        // values.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The bounds start as the pager's own system window insets.
        Rect bounds = (Rect) first;
        bounds.left = applied.getSystemWindowInsetLeft();
        bounds.top = applied.getSystemWindowInsetTop();
        bounds.right = applied.getSystemWindowInsetRight();
        bounds.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) second).getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the same insets from the pager, not a copy reduced by earlier
            // children.
            WindowInsetsCompat childInsets = ViewInsets.dispatchApplyWindowInsets(((ViewPager) second).getChildAt(i), applied);
            // Each side keeps the smallest value seen. For example, a pager top of 48 with
            // children reporting 48 and 0 gives 0.
            bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
        }
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // Only the system window insets are replaced with the minima. Everything else is carried
        // over from the applied insets.
        CallbackBuilder builder = new CallbackBuilder(applied);
        InsetValues values = InsetValues.of(left, top, right, bottom);
        ((InsetsBuilder) builder.impl).setSystemWindowInsets(values);
        return builder.build();
    }

    @Override
    public final void dispatchError(int windowIndex, MediaPeriodId periodId, Exception exception) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new DispatchTask(29, this, pair, exception));
        }
    }

    @Override
    public final void dispatchCancel(int windowIndex, MediaPeriodId periodId) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new PairEventTask(this, pair, 3));
        }
    }

    @Override
    public final void dispatchAttemptFailed(int windowIndex, MediaPeriodId periodId,
                                            LoadEventInfo loadEventInfo, MediaLoadData loadData,
                                            IOException error, boolean wasCanceled) {
        Pair pair = resolveKey(windowIndex, periodId);
        if (pair != null) {
            EventHandler dispatcher = ((DispatchHolder) second).dispatcher;
            ((HandlerDispatcher) dispatcher).post(new dt(this, pair, loadEventInfo, loadData, error, wasCanceled, 1));
        }
    }


    public TaggedHolderLibraryCases(AppPreferencesRepoImpl appPreferences, ValueMapper mapper) {
        this.kind = 13;
        this.first = appPreferences;
        this.second = mapper;
    }

    public TaggedHolderLibraryCases(WorkDatabase database) {
        this.kind = 0;
        this.first = database;
        // The insert adapter is built with this holder and the same database that
        // readLongPreference and writeRecord use.
        this.second = new PreferenceInsertAdapter(this, database, 1);
    }

    public TaggedHolderLibraryCases(CameraCaptureSession session, HandlerHolder handlerHolder) {
        this.kind = 3;
        // A null session fails here at construction, rather than at the first capture call.
        Objects.requireNonNull(session);
        this.first = session;
        this.second = handlerHolder;
    }


    public TaggedHolderLibraryCases(CameraInfoSource source) {
        this.kind = 2;
        this.first = source;
        MutableLiveData liveData = new MutableLiveData();
        this.second = liveData;
        // The state holder is seeded with an initial value before the constructor returns.
        liveData.postValue(new CameraStateValue(5, null));
    }

    public TaggedHolderLibraryCases(int kind) {
        this.kind = kind;
        // Kind 11 leaves both fields null, and kinds 26 and 27 do the same. Kind 28 gets only a
        // map. Unlisted kinds get a state holder plus the map that listener registration locks on.
        if (kind != 11) {
            if (kind != 21) {
                switch (kind) {
                    case 26:
                        return;
                    case 27:
                        return;
                    case 28:
                        this.second = new HashMap<>();
                        return;
                    default:
                        this.first = new MutableLiveData();
                        this.second = new HashMap<>();
                        return;
                }
            }
            // Reached only for kind 21, which gets a bitmap pool and its backing store.
            this.first = new BitmapPoolImpl(0);
            this.second = new AppModule(20);
        }
    }

    public TaggedHolderLibraryCases(BitmapDecoder decoder) {
        this.kind = 4;
        this.first = decoder;
    }

    public TaggedHolderLibraryCases(ContentResolver contentResolver, Uri collectionUri) {
        this.kind = 6;
        MediaStoreOptionsBuilder builder = new MediaStoreOptionsBuilder();
        this.first = builder;
        builder.sizeLimit = 0L;
        ((MediaStoreOptionsBuilder) this.first).durationLimit = 0L;
        CoroutineLauncher.requireNonNull(contentResolver, "Content resolver can't be null.");
        CoroutineLauncher.requireNonNull(collectionUri, "Collection Uri can't be null.");
        // first and second refer to the same builder object.
        MediaStoreOptionsBuilder optionsBuilder = (MediaStoreOptionsBuilder) (this.second = this.first);
        optionsBuilder.contentResolver = contentResolver;
        optionsBuilder.collectionUri = collectionUri;
        ContentValues contentValues = StoreOptions.DEFAULT_CONTENT_VALUES;
        // Checked after the resolver and URI are already stored. A throw here still leaves the
        // object unconstructed.
        if (contentValues == null) {
            throw new NullPointerException("Null contentValues");
        }
        optionsBuilder.contentValues = contentValues;
    }

    public TaggedHolderLibraryCases(ViewPager viewPager) {
        this.kind = 10;
        this.second = viewPager;
        // One Rect is reused across inset passes and overwritten each time.
        this.first = new Rect();
    }

}
