/*
 * Holds state for several unrelated roles in six untyped fields, and which constructor built the
 * instance decides what each field holds; every method casts a field to the type it expects. Built
 * from a NavController, it finds the host Activity and a relaunch Intent, then searches the
 * navigation graph breadth-first for a destination id. As a hide-job helper it exposes
 * preferences, a file helper, a WorkManager and a repository, writes one database row per hidden
 * file by category, and runs or cancels one lazily started hide coroutine plus WorkManager work
 * tagged "Hide". A static helper turns star drawables into a layered rating drawable.
 */
package app.hidemedia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.DialogUtils;

import actions.HideFilesJobKt;
import actions.MediaFileHelper;
import android.content.SharedPreferences;
import androidx.work.WorkManager;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import kotlin.Unit;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.filemanager.CountTextUpdater;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.ads.AppUtils;
import app.ads.FileTypes;
import android.content.ContextWrapper;
import androidx.appcompat.widget.ResourceManagerInternal;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import app.media.HideMediaRepository;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class HideMediaHelper {
    // The fields hold different values depending on which constructor created the instance.
    public Object context;
    /**
     * Holds the found Activity, a drawable id array, the ContentResolver, or the SharedPreferences
     * that getPreferences casts it to.
     */
    public Object activity;
    /**
     * Holds the relaunch Intent, a drawable id array, the Uri, or the HideMediaRepository that
     * getRepository reads.
     */
    public Object intent;
    /**
     * Holds the NavGraph searched by findDestination, a drawable id array, the ContentValues, or
     * the MediaFileHelper.
     */
    public Object navController;
    /**
     * Holds an empty ArrayList, a drawable id array, or the WorkManager used by cancelHideWork.
     */
    public Object destinations;
    /**
     * Holds a drawable id array or the running hide Job.
     */
    public Object job;

    /**
     * Delegates with flag 2, so the Activity and relaunch Intent are resolved first; the graph
     * then replaces navController, which findDestination relies on.
     */
    public HideMediaHelper(NavController navController) {
        this(navController.getContext(), 2);
        this.navController = navController.getGraph();
    }

    /**
     * Any flag other than 5 fills all six fields with arrays of drawable resource ids, the kind
     * containsId scans; flag 5 leaves every field null.
     */
    public HideMediaHelper(int flag) {
        if (flag != 5) {
            this.context = new int[]{2131231013, 2131231011, 2131230937};
            this.activity = new int[]{2131230961, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
            this.intent = new int[]{2131231010, 2131231012, 2131230954, R.drawable.abc_text_cursor_material, 2131231007, 2131231008, 2131231009};
            this.navController = new int[]{2131230986, R.drawable.abc_cab_background_internal_bg, 2131230985};
            this.destinations = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
            this.job = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
            return;
        }
    }

    /**
     * Only these three fields are set; context, destinations and job stay null.
     */
    public HideMediaHelper(ContentResolver activity, Uri intent, ContentValues navController) {
        this.activity = activity;
        this.intent = intent;
        this.navController = navController;
    }

    /**
     * Flag 6 stores only the context and leaves the other fields for later assignment; any other
     * flag resolves the Activity and a relaunch Intent.
     */
    public HideMediaHelper(Context context, int flag) {
        if (flag != 6) {
            this.context = context;
            Intent launchIntent;
            // Walk the chain of wrapped contexts and take the first Activity found.
            Activity foundActivity = (Activity) SequencesKt.firstOrNull(SequencesKt.filter(SequencesKt.generateSequence(context, (Function1<Context, Context>) c -> c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null), (Function1<Context, Boolean>) c -> c instanceof Activity));
            this.activity = foundActivity;
            if (foundActivity != null) {
                // Relaunches the same Activity class that was found.
                launchIntent = new Intent((Context) this.context, ((Activity) activity).getClass());
            } else {
                // With no Activity, it falls back to the package's launch entry, and to an empty
                // Intent if there is none, so intent is never null after this block.
                launchIntent = ((Context) this.context).getPackageManager().getLaunchIntentForPackage(((Context) this.context).getPackageName());
                if (launchIntent == null) {
                    launchIntent = new Intent();
                }
            }
            launchIntent.addFlags(268468224);
            this.intent = launchIntent;
            this.destinations = new ArrayList();
            return;
        }
        this.context = context;
    }

    /**
     * Builds one HideMediaModelDB row from the hidden file, its original location and the model,
     * then inserts it through the repository as a suspend call. A category outside the six cases
     * inserts nothing and returns Unit at once.
     */
    public static final Object saveMediaByType(HideMediaHelper helper, String category, HideMediaModel model, File hiddenFile, File originalFile, kotlin.coroutines.Continuation continuation) {
        Object result;
        switch (category) {
            case "Photos": {
                HideMediaRepository repository = helper.getRepository();
                // The row id is the current wall-clock time in milliseconds.
                Long id = System.currentTimeMillis();
                String name = hiddenFile.getName();
                String hiddenPath = hiddenFile.getAbsolutePath();
                String originalPath = originalFile.getAbsolutePath();
                // In this layout the third column is empty and the eleventh holds the extension;
                // Documents rows put the extension third and the MIME type eleventh, and Audios
                // rows put the thumbnail third.
                result = repository.insert(new HideMediaModelDB(id, name, "", "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), "", "Photos", FilesKt.getExtension(hiddenFile), false, false, 0L), continuation);
                break;
            }
            case "Videos": {
                HideMediaRepository repository = helper.getRepository();
                Long id = System.currentTimeMillis();
                String name = hiddenFile.getName();
                String hiddenPath = hiddenFile.getAbsolutePath();
                String originalPath = originalFile.getAbsolutePath();
                // Videos keep the duration already on the model; Photos and Intruder rows store an
                // empty duration.
                result = repository.insert(new HideMediaModelDB(id, name, "", "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), model.getFileDuration(), "Videos", FilesKt.getExtension(hiddenFile), false, false, 0L), continuation);
                break;
            }
            case "Documents": {
                HideMediaRepository repository = helper.getRepository();
                Long id = System.currentTimeMillis();
                String name = hiddenFile.getName();
                String extension = FilesKt.getExtension(hiddenFile);
                String hiddenPath = hiddenFile.getAbsolutePath();
                String originalPath = originalFile.getAbsolutePath();
                result = repository.insert(new HideMediaModelDB(id, name, extension, "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), "", "Documents", model.getFileMimeType(), false, false, 0L), continuation);
                break;
            }
            case "Files": {
                // The file manager's rows carry no size: it is read from the moved file (the last
                // argument), in the form the size sums parse ("1.5 kB").
                model.setFileSize(AppUtils.formatFileSize(originalFile.length()));
                // "Videos" survives only when the extension is in videoExtensions, because every
                // other branch overwrites it, including the final "Other".
                String type = "Videos";
                String duration = "";
                // Lower-casing with Locale.ROOT makes "IMG.JPG" give "jpg" whatever the device
                // locale, so it matches lower-case entries.
                String lowerExtension = FilesKt.getExtension(hiddenFile).toLowerCase(Locale.ROOT);
                // Sort the file into a media type by its extension.
                if (ArraysKt.contains(FileTypes.docExtensions, lowerExtension)) {
                    type = "Documents";
                } else if (ArraysKt.contains(FileTypes.imageExtensions, lowerExtension)) {
                    type = "Photos";
                } else if (ArraysKt.contains(FileTypes.videoExtensions, lowerExtension)) {
                    // The duration is read from the model's path, not from the hidden copy.
                    duration = AppUtils.getVideoDuration(model.getFilePath());
                } else if (ArraysKt.contains(FileTypes.audioExtensions, lowerExtension)) {
                    String filePath = model.getFilePath();
                    // A failed read keeps "00:00", a missing value gives "0", and a read that
                    // succeeds stores the parsed number as plain digits, for example "215000", not
                    // in mm:ss form.
                    duration = "00:00";
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(filePath);
                            String durationText = retriever.extractMetadata(9);
                            long durationMillis = durationText != null ? Long.parseLong(durationText) : 0L;
                            duration = String.valueOf(durationMillis);
                        } finally {
                            // Released in finally so the retriever is freed even when
                            // setDataSource or parsing throws.
                            retriever.release();
                        }
                    } catch (Exception ignored) {
                    }
                    type = "Audios";
                } else if (ArraysKt.contains(FileTypes.apkExtensions, lowerExtension)) {
                    type = "APK";
                } else {
                    type = "Other";
                }
                // Documents found through the file manager use the document column layout; all
                // other types use the media layout below.
                if (type.equals("Documents")) {
                    HideMediaRepository repository = helper.getRepository();
                    Long id = System.currentTimeMillis();
                    String name = hiddenFile.getName();
                    String extension = FilesKt.getExtension(hiddenFile);
                    String hiddenPath = hiddenFile.getAbsolutePath();
                    String originalPath = originalFile.getAbsolutePath();
                    result = repository.insert(new HideMediaModelDB(id, name, extension, "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), duration, type, model.getFileMimeType(), false, false, 0L), continuation);
                    break;
                }
                HideMediaRepository repository = helper.getRepository();
                Long id = System.currentTimeMillis();
                String name = hiddenFile.getName();
                String hiddenPath = hiddenFile.getAbsolutePath();
                String originalPath = originalFile.getAbsolutePath();
                result = repository.insert(new HideMediaModelDB(id, name, "", "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), duration, type, FilesKt.getExtension(hiddenFile), false, false, 0L), continuation);
                break;
            }
            case "Intruder": {
                HideMediaRepository repository = helper.getRepository();
                Long id = System.currentTimeMillis();
                String name = hiddenFile.getName();
                String hiddenPath = hiddenFile.getAbsolutePath();
                String originalPath = originalFile.getAbsolutePath();
                result = repository.insert(new HideMediaModelDB(id, name, "", "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), "", "Intruder", FilesKt.getExtension(hiddenFile), false, false, 0L), continuation);
                break;
            }
            case "Audios": {
                HideMediaRepository repository = helper.getRepository();
                Long id = System.currentTimeMillis();
                String name = hiddenFile.getName();
                String fileThumbnail = model.getFileThumbnail();
                String hiddenPath = hiddenFile.getAbsolutePath();
                String originalPath = originalFile.getAbsolutePath();
                result = repository.insert(new HideMediaModelDB(id, name, fileThumbnail, "", hiddenPath, originalPath, model.getFileSize(), model.getFileDate(), model.getFileDuration(), "Audios", FilesKt.getExtension(hiddenFile), false, false, 0L), continuation);
                break;
            }
            default:
                return Unit.INSTANCE;
        }
        // If insert suspended, the marker is passed up so the caller resumes later; otherwise the
        // insert finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancels the running hide coroutine and all WorkManager work tagged "Hide", then runs action.
     * Cancel only asks the job to stop, so the coroutine may still be winding down when action
     * runs. If no WorkManager is stored, cancelHideWork throws and action never runs.
     */
    public final void cancelAndRun(Function0 action) {
        Job job = (Job) this.job;
        if (job != null) {
            job.cancel(null);
        }
        cancelHideWork();
        action.invoke();
    }

    public final void cancelHideWork() {
        // Works only on a helper whose destinations field holds a WorkManager; null raises the
        // uninitialized-property error.
        WorkManager workManager = (WorkManager) this.destinations;
        if (workManager == null) {
            DialogUtils.throwUninitializedPropertyAccessException("workManager");
            throw null;
        }
        workManager.cancelAllWorkByTag("Hide");
    }

    /**
     * Breadth-first search over the graph in navController, returning the first destination with
     * the id, or null when none has it.
     */
    public final NavDestination findDestination(int destId) {
        ArrayDeque deque = new ArrayDeque();
        NavGraph navGraph = (NavGraph) this.navController;
        // The root is checked first, so passing the graph's own id returns the graph itself.
        deque.addLast(navGraph);
        while (!deque.isEmpty()) {
            NavDestination node = (NavDestination) deque.removeFirst();
            if (node.getId() == destId) {
                return node;
            }
            // Children of nested graphs go to the back of the queue, so a shallower match is found
            // before a deeper one.
            if (node instanceof NavGraph) {
                Iterator iterator = ((NavGraph) node).iterator();
                while (iterator.hasNext()) {
                    deque.addLast((NavDestination) iterator.next());
                }
            }
        }
        return null;
    }

    /** Hide-job helper (flag 6): the preferences stored in activity by ViewModelComponent.createMediaRepository. */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.activity;
    }

    /** Hide-job helper (flag 6): the MediaFileHelper stored in navController. */
    public final MediaFileHelper getHideMediaUtils() {
        return (MediaFileHelper) this.navController;
    }

    /** Hide-job helper (flag 6): the WorkManager stored in destinations. */
    public final WorkManager getWorkManager() {
        return (WorkManager) this.destinations;
    }

    public final HideMediaRepository getRepository() {
        // The repository is read from the intent field; if it was never set, this throws naming
        // hideMediaRepository instead of returning null.
        HideMediaRepository hideMediaRepository = (HideMediaRepository) this.intent;
        if (hideMediaRepository != null) {
            return hideMediaRepository;
        }
        DialogUtils.throwUninitializedPropertyAccessException("hideMediaRepository");
        throw null;
    }

    /**
     * Linear scan that returns on the first equal id; an empty array gives false.
     */
    public static boolean containsId(int id, int[] drawableIds) {
        for (int i : drawableIds) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    public static LayerDrawable createRatingDrawable(ResourceManagerInternal resourceManager, Context context, int resId) {
        // For example, a dimension that resolves to 32 px makes every star layer a 32×32 bitmap.
        int pixels = context.getResources().getDimensionPixelSize(resId);
        Drawable starSource = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarSource = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable emptyStarDrawable;
        BitmapDrawable fullStarDrawable;
        // A bitmap that already has the exact size is reused as it is; anything else is drawn into
        // a new bitmap below.
        if (starSource instanceof BitmapDrawable && starSource.getIntrinsicWidth() == pixels && starSource.getIntrinsicHeight() == pixels) {
            emptyStarDrawable = (BitmapDrawable) starSource;
            // The full-star layer shares the same bitmap but is a separate drawable, so its tile
            // mode does not affect the empty layer.
            fullStarDrawable = new BitmapDrawable(emptyStarDrawable.getBitmap());
        } else {
            // Draws the source at pixels×pixels into an ARGB_8888 bitmap; both star layers wrap
            // this one bitmap.
            Bitmap emptyBitmap = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(emptyBitmap);
            starSource.setBounds(0, 0, pixels, pixels);
            starSource.draw(canvas);
            emptyStarDrawable = new BitmapDrawable(emptyBitmap);
            fullStarDrawable = new BitmapDrawable(emptyBitmap);
        }
        // Repeating horizontally lets one star bitmap tile into a row of stars as the progress
        // layer widens.
        fullStarDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfStarDrawable;
        if ((halfStarSource instanceof BitmapDrawable) && halfStarSource.getIntrinsicWidth() == pixels && halfStarSource.getIntrinsicHeight() == pixels) {
            halfStarDrawable = (BitmapDrawable) halfStarSource;
        } else {
            Bitmap halfEmptyBitmap = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(halfEmptyBitmap);
            halfStarSource.setBounds(0, 0, pixels, pixels);
            halfStarSource.draw(canvas2);
            halfStarDrawable = new BitmapDrawable(halfEmptyBitmap);
        }
        // Layer order is empty, half, then full star, so full stars draw on top.
        LayerDrawable ratingDrawable = new LayerDrawable(new Drawable[]{emptyStarDrawable, halfStarDrawable, fullStarDrawable});
        // A progress bar finds its background, secondary and primary layers by these standard ids.
        ratingDrawable.setId(0, android.R.id.background);
        ratingDrawable.setId(1, android.R.id.secondaryProgress);
        ratingDrawable.setId(2, android.R.id.progress);
        return ratingDrawable;
    }

    /**
     * Cancels any earlier hide job, then runs HideFilesJobKt.hideFilesJob on the IO dispatcher,
     * passing this helper, the list, the media type, the counter and the callback.
     */
    public final void startHideJob(CoroutineScope viewModelScope, ArrayList hiddenList, CountTextUpdater countTextUpdater, Function0 callback, String mediaType) {
        Job previousJob = (Job) this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Stored before it starts, so the job's first pass already finds itself active.
        Job hideJob = kotlinx.coroutines.BuildersKt.launch(viewModelScope, Dispatchers.IO, kotlinx.coroutines.CoroutineStart.LAZY, (scope, cont) -> HideFilesJobKt.hideFilesJob(this, hiddenList, mediaType, countTextUpdater, callback, cont));
        this.job = hideJob;
        hideJob.start();
    }

    /**
     * Leaves every field null; each getter and cast then finds nothing.
     */
    public HideMediaHelper() {
    }
}
