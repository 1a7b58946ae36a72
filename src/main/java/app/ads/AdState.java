package app.ads;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shared ad state. prefs must be set before a successful Remote Config result arrives, because
 * RemoteConfigListener writes the update mode into it. That listener also fills showIntro and
 * showSplashFirstInter.
 */
public final class AdState {
    public SharedPreferences prefs;
    public MutableLiveData adLiveData;

    public boolean isNativeShown;

    public boolean showBanner;
    public boolean showSplashNative;
    public boolean showHiddenNative;
    public boolean showDashboardNative;

    public boolean showOnboardingAd;
    public boolean showSplashInter;
    public boolean showBannerAd;
    public boolean showPlayerAd;
    public boolean showHideAppsAd;
    // Hide-apps screen: the native ad refresh countdown is paused while the screen is in the
    // background (isAdTimerPaused) and runs for adRefreshInterval ms; adShowing is set while a
    // hide-apps ad is on screen.
    public boolean isAdTimerPaused;
    public long adRefreshInterval;
    public boolean adShowing;
    public boolean showInsideAd;
    public boolean showDashboardInter;
    public boolean showExitAd;
    public boolean showNativeAd;
    public boolean showLanguageAd;
    public boolean showAppLockAd;
    public boolean showHomeInter;
    public boolean showSplashFirstInter;
    public boolean showAppLockNative;
    public boolean showHiddenAudioInter;
    public boolean showHiddenPhotoInter;
    public boolean showHiddenVideoInter;

    public InterstitialAd splashInterstitial;
    // A second splash ad kept for later; the calculator moves it into splashInterstitial when the
    // password is confirmed, or drops both once SPLASH_RELOAD_TIME has passed.
    public InterstitialAd pendingSplashInterstitial;
    public InterstitialAd dashboardInterstitial;

    public boolean isRewardEnabled;

    public long lastInterTime;
    public long splashInterTime;
    public long hideAppsTime;
    public long exitAdTime;
    public long appLockAdTime;
    public long hiddenVideoTime;
    public long dashboardInterTime;
    public long nativeAdTime;
    public long dashboardAdTime;
    public boolean hideMediaEnabled = true;
    public boolean appLockEnabled = true;

    public long interstitialCooldown;
    // Set when loading opens the daily premium offer: its close and back then route onward.
    public boolean inAppUpdateShown;
    public boolean showIntro;
    public boolean showOtherAd;
    // Premium screen: event names get an "sp_" prefix while prefixEvents is set.
    public boolean prefixEvents;
    // App locker: the ad timer's length, and set while no timer runs (paused or finished).
    public long timerDuration;
    public boolean timerStopped;
    // Hidden photos/videos: set to let the next hide or unhide finish without its interstitial;
    // the screen clears it when it skips the ad.
    public boolean skipPhotosInterstitial;
    public boolean skipVideosInterstitial;
    // Screens on FragmentCountdown: the time left (ms) before the native ad refreshes, ticked down
    // by 1000 per second and kept while the screen is paused.
    public long audiosAdTime;
    public long videosAdTime;
    public long homeAdTime;
    // Set by each screen's onPause, so its onResume knows to restart the countdown; while set the
    // countdown does not start. timerPaused is the hidden audios screen's, refreshPending the
    // dashboard's.
    public boolean timerPaused;
    public boolean isPausedMelvoTixFragment;
    public boolean isPausedHomeFragment;
    public boolean refreshPending;
    // Set once the native ad was seen (hidden photos, dashboard), so the countdown's end may load
    // a fresh one; the other screens keep the same flag under their own names: hidden audios
    // nativeAdRequested, notes canShowAd, home interstitialReady, app locker adAllowed, videos and
    // hide apps adEnabled.
    public boolean nativeRefreshEnabled;
    public boolean nativeAdRequested;
    public boolean canShowAd;
    public boolean interstitialReady;
    public boolean adAllowed;
    public boolean adEnabled;

    /**
     * adLiveData must be assigned before this is called. The flag is passed to it boxed.
     */
    public boolean isDisplayed() {
        return Boolean.TRUE.equals(adLiveData.getValue());
    }

    public void setDisplayed(boolean displayed) {
        adLiveData.postValue(Boolean.valueOf(displayed));
    }

}
