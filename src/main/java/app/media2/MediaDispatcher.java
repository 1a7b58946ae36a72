/*
 * Wraps one of several repositories, a Vibrator or another object, and routes each method call to
 * it by an int variant. Each constructor fixes the variant and stores its first argument as
 * target; a second tag argument only chooses the overload and is not kept. Each method casts
 * target to the type its branch expects, so a branch reached with a target of another type throws
 * ClassCastException. The suspending methods pass the caller's Continuation on to the DAO, while
 * the last three block the calling thread with runBlocking.
 */
package app.media2;

import android.os.Build;
import android.os.Vibrator;

import androidx.lifecycle.LiveData;

import app.data.NotesDataSource;
import kotlin.coroutines.Continuation;
import app.billing.ModelMapper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.lock.LockStore;
import app.media.AudioScanState;
import app.media.DocumentScanState;
import app.media.FileScanState;
import app.media.HideMediaRepository;
import app.media.MediaLoaderFactory;
import app.media.MediaSourceId;
import app.media.ServiceRegistry;
import helpers.ActivityFinisher;
import app.camera2.NotepadUtils;

public final class MediaDispatcher {
    // Selects which operation this instance performs; set by the chosen constructor.
    public final int variant;
    /**
     * Declared as Object because its type depends on the constructor; only the casts in each
     * method give it a type.
     */
    public final Object target;

    /**
     * The int tag is ignored. Variant 1 makes deleteFileSuspend call deleteFileAfterWeek.
     */
    public MediaDispatcher(HideMediaRepository hideMediaRepository, int tag) {
        this.variant = 1;
        this.target = hideMediaRepository;
    }

