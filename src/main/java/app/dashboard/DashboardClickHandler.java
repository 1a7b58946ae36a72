/*
 * Function1 that the dashboard fragment invokes with its Activity; the index selects one of two
 * setup routines. Index 0 binds listeners. It logs the screen, sets badge visibility from
 * SharedPreferences flags, and clears hidden-media and locked-app LiveData when the ads repository
 * disables those features. It may then request consent, registers observers that feed
 * AppCountObserver and FileCountObserver, and attaches click actions, most of them
 * HomeClickHandler instances. Any other index binds views: it decides whether the dashboard native
 * ad container stays visible and may preload an exit native ad. Both routines read their state
 * from the fragment's preferences and view models and return Unit.
 */
package app.dashboard;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel;
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel;
import com.google.android.material.datepicker.e_2;
import com.google.android.ump.ConsentInformation;

import ads.AdManager;
import ads.AdPlacement;
import app.binding.DashboardBinding;
import launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.launcher.LoadCallbackJob;
import analytics.Analytics;
import analytics.Analytics;
import app.data.NotesDataSource;
import kotlin.Unit;
import app.ui.ClickActionDispatcher;
import app.ui.FragmentActionHandler;
import app.ui.LazyValueSupplier;
import app.ads.AppUtils;
import androidx.lifecycle.ViewModelKt;

public final class DashboardClickHandler implements Function1 {
    /**
     * 0 selects the listener-binding routine; any other value selects the view-binding routine.
     */
    public final int index;
    public final DashboardFragment fragment;
    public final DashboardBinding binding;

