/*
 * Bundles many small screen and worker callbacks into one Function0. The constructor stores a
 * target object and a mode, and invoke casts the target to the type that mode expects, then runs
 * that caller's action. Most modes close or leave a screen, dismiss a progress dialog, swap
 * visible views, or release a banner ad, and return Unit. Mode 21 returns an app filter, and mode
 * 27 and the default return a new AdAnalyticsTracker. Passing a target of the wrong type for the
 * mode makes invoke throw ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import ads.AdPlacement;
import ads.BannerAdManager;
import ads.InterstitialAdLoader;
import app.ads.AppUtils;
import app.binding.FileManagerBinding;
import app.callbacks.DispatchLambda;
import app.drarevia.StartTimeUpdater;
import app.drarevia.UpdateStartTimeJob;
import launcher.CoroutineLauncher;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorThemeFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageSettingFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.OnBoardingFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordResetFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker;
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.android.hilt.calculatorlock.launcher.app.activity.MainActivityLauncher;
import com.android.hilt.calculatorlock.launcher.base.CustomAppFilterKx;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import kotlin.Unit;
import coroutines.Dispatchers;
import dispatchers.MainDispatcher;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineDispatcher;
import format.StringFormatter;

import java.util.concurrent.ExecutorService;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionCallback implements Function0 {
    /**
     * Holds an activity, fragment, binding, worker or ad manager, depending on mode; invoke casts
     * it before any use.
     */
    public final Object target;
    public final int mode;



    public ScreenActionCallback(Object obj, int i) {
        this.mode = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = target;
        switch (mode) {
            case 0:
                Activity activity = (Activity) obj;
                int i = CacheFragment.DEFAULT_FLAGS;
                e_2.q(activity, "$activity");
                // Mode 0 just closes the activity that was passed in.
                activity.finish();
                return unit;
            case 1:
                NavHostFragment.findNavController((CalculatorThemeFragment) obj).navigateUp();
                return unit;
            case 2:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                int feedbackFlags = FeedbackFragment.DEFAULT_FLAGS;
                e_2.q(feedbackFragment, "this$0");
                NavHostFragment.findNavController(feedbackFragment).navigateUp();
                return unit;
            case 3:
                LanguageSettingFragment languageSettingFragment = (LanguageSettingFragment) obj;
                int languageFlag = LanguageSettingFragment.zeroConstant;
                e_2.q(languageSettingFragment, "this$0");
                // The language action is deferred through runIfActivityAlive, so it runs only
                // while the fragment's activity is still usable.
                AppUtils.runIfActivityAlive(languageSettingFragment, new LanguageSettingAction(languageSettingFragment, 1));
                return unit;
            case 4:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) obj;
                int onBoardingFlag = OnBoardingFragment.defaultZero;
                e_2.q(onBoardingFragment, "this$0");
                AppUtils.logEvent("ob_bp_click", "ob_bp_click");
                // After logging the click, all ads held by AdManager are cleared before the host
                // activity is finished. getActivity is null once the fragment is detached, and in
                // that case nothing is finished.
                AdManager.INSTANCE.clearAll();
                Activity onBoardingActivity = onBoardingFragment.getActivity();
                if (onBoardingActivity != null) {
                    onBoardingActivity.finish();
                }
                return unit;
            case 5:
                PasswordResetFragment passwordResetFragment = (PasswordResetFragment) obj;
                int passwordResetFlag = PasswordResetFragment.$stable;
                e_2.q(passwordResetFragment, "this$0");
                // The reset happens inside the fragment; this callback only forwards to it.
                passwordResetFragment.resetInputState();
                return unit;
            case 6:
                PremiumFragment premiumFragment = (PremiumFragment) obj;
                int premiumCode = PremiumFragment.DEFAULT_FLAG;
                e_2.q(premiumFragment, "this$0");
                // The flag is cleared before the deferred action runs, so the first back press
                // consumes the in-app-update state and the next one navigates up.
                if (premiumFragment.getAdsRepo().inAppUpdateShown) {
                    premiumFragment.getAdsRepo().inAppUpdateShown = false;
                    AppUtils.runIfActivityAlive(premiumFragment, new PremiumFragmentLambda(premiumFragment, 1));
                } else {
                    NavHostFragment.findNavController(premiumFragment).navigateUp();
                }
                return unit;
            case 7:
                FileManagerBinding fileManagerBinding = (FileManagerBinding) obj;
                String str = FileManagerFragment.rootPath;
                e_2.q(fileManagerBinding, "$this_bindViews");
                ProgressBar progressBar = fileManagerBinding.progressBar;
                e_2.p(progressBar, "progressBar");
                // Loading has finished, so the progress bar is hidden and the file list is shown
                // in its place.
                AppUtils.hideView(progressBar);
                RecyclerView recyclerView = fileManagerBinding.rvFiles;
                e_2.p(recyclerView, "rvFiles");
                AppUtils.showView(recyclerView);
                return unit;
            case 8:
                AllApkFragment allApkFragment = (AllApkFragment) obj;
                int apkCount = AllApkFragment.initialCount;
                e_2.q(allApkFragment, "this$0");
                Dialog dialog = allApkFragment.loadingDialog;
                // The dialog field may be null if no loading dialog was ever shown, so the dismiss
                // is skipped in that case.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            case 9:
                AudiosFragment audiosFragment = (AudiosFragment) obj;
                int audiosTypeIndex = AudiosFragment.TYPE_INDEX;
                e_2.q(audiosFragment, "this$0");
                Dialog audiosDialog = audiosFragment.progressDialog;
                if (audiosDialog != null) {
                    audiosDialog.dismiss();
                }
                return unit;
            case 10:
                PlayAudio playAudio = (PlayAudio) obj;
                int audioPosition = PlayAudio.DEFAULT_POSITION;
                e_2.q(playAudio, "this$0");
                // The audio preview banner is destroyed before leaving, so the ad for that
                // placement does not outlive the screen. Modes 11, 14 and 24 follow the same
                // pattern with their own placements.
                AdManager.INSTANCE.destroyAd(AdPlacement.AUDIO_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(playAudio).navigateUp();
                return unit;
            case 11:
                PlayHiddenAudio playHiddenAudio = (PlayHiddenAudio) obj;
                int hiddenAudioIndex = PlayHiddenAudio.DEFAULT_INDEX;
                e_2.q(playHiddenAudio, "this$0");
                AdManager.INSTANCE.destroyAd(AdPlacement.AUDIO_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(playHiddenAudio).navigateUp();
                return unit;
            case 12:
                DocumentsFragment documentsFragment = (DocumentsFragment) obj;
                int documentsIndex = DocumentsFragment.defaultIndex;
                e_2.q(documentsFragment, "this$0");
                Dialog documentsDialog = documentsFragment.dialog;
                if (documentsDialog != null) {
                    documentsDialog.dismiss();
                }
                return unit;
            case 13:
                PhotosFragment photosFragment = (PhotosFragment) obj;
                int photosIndex = PhotosFragment.TYPE_INDEX;
                e_2.q(photosFragment, "this$0");
                Dialog photosDialog = photosFragment.getDialog();
                if (photosDialog != null) {
                    photosDialog.dismiss();
                }
                // The adapter is refreshed even when no dialog exists, so the photo list always
                // redraws after the operation.
                photosFragment.getPhotosAdapter().notifyDataSetChanged();
                return unit;
            case 14:
                HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = (HiddenPhotosPreviewFragment) obj;
                int previewFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                AdManager.INSTANCE.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(hiddenPhotosPreviewFragment).navigateUp();
                return unit;
            case 15:
                PlayHiddenVideo playHiddenVideo = (PlayHiddenVideo) obj;
                int hiddenVideoIndex = PlayHiddenVideo.DEFAULT_INDEX;
                e_2.q(playHiddenVideo, "this$0");
                // The start-time update is launched only while playback is not paused. It runs in
                // the fragment's lifecycle scope on the main dispatcher, so the job is cancelled
                // when that lifecycle is destroyed.
                if (!playHiddenVideo.paused) {
                    LifecycleCoroutineScope hiddenVideoScope = LifecycleOwnerKt.getLifecycleScope(playHiddenVideo);
                    CoroutineDispatcher hiddenVideoDefault = Dispatchers.DEFAULT;
                    CoroutineLauncher.launch(hiddenVideoScope, MainDispatcher.INSTANCE, new UpdateStartTimeJob(playHiddenVideo, null), 2);
                }
                return unit;
            case 16:
                PlayVideo playVideo = (PlayVideo) obj;
                int videoIndex = PlayVideo.defaultIndex;
                e_2.q(playVideo, "this$0");
                // Same rule as mode 15 for the non-hidden video player: a paused player gets no
                // start-time update.
                if (!playVideo.isPaused) {
                    LifecycleCoroutineScope videoScope = LifecycleOwnerKt.getLifecycleScope(playVideo);
                    CoroutineDispatcher videoDefault = Dispatchers.DEFAULT;
                    CoroutineLauncher.launch(videoScope, MainDispatcher.INSTANCE, new StartTimeUpdater(playVideo, null), 2);
                }
                return unit;
            case 17:
                VideosFragment videosFragment = (VideosFragment) obj;
                int videosFlag = VideosFragment.DEFAULT_INDEX;
                e_2.q(videosFragment, "this$0");
                Dialog videosDialog = videosFragment.progressDialog;
                if (videosDialog != null) {
                    videosDialog.dismiss();
                }
                return unit;
            case 18:
                HideFilesWorker hideFilesWorker = (HideFilesWorker) obj;
                e_2.q(hideFilesWorker, "this$0");
                // Cancels hiding only when both conditions hold: the current screen is the
                // dashboard, and the SaveDB preference is true. A missing preference counts as
                // false.
                if (Intrinsics.areEqual(HideFilesWorker.currentScreen, "com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard") && hideFilesWorker.sharedPreferences.getBoolean("SaveDB", false)) {
                    // currentScreen is reset first, so a later invoke no longer matches the
                    // dashboard and does not shut down again.
                    HideFilesWorker.currentScreen = "";
                    ExecutorService executorService = hideFilesWorker.scheduler;
                    // A scheduler that was never set stops here with an exception, so shutdown is
                    // never called on null.
                    if (executorService == null) {
                        e_2.T("scheduler");
                        throw null;
                    }
                    executorService.shutdown();
                    // Shutting down the executor stops new tasks, and cancelling every
                    // "Hide"-tagged work request stops the queued background hiding jobs as well.
                    hideFilesWorker.workManager.cancelAllWorkByTag("Hide");
                    Logger.log("files saved worker cancelled", "database");
                }
                // Logged on every call, whether or not the work was cancelled.
                Logger.log("waiting", "database");
                return unit;
            case 19:
                IntruderPreviewFragment intruderPreviewFragment = (IntruderPreviewFragment) obj;
                int intruderFlag = IntruderPreviewFragment.initMarker;
                e_2.q(intruderPreviewFragment, "this$0");
                NavHostFragment.findNavController(intruderPreviewFragment).navigateUp();
                return unit;
            case 20:
                Context context = (MainActivityLauncher) obj;
                int launcherFlags = MainActivityLauncher.DEFAULT_FLAGS;
                e_2.q(context, "this$0");
                Intent intent = new Intent("android.settings.HOME_SETTINGS");
                intent.addFlags(872448000);
                // Opens the system home-app settings screen from the launcher activity, with the
                // given intent flags added.
                context.startActivity(intent);
                return unit;
            case 21:
                // Returns the filter object built for the context instead of Unit.
                return CustomAppFilterKx.createFilter((Context) obj);
            case 22:
                CreateLockFragment createLockFragment = (CreateLockFragment) obj;
                int createLockValue = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(createLockFragment, "this$0");
                NavHostFragment.findNavController(createLockFragment).navigateUp();
                return unit;
            case 23:
                LockSettingFragment lockSettingFragment = (LockSettingFragment) obj;
                int lockSettingValue = LockSettingFragment.DEFAULT_VALUE;
                e_2.q(lockSettingFragment, "this$0");
                NavHostFragment.findNavController(lockSettingFragment).navigateUp();
                return unit;
            case 24:
                SearchAppsFragment searchAppsFragment = (SearchAppsFragment) obj;
                int searchAppsValue = SearchAppsFragment.DEFAULT_VALUE;
                e_2.q(searchAppsFragment, "this$0");
                AdManager.INSTANCE.destroyAd(AdPlacement.APP_LOCKER_SEARCH_BANNER_AD);
                NavHostFragment.findNavController(searchAppsFragment).navigateUp();
                return unit;
            case 25:
                AppLockWorker appLockWorker = (AppLockWorker) obj;
                e_2.q(appLockWorker, "this$0");
                DispatchLambda dispatchLambda = new DispatchLambda(appLockWorker, 7);
                long currentTimeMillis = System.currentTimeMillis();
                UsageEvents.Event event = new UsageEvents.Event();
                // Looks at usage events from the last 10000 ms. For example, at time T the query
                // covers T-10000 to T, which is ten seconds of history.
                UsageEvents queryEvents = appLockWorker.usageStatsManager.queryEvents(currentTimeMillis - 10000, currentTimeMillis);
                String packageName = "";
                String className = packageName;
                // The loop goes through every event and overwrites packageName and className on
                // each type-1 event, so after it ends they hold the last such event in the window.
                // If there is none, both stay empty.
                while (queryEvents.hasNextEvent()) {
                    queryEvents.getNextEvent(event);
                    if (event.getEventType() == 1) {
                        packageName = event.getPackageName();
                        className = event.getClassName();
                    }
                }
                // An empty package name means no qualifying event happened in the window, and
                // nothing else is done.
                if (!TextUtils.isEmpty(packageName)) {
                    String lastName = AppLockWorker.lastForegroundApp;
                    Logger.log(StringFormatter.startBuilder("result : ", packageName, "  class : ", className, "  lastname : ").append(lastName).toString(), "Lockercehck");
                    // When the matched class is this app's own launcher activity, the overlay view
                    // is always removed, the remembered app is cleared, and the package is
                    // dispatched.
                    if (Intrinsics.areEqual(className, "com.android.hilt.calculatorlock.launcher.base.Launcher")) {
                        appLockWorker.windowManagerUtil.destroyView();
                        AppLockWorker.lastForegroundApp = "";
                        dispatchLambda.invoke(packageName);
                    } else if (!Intrinsics.areEqual(packageName, appLockWorker.appContext.getPackageName()) && !Intrinsics.areEqual(packageName, AppLockWorker.lastForegroundApp)) {
                        appLockWorker.windowManagerUtil.destroyView();
                        AppLockWorker.lastForegroundApp = "";
                        dispatchLambda.invoke(packageName);
                    }
                }
                return unit;
            case 26:
                NotepadSearchFragment notepadSearchFragment = (NotepadSearchFragment) obj;
                int notepadValue = NotepadSearchFragment.initialValue;
                e_2.q(notepadSearchFragment, "this$0");
                NavHostFragment.findNavController(notepadSearchFragment).navigateUp();
                return unit;
            case 27:
                BannerAdManager bannerAdManager = (BannerAdManager) obj;
                e_2.q(bannerAdManager, "this$0");
                // The placement must already be set, because its enum name becomes the tracker's
                // identifier.
                AdPlacement adPlacement = bannerAdManager.mAdConfigManager;
                if (adPlacement == null) {
                    e_2.T("mAdConfigManager");
                    throw null;
                }
                String name = adPlacement.name();
                // Returns a new tracker keyed by the placement name instead of Unit. Every call
                // builds a fresh tracker.
                return new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0, 254, null);
            default:
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) obj;
                e_2.q(interstitialAdLoader, "this$0");
                AdPlacement interstitialPlacement = interstitialAdLoader.adConfigManager;
                // Same as mode 27, but for the interstitial loader's placement: an unset placement
                // ends in an exception, and a set one yields a new tracker named after it.
                if (interstitialPlacement == null) {
                    e_2.T("adConfigManager");
                    throw null;
                }
                String interstitialName = interstitialPlacement.name();
                return new AdAnalyticsTracker(interstitialName, 0, 0, 0, 0, 0, 0, 0, 254, null);
        }
    }
}