    /**
     * Variants 1 and 2 pass COROUTINE_SUSPENDED through, so the caller resumes later. Otherwise
     * they return Unit and drop whatever the DAO returned. Every other variant returns the result
     * of getDeletionFiles as it is. For example, a dispatcher from the Object-tag constructor
     * (variant 2) calls deleteFile(value) and yields Unit.
     */
    public final Object deleteFileSuspend(Long value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object result = null;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object receiver = this.target;
        switch (i) {
            case 1:
                result = ((HideMediaRepository) receiver).dao.deleteFileAfterWeek(value, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            case 2:
                result = ((HideMediaRepository) receiver).dao.deleteFile(value, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            default:
                return ((HideMediaRepository) receiver).dao.getDeletionFiles(value, continuation);
        }
    }

    /**
     * Variants 3, 6, 7 and 16 each pass their own scan-state type with a fixed last argument: 2,
     * 0, 1 and 3. Every other variant expects a MediaSourceId and passes 4. Each branch first
     * hands albumName to e_2.q with the label "albumName".
     */
    public final MediaLoaderFactory createAlbum(String albumName, Function2 coroutineFunction) {
        // Starts at 2, which variant 3 uses; the default branch sets it to 4.
        int i = 2;
        switch (this.variant) {
            case 3:
                com.google.android.material.datepicker.e_2.q(albumName, "albumName");
                DocumentScanState documentScanState = (DocumentScanState) this.target;
                // getClass() throws NullPointerException when target is null, so a missing source
                // fails before any factory is built; the same holds in each branch.
                documentScanState.getClass();
                return new MediaLoaderFactory(albumName, documentScanState, coroutineFunction, i);
            case 6:
                com.google.android.material.datepicker.e_2.q(albumName, "albumName");
                FileScanState fileScanState = (FileScanState) this.target;
                fileScanState.getClass();
                return new MediaLoaderFactory(albumName, fileScanState, coroutineFunction, 0);
            case 7:
                com.google.android.material.datepicker.e_2.q(albumName, "albumName");
                AudioScanState audioScanState = (AudioScanState) this.target;
                audioScanState.getClass();
                return new MediaLoaderFactory(albumName, audioScanState, coroutineFunction, 1);
            case 16:
                com.google.android.material.datepicker.e_2.q(albumName, "albumName");
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.target;
                serviceRegistry.getClass();
                return new MediaLoaderFactory(albumName, serviceRegistry, coroutineFunction, 3);
            default:
                com.google.android.material.datepicker.e_2.q(albumName, "albumName");
                i = 4;
                MediaSourceId mediaScanState = (MediaSourceId) this.target;
                mediaScanState.getClass();
                return new MediaLoaderFactory(albumName, mediaScanState, coroutineFunction, i);
        }
    }

    /**
     * Variant 17 ignores flag and always asks for trash rows. Every variant other than 4 and 17
     * treats target as a LockStore, which only variants 22, 23, 24, 26 and 27 hold.
     */
    public final LiveData observeCount(boolean flag) {
        switch (this.variant) {
            case 4:
                return ((HideMediaRepository) this.target).dao.getAllDrareViaCount(flag);
            case 17:
                return ((HideMediaRepository) this.target).dao.getTrashMedia(true);
            default:
                return ((LockStore) this.target).dao.getLockAppsCount(flag);
        }
    }

    /**
     * Rows marked isTrash (flag true) or not, newest delete date first; the trash screen's list.
     */
    public final LiveData<java.util.List<com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB>> getTrashItems(boolean flag) {
        return ((HideMediaRepository) this.target).dao.getTrashMedia(flag);
    }

    /**
     * Every branch passes false as the second DAO argument, and the name goes through unchanged.
     * Variant 5 reads intruder photos, 12 free intruder photos, 14 a count, and all others
     * getDrareVia.
     */
    public final LiveData observeMedia(String name) {
        int i = this.variant;
        Object receiver = this.target;
        switch (i) {
            case 5:
                HideMediaRepository intruderRepository = (HideMediaRepository) receiver;
                intruderRepository.getClass();
                boolean flag = false;
                return intruderRepository.dao.getAllIntruderPhotos(name, false);
            case 12:
                HideMediaRepository freeIntruderRepository = (HideMediaRepository) receiver;
                freeIntruderRepository.getClass();
                flag = false;
                return freeIntruderRepository.dao.getFreeIntruderPhotos(name, flag);
            case 14:
                HideMediaRepository countRepository = (HideMediaRepository) receiver;
                countRepository.getClass();
                flag = false;
                return countRepository.dao.getDrareViaCount(name, flag);
            default:
                HideMediaRepository mediaRepository = (HideMediaRepository) receiver;
                mediaRepository.getClass();
                boolean mediaFlag = false;
                return mediaRepository.dao.getDrareVia(name, mediaFlag);
        }
    }

    /**
     * Needs the Vibrator target from variant 21. API 26 and newer pass the value from n_2.h();
     * older releases call the millisecond overload for 50 ms.
     */
    public final void vibrate2() {
        if (Build.VERSION.SDK_INT >= 26) {
            ((Vibrator) this.target).vibrate(com.vungle.ads.internal.util.n_2.h());
        } else {
            ((Vibrator) this.target).vibrate(50L);
        }
    }

    /**
     * Checks the argument under the label "repository" before storing it. Variant 16 makes
     * createAlbum pass 3.
     */
    public MediaDispatcher(ServiceRegistry serviceRegistry) {
        this.variant = 16;
        com.google.android.material.datepicker.e_2.q(serviceRegistry, "repository");
        this.target = serviceRegistry;
    }

    /**
     * Variant 15 has no case of its own in any switch, and neither do 8, 9, 10, 13, 19 and 20 from
     * the other tag constructors, so each method takes its default branch for them.
     */
    public MediaDispatcher(HideMediaRepository hideMediaRepository, MediaSourceTag tag) {
        this.variant = 15;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(LockStore lockStore, int tag) {
        this.variant = 23;
        this.target = lockStore;
    }

    /**
     * Java picks the most specific overload, so a tag whose type has its own constructor, such as
     * ActivityFinisher (variant 4), never lands here. Other reference tag types come here and give
     * variant 2.
     */
    public MediaDispatcher(HideMediaRepository hideMediaRepository, Object tag) {
        this.variant = 2;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(LockStore lockStore, LockAppsTag tag) {
        this.variant = 27;
        this.target = lockStore;
    }

    public MediaDispatcher(NotepadUtils appState) {
        this.variant = 25;
        this.target = appState;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, DrareViaTag tag) {
        this.variant = 20;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, DrareViaListTag tag) {
        this.variant = 10;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, DrareViaCountTag tag) {
        this.variant = 14;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(ModelMapper fileStore) {
        this.variant = 11;
        this.target = fileStore;
    }

    public MediaDispatcher(LockStore lockStore, ActivityFinisher tag) {
        this.variant = 26;
        this.target = lockStore;
    }

    public MediaDispatcher(NotesDataSource configStore) {
        this.variant = 28;
        this.target = configStore;
    }

    public MediaDispatcher(Vibrator vibrator) {
        this.variant = 21;
        com.google.android.material.datepicker.e_2.q(vibrator, "vibrator");
        this.target = vibrator;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, TrashMediaTag tag) {
        this.variant = 17;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, FreeIntruderPhotosTag tag) {
        this.variant = 12;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, MediaItemTag tag) {
        this.variant = 13;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, MediaAlbumTag tag) {
        this.variant = 19;
        this.target = hideMediaRepository;
    }

    /**
     * The same rule holds for LockStore: an ActivityFinisher tag gives 26, a LockAppsTag gives 27,
     * an int gives 23, and other reference tags give 24.
     */
    public MediaDispatcher(LockStore lockStore, Object tag) {
        this.variant = 24;
        this.target = lockStore;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, ActivityFinisher tag) {
        this.variant = 4;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, IntruderPhotosTag tag) {
        this.variant = 5;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, HiddenFilesTag tag) {
        this.variant = 9;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(HideMediaRepository hideMediaRepository, HiddenFolderTag tag) {
        this.variant = 8;
        this.target = hideMediaRepository;
    }

    public MediaDispatcher(LockStore lockStore) {
        this.variant = 22;
        this.target = lockStore;
    }

    public MediaDispatcher(AudioScanState audioScanState) {
        this.variant = 7;
        com.google.android.material.datepicker.e_2.q(audioScanState, "repository");
        this.target = audioScanState;
    }

    public MediaDispatcher(DocumentScanState documentScanState) {
        this.variant = 3;
        com.google.android.material.datepicker.e_2.q(documentScanState, "repository");
        this.target = documentScanState;
    }

    /**
     * Variant 18 has no case in createAlbum, so the default branch casts to MediaSourceId and
     * passes 4.
     */
    public MediaDispatcher(MediaSourceId mediaScanState) {
        this.variant = 18;
        com.google.android.material.datepicker.e_2.q(mediaScanState, "repository");
        this.target = mediaScanState;
    }

    public MediaDispatcher(FileScanState fileScanState) {
        this.variant = 6;
        com.google.android.material.datepicker.e_2.q(fileScanState, "repository");
        this.target = fileScanState;
    }

    /**
     * A single argument whose static type has its own overload, such as a Vibrator or a LockStore,
     * picks that overload. Only other types reach this constructor and get variant 29, which has
     * no case of its own in any switch.
     */
    public MediaDispatcher(Object glideTarget) {
        this.variant = 29;
        this.target = glideTarget;
    }

    public final java.util.List<com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel> loadInstalledApps() {
        // Only the NotepadUtils target from variant 25 fits this cast; the variant itself is not
        // checked.
        return ((app.camera2.NotepadUtils) this.target).loadInstalledApps();
    }

    public final boolean isAppAlreadyAdded(String packageName) {
        // Calls the DAO's isAppExist directly on the calling thread, with no coroutine involved.
        return ((LockStore) this.target).dao.isAppExist(packageName);
    }

    public final Object addLockedApps(com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity entity) throws InterruptedException {
        // runBlocking holds the calling thread until addApps finishes and returns its result. An
        // interrupt while waiting surfaces as InterruptedException.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((LockStore) this.target).dao.addApps(entity, continuation));
    }

    public final Object resetAllAppsTime() throws InterruptedException {
        // Passes 0 to updateAllTime as the new time and blocks until the call completes.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((LockStore) this.target).dao.updateAllTime(0L, continuation));
    }

    public final Object updateAppLockStatus(boolean locked, String packageName) throws InterruptedException {
        // Blocks until updateStatus completes for the given package and lock state.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((LockStore) this.target).dao.updateStatus(locked, packageName, continuation));
    }
}
