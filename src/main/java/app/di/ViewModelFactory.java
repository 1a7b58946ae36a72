/*
 * Builds one view model per call to get, chosen by the index that ViewModelComponent assigned.
 * Dependencies come from the owner's application component (DAOs, providers, context) and from
 * ViewModelComponent's static helpers. Nothing is cached: each call constructs a new view model
 * and new dependency objects. An index outside 0 to 18 throws AssertionError. The constructor
 * passes component and this, and ViewModelComponent stores that same component as appComponent. So
 * component and owner.appComponent refer to the same object, and cases mix them freely.
 */
package app.di;

import android.content.Context;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels.CalculatorViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.ApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.DocumentsViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.FileManagerViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel;
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel;
import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel;

import javax.inject.Provider;
import app.lock.LockStore;
import app.billing.ModelMapper;
import app.adapter.AppLockerRepository;
import app.adapter.DialogHelper;
import app.adapter.TaggedHolder;
import app.dao.DaoHolder;
import app.util.ValueProvider;
import app.media3.GestureHandler;
import app.data.NotesDataSource;
import app.camera2.NotepadUtils;
import app.data.apps.AppsRepository;
import app.media.AudioScanState;
import app.media.FileScanState;
import app.media.DocumentScanState;
import app.media.HideMediaRepository;
import app.media.ServiceRegistry;
import app.media.MediaSourceId;
import app.media2.MediaDispatcher;
import app.media2.TrashMediaTag;
import app.media2.DrareViaCountTag;
import app.media2.FreeIntruderPhotosTag;
import app.media2.HiddenFolderTag;
import app.media2.IntruderPhotosTag;
import app.media2.MediaItemTag;
import app.media2.MediaAlbumTag;
import app.media2.LockAppsTag;
import app.media2.DrareViaListTag;
import app.media2.DrareViaTag;

import helpers.ActivityFinisher;

/**
 * Builds the view model selected by {@code index}.
 */
public final class ViewModelFactory implements Provider {
    public final ApplicationComponent2 component;
    public final ViewModelComponent owner;
    /**
     * Fixed at construction; selects the switch case in get.
     */
    public final int index;

    public ViewModelFactory(ApplicationComponent2 component, ViewModelComponent owner, int index) {
        this.component = component; this.owner = owner; this.index = index; }

