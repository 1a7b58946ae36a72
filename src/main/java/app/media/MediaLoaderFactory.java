/*
 * LoaderManager callbacks that query MediaStore for one kind of media and hand the rows to a
 * background load function. queryType picks the kind, and with it the URI, the projection and the
 * class scanState must be (FileScanState, AudioScanState, DocumentScanState, ServiceRegistry or
 * MediaSourceId); filterName picks the selection. onCreateLoader builds the MediaCursorLoader and
 * sets scanState.scanning; onLoadFinished copies the finished cursor into memory and launches the
 * matching load function on Dispatchers.IO with the copy, scanState and callback. A scanState of
 * the wrong class fails with ClassCastException, directly in onCreateLoader and inside the
 * launched job for onLoadFinished.
 */
package app.media;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.util.Log;

import app.adapter.CoroutineScopeProvider;
import androidx.loader.app.LoaderManager;
import com.google.android.material.datepicker.e_2;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import helpers.ActivityFinisher;
import androidx.loader.content.Loader;
import loader.MediaCursorLoader;
import launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLoaderFactory implements LoaderManager.LoaderCallbacks<Cursor> {
    // 0 files, 1 audios, 2 documents, 3 photos, anything else videos
    public final int queryType;
    /**
     * Must be non-null because length() is called on it. Empty means the whole collection with
     * scanning true, "Internal Storage" means files directly in the storage root, the kind's "All
     * ..." name means the whole collection with scanning false, and any other value is matched
     * against the _data path.
     */
    public final String filterName;
    /**
     * Untyped so one factory serves all five kinds; it is cast per case and its scanning flag is
     * written on every onCreateLoader call.
     */
    public final Object scanState;
    /**
     * Passed through unchanged to the load function; this class never calls it.
     */
    public final Function2 callback;

    /**
     * Argument order is filter name, scan state, callback, then query type.
     */
    public MediaLoaderFactory(String str, Object obj, Function2 coroutineFunction, int i) {
        this.queryType = i;
        this.filterName = str;
        this.scanState = obj;
        this.callback = coroutineFunction;
    }

    @Override
    public final MediaCursorLoader onCreateLoader(int id, android.os.Bundle args) {
        switch (this.queryType) {
            case 0:
                String[] projection = {"_data", "title", "_display_name", "_size", "date_modified", "mime_type"};
                MediaCursorLoader fileLoader = null;
                FileScanState loadFiles = (FileScanState) this.scanState;
                String filterName = this.filterName;
                if (filterName.length() > 0) {
                    if (Intrinsics.areEqual(filterName, "Internal Storage")) {
                        loadFiles.scanning = false;
                        // Root-only selection: the first pattern keeps paths under
                        // /storage/emulated/0/, the second drops any with a further slash. E.g.
                        // /storage/emulated/0/a.pdf is kept, /storage/emulated/0/Download/a.pdf is
                        // dropped.
                        fileLoader = new MediaCursorLoader(loadFiles.context, MediaStore.Files.getContentUri("external"), projection, "_data LIKE ? AND NOT _data LIKE ?", new String[]{"/storage/emulated/0/%", "/storage/emulated/0/%/%"});
                    } else if (Intrinsics.areEqual(filterName, "All APK")) {
                        // "All APK" runs the same unfiltered query as an empty name; only the
                        // scanning flag differs.
                        loadFiles.scanning = false;
                        fileLoader = new MediaCursorLoader(loadFiles.context, MediaStore.Files.getContentUri("external"), projection, null, null);
                    } else {
                        loadFiles.scanning = false;
                        // Unlike the audio, photo and video cases, the pieces around the name are
                        // bare %, not %/ and /%, so the name is not tied to a whole folder
                        // component.
                        fileLoader = new MediaCursorLoader(loadFiles.context, MediaStore.Files.getContentUri("external"), projection, "_data LIKE ?", new String[]{ActivityFinisher.concat("%", filterName, "%")});
                    }
                } else {
                    loadFiles.scanning = true;
                    // Empty filter: no selection, so the Files collection is queried unrestricted
                    // and scanning is marked true.
                    fileLoader = new MediaCursorLoader(loadFiles.context, MediaStore.Files.getContentUri("external"), projection, null, null);
                }
                return fileLoader;
            case 1:
                // Audio adds album_id and duration to the columns read.
                String[] audioProjection = {"_data", "title", "_display_name", "album_id", "_size", "date_modified", "mime_type", "duration"};
                MediaCursorLoader audioLoader = null;
                AudioScanState audioScanState = (AudioScanState) this.scanState;
                String filterName2 = this.filterName;
                if (filterName2.length() > 0) {
                    if (Intrinsics.areEqual(filterName2, "Internal Storage")) {
                        audioScanState.scanning = false;
                        audioLoader = new MediaCursorLoader(audioScanState.context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, "_data LIKE ? AND NOT _data LIKE ?", new String[]{"/storage/emulated/0/%", "/storage/emulated/0/%/%"});
                    } else if (Intrinsics.areEqual(filterName2, "All Audios")) {
                        audioScanState.scanning = false;
                        audioLoader = new MediaCursorLoader(audioScanState.context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, null, null);
                    } else {
                        audioScanState.scanning = false;
                        // With the pieces joined, the name must sit between two slashes, e.g.
                        // "Music" fits /x/Music/a.mp3 but not /x/MyMusic/a.mp3.
                        audioLoader = new MediaCursorLoader(audioScanState.context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, "_data LIKE ?", new String[]{ActivityFinisher.concat("%/", filterName2, "/%")});
                    }
                } else {
                    audioScanState.scanning = true;
                    audioLoader = new MediaCursorLoader(audioScanState.context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, null, null);
                }
                return audioLoader;
            case 2:
                String[] documentProjection = {"_data", "title", "_display_name", "_size", "date_modified", "mime_type"};
                MediaCursorLoader documentLoader = null;
                // Documents query the same Files URI as case 0 with the same columns; nothing in
                // any selection here limits rows to document types.
                DocumentScanState loadDocuments = (DocumentScanState) this.scanState;
                String filterName3 = this.filterName;
                if (filterName3.length() > 0) {
                    if (Intrinsics.areEqual(filterName3, "Internal Storage")) {
                        loadDocuments.scanning = false;
                        documentLoader = new MediaCursorLoader(loadDocuments.context, MediaStore.Files.getContentUri("external"), documentProjection, "_data LIKE ? AND NOT _data LIKE ?", new String[]{"/storage/emulated/0/%", "/storage/emulated/0/%/%"});
                    } else if (Intrinsics.areEqual(filterName3, "All Documents")) {
                        loadDocuments.scanning = false;
                        documentLoader = new MediaCursorLoader(loadDocuments.context, MediaStore.Files.getContentUri("external"), documentProjection, null, null);
                    } else {
                        loadDocuments.scanning = false;
                        documentLoader = new MediaCursorLoader(loadDocuments.context, MediaStore.Files.getContentUri("external"), documentProjection, "_data LIKE ?", new String[]{ActivityFinisher.concat("%", filterName3, "%")});
                    }
                } else {
                    loadDocuments.scanning = true;
                    documentLoader = new MediaCursorLoader(loadDocuments.context, MediaStore.Files.getContentUri("external"), documentProjection, null, null);
                }
                return documentLoader;
            case 3:
                String[] photoProjection = {"_data", "title", "_display_name", "_size", "date_modified", "mime_type"};
                MediaCursorLoader photoLoader = null;
                // Photos read from the Images collection, whose scan state is a ServiceRegistry;
                // only its context and scanning fields are used here.
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.scanState;
                String filterName4 = this.filterName;
                if (filterName4.length() > 0) {
                    if (Intrinsics.areEqual(filterName4, "Internal Storage")) {
                        serviceRegistry.scanning = false;
                        photoLoader = new MediaCursorLoader(serviceRegistry.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoProjection, "_data LIKE ? AND NOT _data LIKE ?", new String[]{"/storage/emulated/0/%", "/storage/emulated/0/%/%"});
                    } else if (Intrinsics.areEqual(filterName4, "All Photos")) {
                        serviceRegistry.scanning = false;
                        photoLoader = new MediaCursorLoader(serviceRegistry.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoProjection, null, null);
                    } else {
                        serviceRegistry.scanning = false;
                        photoLoader = new MediaCursorLoader(serviceRegistry.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoProjection, "_data LIKE ?", new String[]{ActivityFinisher.concat("%/", filterName4, "/%")});
                    }
                } else {
                    serviceRegistry.scanning = true;
                    photoLoader = new MediaCursorLoader(serviceRegistry.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoProjection, null, null);
                }
                return photoLoader;
            default:
                // Videos read from the Video collection and add duration; any queryType other than
                // 0 to 3 lands here and needs a MediaSourceId state.
                String[] videoProjection = {"_data", "title", "_display_name", "_size", "date_modified", "mime_type", "duration"};
                MediaCursorLoader videoLoader = null;
                MediaSourceId mediaSourceId = (MediaSourceId) this.scanState;
                String filterName5 = this.filterName;
                if (filterName5.length() > 0) {
                    if (Intrinsics.areEqual(filterName5, "Internal Storage")) {
                        mediaSourceId.scanning = false;
                        videoLoader = new MediaCursorLoader(mediaSourceId.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, "_data LIKE ? AND NOT _data LIKE ?", new String[]{"/storage/emulated/0/%", "/storage/emulated/0/%/%"});
                    } else if (Intrinsics.areEqual(filterName5, "All Videos")) {
                        mediaSourceId.scanning = false;
                        videoLoader = new MediaCursorLoader(mediaSourceId.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, null, null);
                    } else {
                        mediaSourceId.scanning = false;
                        videoLoader = new MediaCursorLoader(mediaSourceId.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, "_data LIKE ?", new String[]{ActivityFinisher.concat("%/", filterName5, "/%")});
                    }
                } else {
                    mediaSourceId.scanning = true;
                    videoLoader = new MediaCursorLoader(mediaSourceId.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, null, null);
                }
                return videoLoader;
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, Cursor cursor) {
        // Every finished load starts a new job on Dispatchers.IO. A copy of the cursor is passed
        // on, and the loader's cursor is not closed here.
        final Cursor rows = copyCursor(cursor);
        switch (this.queryType) {
            case 0:
                e_2.q(loader, "loader");
                // Each launch builds a fresh IO scope that is not kept, so nothing in this class
                // can cancel the job once started.
                CoroutineLauncher.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, (scope, cont) -> LoadFilesSuspendKt.loadFilesSuspend(rows, (FileScanState) this.scanState, this.callback, cont), 3);
                return;
            case 1:
                e_2.q(loader, "loader");
                CoroutineLauncher.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, (scope, cont) -> LoadAudiosSuspendKt.loadAudiosSuspend(rows, (AudioScanState) this.scanState, this.callback, cont), 3);
                return;
            case 2:
                e_2.q(loader, "loader");
                CoroutineLauncher.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, (scope, cont) -> MediaAlbumLoaderKt.loadMediaAlbums(rows, (DocumentScanState) this.scanState, this.callback, cont), 3);
                return;
            case 3:
                e_2.q(loader, "loader");
                // Only the photo path logs, under tag "loader", just before its job is launched.
                Log.d("loader", "onLoadStart");
                CoroutineLauncher.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, (scope, cont) -> PhotosLoader.INSTANCE.load(rows, (ServiceRegistry) this.scanState, this.callback, cont), 3);
                return;
            default:
                e_2.q(loader, "loader");
                // The video load also receives filterName, unlike the other four.
                CoroutineLauncher.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, (scope, cont) -> VideosLoader.INSTANCE.load(rows, (MediaSourceId) this.scanState, this.filterName, this.callback, cont), 3);
                return;
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    /**
     * Returns an in-memory MatrixCursor with the same column names and one row per source row, or
     * null for a null cursor; an empty cursor gives a copy with columns but no rows.
     */
    private static Cursor copyCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String[] columns = cursor.getColumnNames();
        // getCount is only a capacity hint; Math.max keeps it from being negative.
        MatrixCursor copy = new MatrixCursor(columns, Math.max(cursor.getCount(), 0));
        int position = cursor.getPosition();
        // Position -1 is before the first row, so the first moveToNext lands on row 0 whatever
        // position the caller left.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Values keep their SQLite storage class: integers become Long, floats Double,
                // blobs byte[], nulls null, and text falls to getString.
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_NULL:
                        row[i] = null;
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        row[i] = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row[i] = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        row[i] = cursor.getBlob(i);
                        break;
                    default:
                        row[i] = cursor.getString(i);
                        break;
                }
            }
            copy.addRow(row);
        }
        // Restores the caller's position, e.g. a three-row cursor left at row 1 is read through
        // rows 0 to 2 and put back at row 1.
        cursor.moveToPosition(position);
        return copy;
    }
}
