/*
 * Drives a per-fragment countdown that ticks every 1000 ms, with the index picking which fragment
 * type the stored Fragment is cast to in both callbacks, so a mismatched index and fragment fails
 * with a ClassCastException. For index 0 the loading fragment records the remaining time on each
 * tick and may move on early once ads and preference flags allow, and it calls requestConsent when
 * the timer ends. For every other index each tick takes 1000 from an ad-timing counter held by
 * that fragment's repository or view model, and onFinish invokes the fragment's setAdShowTime
 * callback.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment;
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import ads.AdManager;
import ads.AdPlacement;

public final class FragmentCountdown extends CountDownTimer {
    /**
     * Chooses the fragment branch: 0 is the loading screen, 1 to 8 name specific screens, and any
     * other value is handled as the trash screen.
     */
    public final int index;
    public final Fragment fragment;

    public  FragmentCountdown(Fragment loadingFragment, long j, int i) {
        // The second argument fixes the tick interval at 1000 ms, which is the same amount every
        // counter branch in onTick subtracts.
        super(j, 1000L);
        this.index = i;
        this.fragment = loadingFragment;
    }

    @Override
    public final void onFinish() {
        int index = this.index;
        Fragment fragment = this.fragment;
        switch (index) {
            case 0:
                LoadingFragment loadingFragment = (LoadingFragment) fragment;
                int i = LoadingFragment.zeroConstant;
                // At the end of the countdown the loading screen requests consent with no ad or
                // preference check, unlike the tick path.
                loadingFragment.requestConsent();
                return;
            case 1:
                ((DashboardFragment) fragment).setAdShowTime.invoke();
                return;
            case 2:
                ((HiddenAudiosFragment) fragment).setAdShowTime.invoke();
                return;
            case 3:
                ((HiddenPhotosFragment) fragment).setAdShowTime.invoke();
                return;
            case 4:
                ((MelvoTixFragment) fragment).setAdShowTime.invoke();
                return;
            case 5:
                ((HomeFragment) fragment).setAdShowTime.invoke();
                return;
            case 6:
                ((HideAppsFragment) fragment).setAdShowTime.invoke();
                return;
            case 7:
                ((AllAppsFragment) fragment).setAdShowTime.invoke();
                return;
            case 8:
                ((NotesFragment) fragment).setAdShowTime.invoke();
                return;
            default:
                ((TrashFragment) fragment).setAdShowTime.invoke();
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                LoadingFragment loadingFragment = (LoadingFragment) fragment;
                // Remaining milliseconds are stored on every tick, before any early-exit check.
                loadingFragment.intervalMs = j;
                AdManager adManager = AdManager.INSTANCE;
                // First exit: any of the three splash interstitial placements is ready and the
                // language-screen native ad is cached; for example, a ready SPLASH_INTER_AD_SECOND
                // with no cached native ad fails this test and moves on to the next one.
                if ((adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD) || adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_SECOND) || adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_RESUME)) && adManager.isAdLoadedCached(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD)) {
                    loadingFragment.requestConsent();
                    return;
                }
                SharedPreferences sharedPreferences = loadingFragment.getSharedPreferences();
                boolean z = false;
                // Second exit drops the native-ad requirement but applies only when the
                // showLanguage preference is true; a missing preference counts as false.
                if (sharedPreferences.getBoolean("showLanguage", false) && (adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD) || adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_SECOND) || adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_RESUME))) {
                    loadingFragment.requestConsent();
                    return;
                }
                // Reaching here with showLanguage set means no interstitial is ready, so
                // unusedFlag alone is enough to skip ahead via proceedToNext instead of requesting
                // consent.
                if (loadingFragment.getSharedPreferences().getBoolean("showLanguage", false) && loadingFragment.unusedFlag) {
                    loadingFragment.proceedToNext();
                    return;
                }
                // Otherwise both unusedFlag and pendingFlag must be set; if either is false the
                // tick does nothing and the countdown continues.
                if (loadingFragment.unusedFlag && loadingFragment.pendingFlag) {
                    z = true;
                }
                if (z) {
                    loadingFragment.proceedToNext();
                    return;
                }
                return;
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                // Each tick lowers the counter by exactly 1000 with no clamping, so a counter at
                // 3000 reads 2000 after one tick and keeps falling past zero if ticks continue.
                dashboardFragment.getAdsRepo().dashboardAdTime = dashboardFragment.getAdsRepo().dashboardAdTime - 1000;
                return;
            case 2:
                HiddenAudiosFragment hiddenAudiosFragment = (HiddenAudiosFragment) fragment;
                hiddenAudiosFragment.getAdsRepo().audiosAdTime = hiddenAudiosFragment.getAdsRepo().audiosAdTime - 1000;
                return;
            case 3:
                HiddenPhotosFragment hiddenPhotosFragment = (HiddenPhotosFragment) fragment;
                hiddenPhotosFragment.getAdsRepo().nativeAdTime = hiddenPhotosFragment.getAdsRepo().nativeAdTime - 1000;
                return;
            case 4:
                MelvoTixFragment melvoTixFragment = (MelvoTixFragment) fragment;
                melvoTixFragment.getAdsRepo().videosAdTime = melvoTixFragment.getAdsRepo().videosAdTime - 1000;
                return;
            case 5:
                HomeFragment homeFragment = (HomeFragment) fragment;
                homeFragment.getAdsRepo().homeAdTime = homeFragment.getAdsRepo().homeAdTime - 1000;
                return;
            case 6:
                HideAppsFragment hideAppsFragment = (HideAppsFragment) fragment;
                hideAppsFragment.getAdsRepo().adRefreshInterval = hideAppsFragment.getAdsRepo().adRefreshInterval - 1000;
                return;
            case 7:
                AllAppsFragment allAppsFragment = (AllAppsFragment) fragment;
                allAppsFragment.getAdsRepo().timerDuration = allAppsFragment.getAdsRepo().timerDuration - 1000;
                return;
            case 8:
                NotesFragment notesFragment = (NotesFragment) fragment;
                notesFragment.getAdsRepository().appLockAdTime = notesFragment.getAdsRepository().appLockAdTime - 1000;
                return;
            default:
                TrashFragment trashFragment = (TrashFragment) fragment;
                // The fallback branch keeps its counter on the view model instead of an ads
                // repository, using the same 1000 ms step.
                trashFragment.getViewModel().trashAdTime = trashFragment.getViewModel().trashAdTime - 1000;
                return;
        }
    }

    /**
     * Shorthand for the loading-screen timer: the same 1000 ms interval with the index fixed at 0.
     */
    public  FragmentCountdown(long j, LoadingFragment loadingFragment) {
        super(j, 1000L);
        this.index = 0;
        this.fragment = loadingFragment;
    }
}
