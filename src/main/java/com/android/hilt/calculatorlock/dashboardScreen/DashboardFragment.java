/*
 * Holds the dashboard's injected services, its seven view models (each created lazily) and its ad
 * and permission state. It hands the work of each lifecycle step to small handler objects: two
 * click-handler modes when the binding is created and three action-handler modes on each resume.
 * startCountdown starts a FragmentCountdown that onPause cancels; setAdShowTime clears it and
 * reloads the home native ad. The file helpers give fixed paths for the external encrypted backup
 * and for its working copy in the app's database folder. The permission helpers run a stored
 * action once access exists.
 */
package com.android.hilt.calculatorlock.dashboardScreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel;
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.ump.ConsentInformation;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.AdState;
import app.ads.AppUtils;
import app.binding.DashboardBinding;
import app.dashboard.DashboardActionHandler;
import app.dashboard.DashboardBindingInflater;
import app.dashboard.DashboardClickHandler;
import app.dashboard.StoragePermissionAction;
import app.dialog.DialogManager;
import app.media.HideMediaRepository;
import app.media3.MediaHelper;
import app.adapter.TaggedHolder;
import app.ui.BaseHiltFragment;
import app.ui.FragmentCountdown;
import app.ui.paint.SpotlightSession;
import app.ui.paint.SpotlightSession;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Start destination of the dashboard graph (dashboard_fragment): the tiles of the vault, their hidden-item
 * counts and the first-run restore of the encrypted database backup. The work of each tile and callback is
 * in app.dashboard (DashboardClickHandler, DashboardActionHandler, HomeClickHandler, ...).
 */
public final class DashboardFragment extends BaseHiltFragment<DashboardBinding> {
    public static final int UNUSED_FLAG = 0;
    /**
     * Relative to the external storage root, so getLegacyDatabaseFile resolves it to
     * <root>/.dont_delete_me_by_Calculator/db, a dot-prefixed folder that is hidden by convention.
     */
    public static final String BACKUP_FOLDER = ".dont_delete_me_by_Calculator/db";
    /**
     * Base name shared by the backup and the working copy; the SQLite sidecar files add -wal and
     * -shm to it.
     */
    public static final String BACKUP_NAME = "calculator_lock.db";

    public SharedPreferences prefs;
    public AdState adState;
    public ConsentInformation consentInformation;
    public Object sharedRepository;
    public TaggedHolder prefsHolder;
    public HideMediaRepository hideMediaRepository;
    public MediaHelper aesCrypt;
    public DialogManager calculatorDialogExtensions;
    public Object hideMediaDialogExtensions;

    /**
     * Each view model is created on its first getValue through viewModelLazy, so constructing the
     * fragment creates none.
     */
    public final Lazy homeViewModel;
    public final Lazy hiddenPhotosViewModel;
    public final Lazy melvoTixViewModel;
    public final Lazy hiddenAudiosViewModel;
    public final Lazy appLockerViewModel;
    public final Lazy notepadViewModel;
    public final Lazy mainViewModel;

    public final DashboardState state = new DashboardState();
    public final Function0 setAdShowTime;
    /**
     * Empty until setPendingDestination stores a destination.
     */
    public String pendingDestination = "";
    /**
     * Set by showStoragePermissionDialog before it asks; the dialog's cancel button leaves it in
     * place.
     */
    public Function0 pendingAction;
    public boolean permissionRequested;
    public boolean adsLoaded;
    public long lastShownTime;
    public long lastRefreshTime;
    public long countdownMillis;
    public FragmentCountdown countDownTimer;
    public ScheduledExecutorService scheduler;
    public SpotlightSession spotlight;