    // Typed null arguments pick the matching MediaDispatcher constructor.
    @Override public final Object get() {
        // Each case passes constructor arguments by position, so argument order must match the
        // view model constructor's parameter order.
        switch (index) {
            // Scan-state providers are cast to their expected type; a mismatch throws
            // ClassCastException when this view model is requested.
            case 0: return new ApkViewModel(new MediaDispatcher((FileScanState) owner.appComponent.fileScanStateProvider.get()), ViewModelComponent.createMediaRepository(owner));
            case 1: {
                Context context = owner.appComponent.dataModule.context;
                com.bumptech.glide.c_2.q(context);
                // Nine arguments: a NotepadUtils over the context, then LockStore wrappers over
                // the app-lock DAO with integers 0, 1, 9, 3, 6, 5, 2 and 8 in that order. Several
                // of these LockStore wrappers also take ModelMapper with 16. appLockDao is called
                // again for each wrapper.
                return new AppLockerViewModel(new MediaDispatcher(new NotepadUtils(context, 2)), new MediaDispatcher(new LockStore(owner.appComponent.appLockDao(), 0)), new MediaDispatcher(new LockStore(owner.appComponent.appLockDao(), 1), 0), new MediaDispatcher(new LockStore(owner.appComponent.appLockDao(), 9), (LockAppsTag) null), new AppLockerRepository(new LockStore(owner.appComponent.appLockDao(), 3), new ModelMapper(16)), new MediaDispatcher(new LockStore(owner.appComponent.appLockDao(), 6), (Object) null), new TaggedHolder(new LockStore(owner.appComponent.appLockDao(), 5), new ModelMapper(16), 0), new TaggedHolder(new LockStore(owner.appComponent.appLockDao(), 2), new ModelMapper(16)), new MediaDispatcher(new LockStore(owner.appComponent.appLockDao(), 8), (ActivityFinisher) null));
            }
            case 2: return new AudiosViewModel(new MediaDispatcher((AudioScanState) owner.appComponent.audioScanStateProvider.get()), ViewModelComponent.createMediaRepository(owner));
            case 3: {
                // The calculator view model gets three objects over the calculator DAO,
                // distinguished by DaoHolder integers 0, 2 and 1. The first two pair with
                // ValueProvider(24).
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.source = new DaoHolder(owner.appComponent.calculatorDao(), 0);
                dialogHelper.mapper = new ValueProvider(24);
                return new CalculatorViewModel(dialogHelper, new TaggedHolder(new DaoHolder(owner.appComponent.calculatorDao(), 2), new ValueProvider(24)), new GestureHandler(new DaoHolder(owner.appComponent.calculatorDao(), 1)));
            }
            case 4: return new DocumentsViewModel(new MediaDispatcher((DocumentScanState) owner.appComponent.documentScanStateProvider.get()), ViewModelComponent.createMediaRepository(owner));
            // Unlike the other media cases, the first dispatcher wraps a new ModelMapper(9) rather
            // than a provider result.
            case 5: return new FileManagerViewModel(new MediaDispatcher(new ModelMapper(9)), ViewModelComponent.createMediaRepository(owner));
            // Cases 6 to 11 share one shape: a new dispatcher from createDrareViaProvider plus a
            // new DrareViaManager. Each view model therefore gets its own manager and ID lists.
            case 6: return new HiddenApkViewModel(ViewModelComponent.createDrareViaProvider(owner), ViewModelComponent.createDrareViaRepository(owner));
            case 7: return new HiddenAudiosViewModel(ViewModelComponent.createDrareViaProvider(owner), ViewModelComponent.createDrareViaRepository(owner));
            case 8: return new ObbeBexViewModel(ViewModelComponent.createDrareViaProvider(owner), ViewModelComponent.createDrareViaRepository(owner));
            case 9: return new HiddenOthersViewModel(ViewModelComponent.createDrareViaProvider(owner), ViewModelComponent.createDrareViaRepository(owner));
            case 10: return new HiddenPhotosViewModel(ViewModelComponent.createDrareViaProvider(owner), ViewModelComponent.createDrareViaRepository(owner));
            case 11: return new MelvoTixViewModel(ViewModelComponent.createDrareViaProvider(owner), ViewModelComponent.createDrareViaRepository(owner));
            // HomeViewModel takes nine arguments. Eight are dispatchers over the hide-media DAO
            // with repository integers 11, 4, 1, 7, 10, 2, 6 and 8. The media file helper sits in
            // the fifth slot.
            case 12: return new HomeViewModel(new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 11), (DrareViaTag) null), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 4), (ActivityFinisher) null), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 1), 0), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 7), (DrareViaCountTag) null), ApplicationComponent2.createMediaFileHelper(component), new MediaDispatcher(new HideMediaRepository(component.hideMediaDao(), 10), (DrareViaListTag) null), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 2), (Object) null), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 6), (MediaAlbumTag) null), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 8), (HiddenFolderTag) null));
            // Intruder screens use repositories 9 and 5 and a fresh DrareViaManager, the same
            // manager type the hidden-media cases use.
            case 13: return new IntruderViewModel(new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 9), (FreeIntruderPhotosTag) null), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 5), (IntruderPhotosTag) null), ViewModelComponent.createDrareViaRepository(owner));
            case 14: {
                Context context = component.dataModule.context;
                com.bumptech.glide.c_2.q(context);
                // Unlike the other cases, MainViewModel receives the raw context and the apps
                // repository from its provider, cast to AppsRepository.
                return new MainViewModel(context, (AppsRepository) component.appsRepositoryProvider.get());
            }
            case 15: {
                DialogHelper notesHelper = new DialogHelper();
                notesHelper.source = new NotesDataSource(owner.appComponent.notesDao(), 0);
                notesHelper.mapper = new ModelMapper(18);
                // Every notes object takes ModelMapper(18) and differs only in its NotesDataSource
                // integer (0 to 5), so keep each integer with its argument slot.
                AppLockerRepository notesRepository = new AppLockerRepository(new NotesDataSource(owner.appComponent.notesDao(), 2), new ModelMapper(18));
                TaggedHolder notesHolder = new TaggedHolder(new NotesDataSource(owner.appComponent.notesDao(), 1), new ModelMapper(18));
                TaggedHolder taggedNotesHolder = new TaggedHolder(new NotesDataSource(owner.appComponent.notesDao(), 5), new ModelMapper(18), 0);
                // This helper fills the dataSource and appLockerModel fields rather than the
                // source and mapper fields set on notesHelper above.
                DialogHelper otherNotesHelper = new DialogHelper();
                otherNotesHelper.dataSource = new NotesDataSource(owner.appComponent.notesDao(), 3);
                otherNotesHelper.appLockerModel = new ModelMapper(18);
                // The last dispatcher wraps HideMediaRepository(15) with a DrareViaCountTag null,
                // the same construction PhotosViewModel receives as its third argument.
                return new NotepadViewModel(notesHelper, notesRepository, notesHolder, taggedNotesHolder, otherNotesHelper, new MediaDispatcher(new NotesDataSource(owner.appComponent.notesDao(), 4)), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 15), (DrareViaCountTag) null));
            }
            // The photo scan state provider result is cast to ServiceRegistry.
            case 16: return new PhotosViewModel(new MediaDispatcher((ServiceRegistry) owner.appComponent.photoScanStateProvider.get()), ViewModelComponent.createMediaRepository(owner), new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 15), (DrareViaCountTag) null));
            // The trash view model pairs repository 13 with its own DrareViaManager from the
            // shared helper.
            case 17: return new TrashViewModel(new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 13), (TrashMediaTag) null), ViewModelComponent.createDrareViaRepository(owner));
            // The video scan state provider result is cast to MediaSourceId.
            case 18: return new VideosViewModel(new MediaDispatcher((MediaSourceId) owner.appComponent.videoScanStateProvider.get()), ViewModelComponent.createMediaRepository(owner));
            // Reached only for an index no factory in ViewModelComponent is given; for example
            // index 19 throws AssertionError carrying 19.
            default: throw new AssertionError(index);
        }
    }
}
