/*
 * Holds the application component and nineteen ViewModelFactory instances, each given a distinct
 * index from 0 to 18. ViewModelFactory.get switches on that index to build one view model. The
 * static helpers build shared dependencies from the app component's DAOs, preferences provider and
 * WorkManager provider. The factories call these helpers back with this component as owner. Each
 * helper call creates new objects, so two view models never receive the same helper or manager
 * instance.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import java.util.ArrayList;

import actions.DrareViaManager;

import app.adapter.DialogHelper;
import app.billing.ModelMapper;
import dagger.hilt.internal.GeneratedComponent;
import app.hidemedia.HideMediaHelper;
import app.media.HideMediaRepository;
import app.media2.MediaDispatcher;
import app.media2.HiddenFilesTag;
import app.data.NotesDataSource;
import app.scope.ScopedComponent;

/**
 * Holds one view model provider per supported view model type.
 */
public final class ViewModelComponent implements ScopedComponent, GeneratedComponent {
    public final ApplicationComponent2 appComponent;
    /**
     * Field order mirrors the index order below; for example homeViewModelFactory gets index 12,
     * which ViewModelFactory.get turns into a HomeViewModel.
     */
    public final ViewModelFactory apkViewModelFactory, appLockerViewModelFactory, audiosViewModelFactory, calculatorViewModelFactory, documentsViewModelFactory, fileManagerViewModelFactory, hiddenApkViewModelFactory, hiddenAudiosViewModelFactory, obbeBexViewModelFactory, hiddenOthersViewModelFactory, hiddenPhotosViewModelFactory, melvoTixViewModelFactory, homeViewModelFactory, intruderViewModelFactory, mainViewModelFactory, notepadViewModelFactory, photosViewModelFactory, trashViewModelFactory, videosViewModelFactory;

    /**
     * Passing this before the constructor finishes is fine because a factory reads owner only when
     * get is called, after every field here is assigned.
     */
    public ViewModelComponent(ApplicationComponent2 component, ServiceModule retainedComponent) {
        appComponent = component;
        // Each index must keep matching its case in ViewModelFactory.get; renumbering one side
        // alone would make a factory build the wrong view model.
        apkViewModelFactory = new ViewModelFactory(component, this, 0);
        appLockerViewModelFactory = new ViewModelFactory(component, this, 1);
        audiosViewModelFactory = new ViewModelFactory(component, this, 2);
        calculatorViewModelFactory = new ViewModelFactory(component, this, 3);
        documentsViewModelFactory = new ViewModelFactory(component, this, 4);
        fileManagerViewModelFactory = new ViewModelFactory(component, this, 5);
        hiddenApkViewModelFactory = new ViewModelFactory(component, this, 6);
        hiddenAudiosViewModelFactory = new ViewModelFactory(component, this, 7);
        obbeBexViewModelFactory = new ViewModelFactory(component, this, 8);
        hiddenOthersViewModelFactory = new ViewModelFactory(component, this, 9);
        hiddenPhotosViewModelFactory = new ViewModelFactory(component, this, 10);
        melvoTixViewModelFactory = new ViewModelFactory(component, this, 11);
        homeViewModelFactory = new ViewModelFactory(component, this, 12);
        intruderViewModelFactory = new ViewModelFactory(component, this, 13);
        mainViewModelFactory = new ViewModelFactory(component, this, 14);
        notepadViewModelFactory = new ViewModelFactory(component, this, 15);
        photosViewModelFactory = new ViewModelFactory(component, this, 16);
        trashViewModelFactory = new ViewModelFactory(component, this, 17);
        videosViewModelFactory = new ViewModelFactory(component, this, 18);
    }

    /**
     * Builds a new HideMediaHelper per call and fills its fields as listed. The activity field
     * gets the SharedPreferences, intent gets a HideMediaRepository over the hide-media DAO,
     * navController gets the media file helper and destinations gets the WorkManager.
     */
    public static HideMediaHelper createMediaRepository(ViewModelComponent owner) {
        ApplicationComponent2 component = owner.appComponent;
        Context context = component.dataModule.context;
        com.bumptech.glide.c_2.q(context);
        HideMediaHelper helper = new HideMediaHelper(context, 6);
        helper.activity = (SharedPreferences) component.preferencesProvider.get();
        helper.intent = new HideMediaRepository(component.hideMediaDao(), 15);
        helper.navController = ApplicationComponent2.createMediaFileHelper(component);
        // Provider results are cast, so a provider yielding another type fails with
        // ClassCastException at this point.
        helper.destinations = (WorkManager) component.workManagerProvider.get();
        return helper;
    }

    /**
     * Builds a new DrareViaManager per call with two empty ID lists. It gets three
     * HideMediaRepository instances over one DAO, told apart by the integers 3, 18 and 16. It also
     * gets a notes helper and the WorkManager.
     */
    public static DrareViaManager createDrareViaRepository(ViewModelComponent owner) {
        ApplicationComponent2 component = owner.appComponent;
        Context context = component.dataModule.context;
        com.bumptech.glide.c_2.q(context);
        DrareViaManager manager = new DrareViaManager();
        manager.context = context;
        manager.hiddenIds = new ArrayList<>();
        manager.mediaIds = new ArrayList<>();
        manager.preferences = (SharedPreferences) component.preferencesProvider.get();
        component.hideMediaDao();
        manager.hideMediaUtils = ApplicationComponent2.createMediaFileHelper(component);
        manager.deleteListRepository = new HideMediaRepository(component.hideMediaDao(), 3);
        manager.updateListRepository = new HideMediaRepository(component.hideMediaDao(), 18);
        manager.renameFileRepository = new HideMediaRepository(component.hideMediaDao(), 16);
        // Wired like the first notes helper in the notepad case of ViewModelFactory:
        // NotesDataSource with 0 and ModelMapper with 18.
        DialogHelper addNotesHelper = new DialogHelper();
        addNotesHelper.source = new NotesDataSource(owner.appComponent.notesDao(), 0);
        addNotesHelper.mapper = new ModelMapper(18);
        manager.addNotesUseCase = addNotesHelper;
        manager.workManager = (WorkManager) component.workManagerProvider.get();
        return manager;
    }

    /**
     * Used together with createDrareViaRepository by the hidden-media view models; the repository
     * integer 12 is fixed here.
     */
    public static MediaDispatcher createDrareViaProvider(ViewModelComponent owner) {
        return new MediaDispatcher(new HideMediaRepository(owner.appComponent.hideMediaDao(), 12), (HiddenFilesTag) null);
    }
}