    public DashboardClickHandler(DashboardFragment dashboardFragment, DashboardBinding dashboardBinding, int i) {
        this.index = i;
        this.fragment = dashboardFragment;
        this.binding = dashboardBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        DashboardBinding dashboardBinding = this.binding;
        DashboardFragment dashboardFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be an Activity. It is handed on to the observers and click
                // handlers built below, which keep it for string lookups and dialogs.
                Activity activity = (Activity) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_bindListeners");
                e_2.q(activity, "activity");
                Analytics analyticsLogger = Analytics.logger;
                analyticsLogger.setScreen("Calculator");
                analyticsLogger.logEvent("fo_main_home_dashboard_show");
                boolean bool = AppUtils.debugEnabled;
                dashboardFragment.getAdsRepo();
                // The premium flag is read once here. The premium badge is only made visible when
                // the flag is false, and nothing in this routine hides it when the flag is true.
                boolean z = dashboardFragment.getPreferences2().getBoolean("IS_PREMIUM", false);
                ImageView imageView = dashboardBinding.ivPremium;
                if (!z) {
                    e_2.p(imageView, "ivPremium");
                    AppUtils.showView(imageView);
                }
                // With hidden media disabled, null is posted to the photos, videos and audios
                // LiveData, so their observers receive null. The audios view model also drops its
                // native ad reference.
                if (!dashboardFragment.getAdsRepo().hideMediaEnabled) {
                    dashboardFragment.getAdsRepo();
                    ((HiddenPhotosViewModel) dashboardFragment.hiddenPhotosViewModel.getValue()).photosLiveData.postValue(null);
                    ((MelvoTixViewModel) dashboardFragment.melvoTixViewModel.getValue()).videosLiveData.postValue(null);
                    HiddenAudiosViewModel hiddenAudiosViewModel = (HiddenAudiosViewModel) dashboardFragment.hiddenAudiosViewModel.getValue();
                    hiddenAudiosViewModel.nativeAd = null;
                    hiddenAudiosViewModel.audiosLiveData.postValue(null);
                }
                // Same clearing for the locked-apps list when app lock is disabled.
                if (!dashboardFragment.getAdsRepo().appLockEnabled) {
                    dashboardFragment.getAdsRepo();
                    ((AppLockerViewModel) dashboardFragment.appLockerViewModel.getValue()).lockedAppsLiveData.postValue(null);
                }
                // The ivNew badge is hidden only when all three flags are true. For example, theme
                // feature on and disguise clicked but intruder not clicked keeps it visible.
                if (dashboardFragment.getPreferences2().getBoolean("APP_THEME_FEATURE", false) && dashboardFragment.getPreferences2().getBoolean("DISGUISE_CLICKED", false) && dashboardFragment.getPreferences2().getBoolean("INTRUDER_CLICKED", false)) {
                    ImageView imageView2 = dashboardBinding.ivNew;
                    e_2.p(imageView2, "ivNew");
                    AppUtils.hideView(imageView2);
                } else {
                    ImageView imageView3 = dashboardBinding.ivNew;
                    e_2.p(imageView3, "ivNew");
                    AppUtils.showView(imageView3);
                }
                // ivNew2 stays visible until APP_HIDE_OPENED has been stored as true.
                if (dashboardFragment.getPreferences2().getBoolean("APP_HIDE_OPENED", false)) {
                    ImageView imageView4 = dashboardBinding.ivNew2;
                    e_2.p(imageView4, "ivNew2");
                    AppUtils.hideView(imageView4);
                } else {
                    ImageView imageView5 = dashboardBinding.ivNew2;
                    e_2.p(imageView5, "ivNew2");
                    AppUtils.showView(imageView5);
                }
                // Consent is requested only when all three hold: no recorded consent, an active
                // connection, and a non-premium user.
                if (!dashboardFragment.getPreferences2().getBoolean("ConsentDone", false) && AppUtils.hasActiveConnection(activity) && !dashboardFragment.getPreferences2().getBoolean("IS_PREMIUM", false)) {
                    ConsentInformation consentInformation = dashboardFragment.consentInformation;
                    // If the fragment's consentInformation was never assigned, this branch ends
                    // with throw null, which raises a NullPointerException.
                    if (consentInformation == null) {
                        e_2.T("consentInformation");
                        throw null;
                    }
                    AppUtils.requestConsent(activity, consentInformation, new DashboardActionCallback(dashboardFragment, 2), new LazyValueSupplier(8));
                }
                // The spotlight runs only on the first pass. The flag is written with apply()
                // before the spotlight is scheduled, so every later call takes the else branch and
                // asks for notification permission instead. A single call never does both.
                if (!dashboardFragment.getPreferences2().getBoolean("HIDE_APPS_SPOTLIGHT_SHOWN", false)) {
                    dashboardFragment.getPreferences2().edit().putBoolean("HIDE_APPS_SPOTLIGHT_SHOWN", true).apply();
                    AppUtils.runIfActivityAlive(dashboardFragment, new DashboardActionHandler(dashboardFragment, 10));
                } else {
                    dashboardFragment.requestNotificationPermission(activity);
                }
                // Three observers are registered against the view lifecycle owner, so they are
                // removed when the fragment's view is destroyed. Home results go to
                // DashboardActionHandler 5, the note count goes to FileCountObserver index 0
                // (tvNotesCount), and the locked-app count goes to AppCountObserver index 0
                // (tvLockCount).
                LiveData homeLiveData = dashboardFragment.getHomeViewModel().resultLiveData;
                LifecycleOwner viewLifecycleOwner = dashboardFragment.getViewLifecycleOwner();
                DashboardActionHandler dashboardActionHandler = new DashboardActionHandler(dashboardFragment, 5);
                homeLiveData.observe(viewLifecycleOwner, new j1_2(3, dashboardActionHandler));
                ((NotesDataSource) ((NotepadViewModel) dashboardFragment.notepadViewModel.getValue()).noteSaver.target).dao.getNotesCount()
                        .observe(dashboardFragment.getViewLifecycleOwner(), new FileCountObserver(dashboardFragment, dashboardBinding, activity, 0));
                ((AppLockerViewModel) dashboardFragment.appLockerViewModel.getValue()).appListUseCase.observeCount(true)
                        .observe(dashboardFragment.getViewLifecycleOwner(), new AppCountObserver(dashboardBinding, activity, 0));
                // Actions 1 and 2 are scheduled only when storage permission is already granted;
                // otherwise neither runs from here.
                if (AppUtils.hasStoragePermission(activity)) {
                    AppUtils.runIfActivityAlive(dashboardFragment, new DashboardActionHandler(dashboardFragment, 1));
                    AppUtils.runIfActivityAlive(dashboardFragment, new DashboardActionHandler(dashboardFragment, 2));
                }
                // This reads the view lifecycle owner LiveData rather than calling
                // getViewLifecycleOwner(), which throws when no view exists. A missing view
                // therefore gives null here and the load job is simply skipped.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) dashboardFragment.getViewLifecycleOwnerLiveData().getValue();
                if (lifecycleOwner != null) {
                    MainViewModel mainViewModel = (MainViewModel) dashboardFragment.mainViewModel.getValue();
                    FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(23, lifecycleOwner, dashboardFragment);
                    // The job is launched in the main view model's scope, so it is tied to that
                    // view model's lifetime rather than to the view.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, new LoadCallbackJob(fragmentActionHandler, mainViewModel, null), 3);
                }
                // Each HomeClickHandler index must match its area: files 4, audio 5, photos 6,
                // videos 1, notes 2, trash 3. The two-argument constructor gives index 0 for the
                // premium icon.
                View view = dashboardBinding.hideAppBtn;
                e_2.p(view, "hideAppBtn");
                AppUtils.setOnClickAction(view, new DashboardActionHandler(dashboardFragment, 6));
                RelativeLayout relativeLayout = dashboardBinding.llFile;
                e_2.p(relativeLayout, "llFile");
                AppUtils.setOnClickAction(relativeLayout, new HomeClickHandler(dashboardFragment, activity, 4));
                RelativeLayout relativeLayout2 = dashboardBinding.llLockApps;
                e_2.p(relativeLayout2, "llLockApps");
                AppUtils.setOnClickAction(relativeLayout2, new DashboardActionHandler(dashboardFragment, 7));
                RelativeLayout relativeLayout3 = dashboardBinding.llAudio;
                e_2.p(relativeLayout3, "llAudio");
                AppUtils.setOnClickAction(relativeLayout3, new HomeClickHandler(dashboardFragment, activity, 5));
                RelativeLayout relativeLayout4 = dashboardBinding.llPhotos;
                e_2.p(relativeLayout4, "llPhotos");
                AppUtils.setOnClickAction(relativeLayout4, new HomeClickHandler(dashboardFragment, activity, 6));
                ImageView imageView6 = dashboardBinding.ivSetting;
                e_2.p(imageView6, "ivSetting");
                AppUtils.setOnClickAction(imageView6, new DashboardActionHandler(dashboardFragment, 8));
                // imageView is the ivPremium view fetched at the top, so the premium click action
                // is attached whether or not the badge was made visible.
                e_2.p(imageView, "ivPremium");
                AppUtils.setOnClickAction(imageView, new HomeClickHandler(activity, dashboardFragment));
                RelativeLayout relativeLayout5 = dashboardBinding.llVideos;
                e_2.p(relativeLayout5, "llVideos");
                AppUtils.setOnClickAction(relativeLayout5, new HomeClickHandler(dashboardFragment, activity, 1));
                RelativeLayout relativeLayout6 = dashboardBinding.llNotes;
                e_2.p(relativeLayout6, "llNotes");
                AppUtils.setOnClickAction(relativeLayout6, new HomeClickHandler(dashboardFragment, activity, 2));
                RelativeLayout relativeLayout7 = dashboardBinding.llTrash;
                e_2.p(relativeLayout7, "llTrash");
                AppUtils.setOnClickAction(relativeLayout7, new HomeClickHandler(dashboardFragment, activity, 3));
                AppUtils.runOnFragmentActivity(dashboardFragment, new ClickActionDispatcher(4, dashboardFragment, activity));
                return unit;
            default:
                // View-binding routine; the argument must again be an Activity.
                Activity activity2 = (Activity) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_bindViews");
                e_2.q(activity2, "activity");
                AppUtils.logEvent("home_screen_shown", "home_screen_shown");
                Analytics analyticsLogger2 = Analytics.logger;
                analyticsLogger2.logMessage("trace_nativeExp bindViews: calling ");
                analyticsLogger2.logMessage("trace_nativeExp bindViews: " + dashboardFragment.permissionRequested + ", false");
                // permissionRequested is overwritten from the spotlight flag after it is logged.
                // The log therefore shows the previous value, while the check below uses the
                // stored one.
                dashboardFragment.permissionRequested = dashboardFragment.getPreferences2().getBoolean("HIDE_APPS_SPOTLIGHT_SHOWN", false);
                // The dashboard native ad is scheduled only after the spotlight has been shown,
                // while online and for non-premium users. Failing any one condition hides
                // adContainer instead.
                if (dashboardFragment.permissionRequested && AppUtils.isOnline(activity2) && !dashboardFragment.getPreferences2().getBoolean("IS_PREMIUM", false)) {
                    AppUtils.runIfActivityAlive(dashboardFragment, new DashboardActionHandler(dashboardFragment, 11));
                    Log.d("loadDashboardNative", "loadDashboardNative load");
                } else {
                    Log.d("loadDashboardNative", "loadDashboardNative gone");
                    FrameLayout frameLayout = dashboardBinding.adContainer;
                    e_2.p(frameLayout, "adContainer");
                    AppUtils.hideView(frameLayout);
                }
                // The exit ad preload needs the Exit_Ad flag and a current time before
                // Rate_Us_Timer. Because that timer defaults to 0, an unset timer never passes. A
                // connection and non-premium status are also required.
                if (dashboardFragment.getPreferences2().getBoolean("Exit_Ad", false) && System.currentTimeMillis() < dashboardFragment.getPreferences2().getLong("Rate_Us_Timer", 0L) && AppUtils.hasActiveConnection(activity2) && !dashboardFragment.getPreferences2().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.instance;
                    AdPlacement adPlacement = AdPlacement.EXIT_NATIVE_AD;
                    // Loading is skipped when an exit native ad is already cached, so repeated
                    // view binding does not request another one.
                    if (!adManager.isAdLoadedCached(adPlacement)) {
                        LifecycleOwner viewLifecycleOwner4 = dashboardFragment.getViewLifecycleOwner();
                        e_2.p(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
                        AdManager.loadNative$default(adManager, viewLifecycleOwner4, adPlacement, null, null, null, 252);
                    }
                }
                return unit;
        }
    }
}
