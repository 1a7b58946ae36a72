/*
 * Bundles fourteen unrelated one-argument callbacks into one Function1 so that a single class can
 * serve many screens, with the caseId fixed at construction choosing the branch. Each branch casts
 * the stored target and the argument to the types it expects, null-checks them, and then does one
 * job. The UI jobs are updating the notification lists, opening the wallpaper preview or picker,
 * navigating back, hiding an ad container, starting a lock check and opening a note. Cases 8, 12
 * and the default instead convert a list of database entities into a new list of models and return
 * that list. Every other branch returns Unit.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.DialogUtils;

import ads.AdManager;
import ads.AdPlacement;
import app.adapter.AppLockerRepository;
import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.ads.ResultCallback;
import app.binding.AllAppsBinding;
import app.binding.SearchAppsBinding;
import lockworker.LockCheckJob;
import app.notepad.ui.NoteViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Single-argument callback whose behaviour is selected by caseId.
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Cases 0 to 12 have their own branches; any other value, including a negative one, runs the
     * default notes-mapping branch.
     */
    public final int caseId;
    /**
     * Must have the exact receiver type that the chosen case casts to; a mismatched pairing throws
     * ClassCastException at the first cast in the branch.
     */
    public final Object target;

    /**
     * The return value matters only for cases 8, 12 and the default, which return a freshly built
     * list; callers of the other cases get Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseNumber = this.caseId;
        Object receiver = this.target;
        switch (caseNumber) {
            case 0:
                NotificationFragment notificationFragment = (NotificationFragment) receiver;
                ArrayList appsBucket = (ArrayList) arg;
                int flags = NotificationFragment.DEFAULT_FLAGS;
                DialogUtils.requireNonNullParam(notificationFragment, "this$0");
                // A null list is ignored. Otherwise the same list becomes both the panel list and
                // the displayed notification list, so a later search filters from this full set.
                if (appsBucket != null) {
                    notificationFragment.setPanelList(appsBucket);
                    notificationFragment.setNotificationList(appsBucket);
                }
                return unit;
            case 1:
                CustomWallpapers customWallpapers = (CustomWallpapers) receiver;
                Drawable drawable = (Drawable) arg;
                int wallpaperIndex = CustomWallpapers.defaultIndex;
                DialogUtils.requireNonNullParam(customWallpapers, "this$0");
                androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(customWallpapers).getCurrentDestination();
                // Does nothing unless the wallpaper screen is still the current destination, so a
                // callback that arrives after the user has navigated away has no effect.
                if (currentDestination != null && currentDestination.getId() == R.id.customWallpapers) {
                    ViewModelLazy<MainViewModel> viewModelLazy = customWallpapers.viewModelLazy;
                    // A non-null drawable is a preset choice. It is stored on the shared view
                    // model with isUriWallpaper cleared so the preview shows the drawable, and
                    // then the preview screen opens.
                    if (drawable != null) {
                        ((MainViewModel) viewModelLazy.getValue()).isUriWallpaper = false;
                        ((MainViewModel) viewModelLazy.getValue()).wallpaperDrawable = drawable;
                        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(customWallpapers);
                        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                        // The destination is checked again just before navigating, so the action
                        // is issued only from the destination that defines it.
                        if (destination != null && destination.getId() == R.id.customWallpapers) {
                            navController.navigate(R.id.action_customWallpapers_to_showWallpaperFragment, null);
                        }
                    } else {
                        Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("image/*");
                        customWallpapers.getWallpaperPicker().launch(intent);
                        ((MainViewModel) viewModelLazy.getValue()).dataRepository.setStoragePermissionRequested(true);
                    }
                }
                return unit;
            case 2:
                DrawerAppGrid drawerAppGrid = (DrawerAppGrid) receiver;
                Activity activity = (Activity) arg;
                int gridDefault = DrawerAppGrid.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(drawerAppGrid, "this$0");
                DialogUtils.requireNonNullParam(activity, "it");
                // The activity argument is only null-checked; any activity leads to the same
                // navigateUp.
                androidx.navigation.fragment.NavHostFragment.findNavController(drawerAppGrid).navigateUp();
                return unit;
            case 3:
                AllAppsBinding allAppsBinding = (AllAppsBinding) receiver;
                String allAppsMessage = (String) arg;
                int allAppsDefault = AllAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(allAppsBinding, "$this_apply");
                DialogUtils.requireNonNullParam(allAppsMessage, "it");
                // The message string is only null-checked, so any value hides the ad container.
                // Case 5 does the same for the search binding.
                FrameLayout adContainer = allAppsBinding.adContainer;
                DialogUtils.requireNonNullValue(adContainer, "adContainer");
                AppUtils.hideView(adContainer);
                return unit;
            case 4:
                CreateLockFragment createLockFragment = (CreateLockFragment) receiver;
                View createLockView = (View) arg;
                int createLockDefault = CreateLockFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(createLockFragment, "this$0");
                DialogUtils.requireNonNullParam(createLockView, "it");
                androidx.navigation.fragment.NavHostFragment.findNavController(createLockFragment).popBackStack();
                return unit;
            case 5:
                SearchAppsBinding searchAppsBinding = (SearchAppsBinding) receiver;
                String searchMessage = (String) arg;
                int searchDefault = SearchAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(searchAppsBinding, "$this_bindListeners");
                DialogUtils.requireNonNullParam(searchMessage, "it");
                FrameLayout searchAdContainer = searchAppsBinding.adContainer;
                DialogUtils.requireNonNullValue(searchAdContainer, "adContainer");
                AppUtils.hideView(searchAdContainer);
                return unit;
            case 6:
                SearchAppsFragment searchAppsFragment = (SearchAppsFragment) receiver;
                View searchView = (View) arg;
                int searchFragmentDefault = SearchAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(searchAppsFragment, "this$0");
                DialogUtils.requireNonNullParam(searchView, "it");
                // The search banner is destroyed before the back-stack pop, so the ad is not kept
                // for a screen that is going away.
                AdManager.instance.destroyAd(AdPlacement.APP_LOCKER_SEARCH_BANNER_AD);
                androidx.navigation.fragment.NavHostFragment.findNavController(searchAppsFragment).popBackStack();
                return unit;
            case 7:
                AppLockWorker worker = (AppLockWorker) receiver;
                String foregroundApp = (String) arg;
                DialogUtils.requireNonNullParam(worker, "this$0");
                DialogUtils.requireNonNullParam(foregroundApp, "it");
                // A lock-check job starts only when the reported foreground package differs from
                // AppLockWorker.lastForegroundApp; if the same package is reported again, nothing
                // is launched.
                if (!DialogUtils.areEqual(foregroundApp, AppLockWorker.lastForegroundApp)) {
                    LockCheckJob job = new LockCheckJob(worker, foregroundApp, null);
                    // The job runs in the worker's own coroutine scope, so its lifetime follows
                    // that scope rather than this callback's.
                    launcher.CoroutineLauncher.launch(worker.coroutineScope, null, job, 3);
                }
                return unit;
            case 8:
                AppLockerRepository repository = (AppLockerRepository) receiver;
                List entities = (List) arg;
                DialogUtils.requireNonNullParam(repository, "this$0");
                DialogUtils.requireNonNullParam(entities, "it");
                Iterable entityIterable = (Iterable) entities;
                // collectionSizeOrDefault gives the list's size, or 10 for a non-collection, so
                // the result list is sized up front. An empty input returns an empty list.
                ArrayList models = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entityIterable, 10));
                Iterator entityIterator = entityIterable.iterator();
                while (entityIterator.hasNext()) {
                    // Each entity passes through the mapper held in the repository's
                    // appLockerModel field. The output keeps the input order, one model per
                    // entity.
                    models.add((AppLockerModel) ((ResultCallback) repository.appLockerModel).onSuccess((AppLockerEntity) entityIterator.next()));
                }
                return models;
            case 9:
                EditNotepadFragment editNotepadFragment = (EditNotepadFragment) receiver;
                View saveView = (View) arg;
                int editMode = EditNotepadFragment.defaultMode;
                DialogUtils.requireNonNullParam(editNotepadFragment, "this$0");
                DialogUtils.requireNonNullParam(saveView, "it");
                editNotepadFragment.saveNotepad();
                return unit;
            case 10:
                NotepadSearchFragment notepadSearchFragment = (NotepadSearchFragment) receiver;
                View closeView = (View) arg;
                int searchInitial = NotepadSearchFragment.initialValue;
                DialogUtils.requireNonNullParam(notepadSearchFragment, "this$0");
                DialogUtils.requireNonNullParam(closeView, "it");
                androidx.navigation.fragment.NavHostFragment.findNavController(notepadSearchFragment).popBackStack();
                return unit;
            case 11:
                NotepadModel model = (NotepadModel) receiver;
                View itemView = (View) arg;
                int viewType = NoteViewHolder.defaultType;
                DialogUtils.requireNonNullParam(model, "$model");
                DialogUtils.requireNonNullParam(itemView, "it");
                // The note's id, name and description travel under the keys id, name and
                // description, and the edit screen reads them from this bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("id", model.getRId());
                bundle.putString("name", model.getNotesName());
                bundle.putString("description", model.getNotesDescription());
                // The controller is found from the clicked item view, so this works without a
                // reference to the hosting fragment.
                DialogUtils.findNavController(itemView).navigate(R.id.action_search_to_edit, bundle);
                return unit;
            case 12:
                AppLockerRepository notesRepository = (AppLockerRepository) receiver;
                List noteEntities = (List) arg;
                DialogUtils.requireNonNullParam(notesRepository, "this$0");
                DialogUtils.requireNonNullParam(noteEntities, "it");
                Iterable noteIterable = (Iterable) noteEntities;
                ArrayList noteModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(noteIterable, 10));
                Iterator noteIterator = noteIterable.iterator();
                while (noteIterator.hasNext()) {
                    // The steps match case 8, but the entities are NotesEntity and the results are
                    // NotepadModel, still through the appLockerModel field.
                    noteModels.add((NotepadModel) ((ResultCallback) notesRepository.appLockerModel).onSuccess((NotesEntity) noteIterator.next()));
                }
                return noteModels;
            default:
                // Reached for every caseId outside 0 to 12 and maps notes entities through the
                // DialogHelper's appLockerModel mapper.
                DialogHelper dialogHelper = (DialogHelper) receiver;
                List dialogEntities = (List) arg;
                DialogUtils.requireNonNullParam(dialogHelper, "this$0");
                DialogUtils.requireNonNullParam(dialogEntities, "it");
                Iterable dialogIterable = (Iterable) dialogEntities;
                ArrayList dialogModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dialogIterable, 10));
                Iterator dialogIterator = dialogIterable.iterator();
                while (dialogIterator.hasNext()) {
                    dialogModels.add((NotepadModel) ((ResultCallback) dialogHelper.appLockerModel).onSuccess((NotesEntity) dialogIterator.next()));
                }
                return dialogModels;
        }
    }

    /**
     * The target comes first and the case number second; the case number alone decides which cast
     * target must satisfy.
     */
    public DispatchLambda(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