    public DashboardFragment() {
        super(DashboardBindingInflater.INSTANCE, 1);
        this.homeViewModel = viewModelLazy(HomeViewModel.class);
        this.hiddenPhotosViewModel = viewModelLazy(HiddenPhotosViewModel.class);
        this.melvoTixViewModel = viewModelLazy(MelvoTixViewModel.class);
        this.hiddenAudiosViewModel = viewModelLazy(HiddenAudiosViewModel.class);
        this.appLockerViewModel = viewModelLazy(AppLockerViewModel.class);
        this.notepadViewModel = viewModelLazy(NotepadViewModel.class);
        this.mainViewModel = viewModelLazy(MainViewModel.class);
        // Nulls countDownTimer before reloading the ad in its refresh placement, so a later
        // startCountdown finds no timer to cancel; the Unit return satisfies Kotlin's Function0.
        this.setAdShowTime = () -> {
            this.countDownTimer = null;
            refreshHomeNativeAd(null, null);
            return Unit.INSTANCE;
        };
    }

    private Lazy viewModelLazy(Class viewModelClass) {
        // Scoped to this fragment's own ViewModelStore rather than the activity's, so another
        // fragment asking for the same class gets a different instance.
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(viewModelClass), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public void onBindingCreated(DashboardBinding binding) {
        DashboardBinding dashboardBinding = binding;
        // Modes 0 and 1 run in this order, each through AppUtils.runIfActivityAlive; continueFlow
        // repeats only mode 1.
        AppUtils.runIfActivityAlive(this, new DashboardClickHandler(this, dashboardBinding, 0));
        AppUtils.runIfActivityAlive(this, new DashboardClickHandler(this, dashboardBinding, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three action-handler modes run in order on every resume, not only the first.
        AppUtils.runIfActivityAlive(this, new DashboardActionHandler(this, 0));
        AppUtils.runIfActivityAlive(this, new DashboardActionHandler(this, 1));
        AppUtils.runIfActivityAlive(this, new DashboardActionHandler(this, 2));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels and forgets the countdown so it cannot fire while paused; a later startCountdown
        // builds a fresh one.
        FragmentCountdown timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets a running task finish but starts no new scheduled runs; the field is null
        // when no scheduler was created.
        ScheduledExecutorService executorService = this.scheduler;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    public final ViewBinding getBinding() {
        return this.binding;
    }

    public final SharedPreferences getPreferences() {
        // Reads the inherited preferences field and throws instead of returning null when it was
        // never set; getPreferences2 and getAdsRepo follow the same pattern for prefs and adState.
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        e_2.T("preferences");
        throw null;
    }

    public final SharedPreferences getPreferences2() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        e_2.T("prefs");
        throw null;
    }

    public final AdState getAdsRepo() {
        AdState adsRepo = this.adState;
        if (adsRepo != null) {
            return adsRepo;
        }
        e_2.T("adsRepo");
        throw null;
    }

    public final HomeViewModel getHomeViewModel() {
        // The first call creates the HomeViewModel in this fragment's store.
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    public final DashboardState getState() {
        return this.state;
    }

    public final FragmentCountdown getCountDownTimer() {
        return this.countDownTimer;
    }

    public final void setPendingDestination(String destination) {
        e_2.q(destination, "<set-?>");
        this.pendingDestination = destination;
    }

    public final void setAdsLoaded(boolean loaded) {
        this.adsLoaded = loaded;
    }

    public final void setLoader(SpotlightSession session) {
        this.spotlight = session;
    }

    public final void startCountdown() {
        // Only one countdown exists at a time: any old one is cancelled before the new one
        // replaces it; the new one is timed by dashboardAdTime and throws when adState was never
        // set.
        FragmentCountdown timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        FragmentCountdown countdown = new FragmentCountdown(this, getAdsRepo().dashboardAdTime, 1);
        this.countDownTimer = countdown;
        countdown.start();
    }

    /** The encrypted backup folder written by MediaFileHelper.copyDatabaseToExternalStorage. */
    public final File getLegacyDatabaseFile() {
        // Resolves to e.g. <external root>/.dont_delete_me_by_Calculator/db; nothing here creates
        // the folder.
        return new File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER);
    }

    public final File getDatabaseFile() {
        return new File(getLegacyDatabaseFile(), BACKUP_NAME);
    }

    public final File getDatabaseWalFile() {
        // SQLite keeps its write-ahead log and shared-memory files beside the main file, e.g.
        // calculator_lock.db-wal, and they belong with it for a consistent copy.
        return new File(getLegacyDatabaseFile(), BACKUP_NAME + "-wal");
    }

    public final File getDatabaseShmFile() {
        return new File(getLegacyDatabaseFile(), BACKUP_NAME + "-shm");
    }

    /** Working copies of the backup, decrypted in place by dashboardFirstRunSetup. */
    public final File getDbFile() {
        // Resolves to restore_calculator_lock.db in the app's private database folder;
        // getDatabasePath only builds the path and does not create the file.
        return requireContext().getDatabasePath("restore_" + BACKUP_NAME);
    }

    public final File getDbWalFile() {
        // Built from the absolute path, so the sidecar files sit beside restore_calculator_lock.db
        // with the -wal and -shm endings.
        return new File(getDbFile().getAbsolutePath() + "-wal");
    }

    public final File getDbShmFile() {
        return new File(getDbFile().getAbsolutePath() + "-shm");
    }

    /**
     * Runs action at once when storage access is granted; otherwise explains the need and starts the
     * permission request (StoragePermissionAction), keeping action as the pending one.
     */
    public final void showStoragePermissionDialog(Activity activity, Function0 action) {
        e_2.q(activity, "activity");
        e_2.q(action, "action");
        // With access already granted, pendingAction keeps its old value and the action runs at
        // once on the caller's thread.
        if (AppUtils.hasStoragePermission(activity)) {
            action.invoke();
            return;
        }
        this.pendingAction = action;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.storage_permission_title)
                .setMessage(R.string.storage_permission_message)
                .setPositiveButton(R.string.storage_permission_allow, (dialog, which) -> {
                    // The dialog is dismissed before StoragePermissionAction starts the request,
                    // and the request receives the same action.
                    dialog.dismiss();
                    new StoragePermissionAction(this, activity, action).invoke();
                })
                .setNegativeButton(R.string.storage_permission_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void requestNotificationPermission(Activity activity) {
        // Below API 33 notifications need no runtime grant, so nothing happens; when already
        // granted the launcher is not started either.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    /** Goes on after the consent step: the view-and-ad-slot binding runs again. */
    public final void continueFlow() {
        // Does nothing while the binding is null.
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            AppUtils.runIfActivityAlive(this, new DashboardClickHandler(this, (DashboardBinding) viewBinding, 1));
        }
    }

    public final void loadHomeNativeAd(DashboardBinding binding, Boolean nativeRefresh, Boolean bannerRefresh, Boolean nativeExperiment) {
        e_2.q(binding, "binding");
        // Marked as loaded before the premium check, so premium users are marked too.
        this.adsLoaded = true;
        // Premium users get the slot set to GONE, so it takes no layout space and no ad request is
        // made.
        if (getPreferences2().getBoolean("IS_PREMIUM", false)) {
            binding.adContainer.setVisibility(View.GONE);
            return;
        }
        // The refresh placement when native refresh is on; a load that fills nothing hides the slot.
        ads.AdManager.instance.loadNative(getViewLifecycleOwner(), Intrinsics.areEqual(nativeRefresh, Boolean.TRUE) ? ads.AdPlacement.HOME_NATIVE_REFRESH_AD : ads.AdPlacement.HOME_NATIVE_NO_REFRESH_AD,
                binding.adContainer, null, error -> {
                    AppUtils.hideView(binding.adContainer);
                    return Unit.INSTANCE;
                }, null, null, null);
    }

    public final void refreshHomeNativeAd(Boolean nativeRefresh, Boolean bannerRefresh) {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // Passes native refresh as true, so the refresh placement is loaded; nothing happens
            // while there is no binding.
            loadHomeNativeAd((DashboardBinding) viewBinding, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        }
    }

    /** Leaves the vault for the device's home screen (second back press on the dashboard). */
    public final void goToHomeScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK starts the launcher in its own task, so the vault's task is left in the
        // background rather than finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
