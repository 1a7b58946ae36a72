/*
 * Loads, shows, checks and frees ads for each placement. Held ads sit in maps from the base class
 * (bannerAds, nativeAds, interstitialAds, appOpenAds), keyed by the placement's name(). Each load
 * path first writes a type code into the placement's config: 1 from loadBanner$default, 2 from the
 * native loads, 3 from loadInterstitial$default and 4 from loadAppOpen. It then hands off to
 * loadBannerAd or loadAd. The show, check and free methods read that code back to choose a map, so
 * the branch they take depends on the last load call for that placement. The $default methods and
 * their aliases turn a bit mask into null callbacks before delegating.
 */
package ads;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.adapter.CoroutineScopeProvider;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import app.core.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.CallbackInvoker;
import app.ui.LoadingActionListener;
import app.ui.LoadingFragmentLambda;

public final class AdManager extends BaseAdManager {
    /**
     * Written by initialize: false when the SDK start is launched, true when it is skipped.
     */
    public static boolean initSkipped;
    public static final AdManager INSTANCE = new AdManager();
    /**
     * Second name for the same singleton; both fields refer to one object.
     */
    public static final AdManager instance = INSTANCE;

    // The bit mask marks which optional arguments fall back to null.
    public static void loadBanner$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function0 function0, Function1 function1, int i) {
        // Bit 8 drops the first callback and bit 16 the second; for example i = 24 nulls both, and
        // i = 0 keeps both as given.
        if ((i & 8) != 0) {
            function0 = null;
        }
        if ((i & 16) != 0) {
            function1 = null;
        }
        // The code is stored in the shared placement config, so later destroyAd, isAdLoaded and
        // showAd calls for this placement take their case 1 branch.
        adPlacement.config.setAdType(1);
        // Only the two given callbacks are forwarded, in the fourth and fifth slots; the last
        // three callback slots stay null.
        adManager.loadBannerAd(lifecycleOwner, adPlacement, frameLayout, function0, function1, null, null, null);
    }

    public static void loadInterstitial$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, LoadingFragmentLambda loadingFragmentLambda, int i) {
        // Bit 4 drops the loading callback; loadInterstitial passes exactly 4, so it always gets
        // the empty default below.
        if ((i & 4) != 0) {
            loadingFragmentLambda = null;
        }
        // The switch-based methods below handle only codes 1 and 2, so a placement last loaded
        // here matches none of their cases.
        adPlacement.config.setAdType(3);
        // The close and failure callbacks default to empty ones: the ad lambda calls both.
        adManager.loadAd(lifecycleOwner, adPlacement, loadingFragmentLambda != null ? loadingFragmentLambda : () -> kotlin.Unit.INSTANCE, error -> kotlin.Unit.INSTANCE, null);
    }

    public static void loadNative$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function1 function1, Function0 function0, int i) {
        // Bits 4, 16 and 64 null the container, the Function1 and the Function0; for example i =
        // 68 (64 + 4) nulls the container and the Function0.
        if ((i & 4) != 0) {
            frameLayout = null;
        }
        if ((i & 16) != 0) {
            function1 = null;
        }
        if ((i & 64) != 0) {
            function0 = null;
        }
        adPlacement.config.setAdType(2);
        // The Function1 goes in the fifth slot and the Function0 in the seventh; slots four, six
        // and eight stay null.
        adManager.loadBannerAd(lifecycleOwner, adPlacement, frameLayout, null, function1, null, function0, null);
    }

    /**
     * The full native load that loadNative$default stands for. onLoaded runs once the ad is
     * rendered into the container, onFailed gets the error message when none fills, onNotShown
     * runs when the placement is switched off. Any callback may be null.
     */
    public final void loadNative(LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function0 onLoaded, Function1 onFailed, Function0 onClicked, Function0 onImpression, Function0 onNotShown) {
        // Sets the same code 2 as loadNative$default, so both routes reach the same native branch
        // in the check and free methods.
        adPlacement.config.setAdType(2);
        loadBannerAd(lifecycleOwner, adPlacement, frameLayout, onLoaded, onFailed, onClicked, onImpression, onNotShown);
    }

    public static void showInterstitial$default(AdManager adManager, BaseActivity activity, AdPlacement adPlacement, Function0 callbackInvoker, Function0 callbackInvoker2) {
        // When appOpenAds holds an entry for this name, that entry's stored placement is used in
        // place of the argument.
        AdManagerHost appOpenAdManager = (AdManagerHost) adManager.appOpenAds.get(adPlacement.name());
        if (appOpenAdManager != null) {
            adPlacement = appOpenAdManager.adConfigManager;
        }
        // The first callback fills showAd's fourth slot and the second fills its last; the third
        // and the four slots between them are null.
        adManager.showAd(activity, adPlacement, null, callbackInvoker, null, null, null, null, callbackInvoker2);
    }

    public static void showRewardedAd$default(AdManager adManager, BaseActivity activity, AdPlacement adPlacement, Function0 function0, Function0 function02) {
        // Same substitution as showInterstitial$default, but taken from the interstitialAds map.
        InterstitialAdLoader interstitialAdManager = (InterstitialAdLoader) adManager.interstitialAds.get(adPlacement.name());
        if (interstitialAdManager != null) {
            adPlacement = interstitialAdManager.adConfigManager;
        }
        adManager.showAd(activity, adPlacement, null, function0, null, null, null, null, function02);
    }

    // The same calls under the names and forms the screens use.
    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void loadBanner(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function0 function0, Function1 function1, int i) {
        loadBanner$default(adManager, lifecycleOwner, adPlacement, frameLayout, function0, function1, i);
    }

    public final void loadBanner(LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function0 function0, Function1 function1) {
        // Mask 0 sets no bit, so both callbacks pass through unchanged, nulls included.
        loadBanner$default(this, lifecycleOwner, adPlacement, frameLayout, function0, function1, 0);
    }

    public static void loadBannerAd(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function0 function0, Function1 function1, int i) {
        loadBanner$default(adManager, lifecycleOwner, adPlacement, frameLayout, function0, function1, i);
    }

    public static void showBannerAd$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, FrameLayout frameLayout, Function0 function0, Function1 function1, int i) {
        loadBanner$default(adManager, lifecycleOwner, adPlacement, frameLayout, function0, function1, i);
    }

    public static void showInterstitialAd(AdManager adManager, LifecycleOwner lifecycleOwner, AdPlacement adPlacement, LoadingFragmentLambda loadingFragmentLambda, int i) {
        loadInterstitial$default(adManager, lifecycleOwner, adPlacement, loadingFragmentLambda, i);
    }

    public static void showInterstitialAd(AdManager adManager, BaseActivity activity, AdPlacement adPlacement, Function0 function0, Function0 function02) {
        showInterstitial$default(adManager, activity, adPlacement, function0, function02);
    }

    public static void showRewardedAd(AdManager adManager, BaseActivity activity, AdPlacement adPlacement, Function0 function0, Function0 function02) {
        showRewardedAd$default(adManager, activity, adPlacement, function0, function02);
    }

    public final void showRewardedAd(BaseActivity activity, AdPlacement adPlacement, Function0 function0, Function0 function02) {
        showRewardedAd$default(this, activity, adPlacement, function0, function02);
    }

    public final void loadInterstitial(LifecycleOwner lifecycleOwner, AdPlacement adPlacement) {
        // With mask 4 the loading lambda becomes an empty one, so no caller callback reaches
        // loadAd.
        loadInterstitial$default(this, lifecycleOwner, adPlacement, null, 4);
    }

    public final void destroyAd(AdPlacement adConfigManager) {
        // The banner entry, when held, supplies the placement whose stored type decides the
        // branch; without one the argument's own config is read.
        BannerAdManager currentBanner = (BannerAdManager) this.bannerAds.get(adConfigManager.name());
        AdPlacement adConfigManager2 = currentBanner != null ? currentBanner.mAdConfigManager : adConfigManager;
        int adType = adConfigManager2.config.getAdType();
        // Any code other than 1 or 2, such as 3 or 4 from the interstitial and app-open loads,
        // matches no case and nothing is freed.
        switch (adType) {
            case 1:
                BannerAdManager banner = (BannerAdManager) this.bannerAds.get(adConfigManager2.name());
                if (banner != null) {
                    BaseAdView baseAdView = banner.adView;
                    if (baseAdView != null) {
                        // The view is destroyed before the entry is removed, because after removal
                        // this class holds no reference to reach it.
                        baseAdView.destroy();
                    }
                }
                this.bannerAds.remove(adConfigManager2.name());
                break;
            case 2:
                NativeAdPresenter nativeAdManager = (NativeAdPresenter) this.nativeAds.get(adConfigManager2.name());
                if (nativeAdManager != null) {
                    NativeAd nativeAd = nativeAdManager.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    // Clearing the field as well means any code still holding this presenter sees
                    // no ad from now on.
                    nativeAdManager.nativeAd = null;
                }
                this.nativeAds.remove(adConfigManager2.name());
                break;
        }
    }

    public final void initialize(Application application, boolean isDebug, Function0 function0) {
        this.application = application;
        // Reset on every call so that a skipped earlier run does not carry over.
        initSkipped = false;
        if (isDebug) {
            // With the flag true, MobileAdsInitializer is launched in the scope for Dispatchers.IO
            // and given the callback; with it false, neither the SDK start nor the callback
            // happens here.
            CoroutineLauncher.launch(CoroutineScopeProvider.getScope(Dispatchers.IO), null, new MobileAdsInitializer(application, function0, null), 3);
        } else {
            initSkipped = true;
        }
    }

    public final boolean isAdLoadedCached(AdPlacement adConfigManager) {
        boolean isLoaded = false;
        NativeAdPresenter nativeAdManager = (NativeAdPresenter) this.nativeAds.get(adConfigManager.name());
        // The type comes from the native entry's placement, but both lookups below use the
        // argument's name. When neither map holds an entry the result is false.
        AdPlacement adConfigManager2 = nativeAdManager != null ? nativeAdManager.mAdConfigManager : adConfigManager;
        int adType = adConfigManager2.config.getAdType();
        switch (adType) {
            case 1:
                BannerAdManager banner = (BannerAdManager) this.bannerAds.get(adConfigManager.name());
                if (banner != null) {
                    // For banners, loaded means the held manager's shown flag.
                    isLoaded = banner.shown;
                }
                break;
            case 2:
                NativeAdPresenter nativeAdManager2 = (NativeAdPresenter) this.nativeAds.get(adConfigManager.name());
                if (nativeAdManager2 != null) {
                    // For natives, loaded means a NativeAd is still held; destroyAd and releaseAd
                    // clear it.
                    isLoaded = nativeAdManager2.nativeAd != null;
                }
                break;
        }
        return isLoaded;
    }

    public final boolean isRewardedAdReady(AdPlacement adConfigManager) {
        InterstitialAdLoader interstitial = (InterstitialAdLoader) this.interstitialAds.get(adConfigManager.name());
        if (interstitial != null) {
            // Uses the interstitialAds entry's placement when one is held, then defers to the base
            // isAdReady.
            adConfigManager = interstitial.adConfigManager;
        }
        return isAdReady(adConfigManager);
    }

    public final void loadAppOpen(LifecycleOwner context, AdPlacement adConfigManager, LoadingFragmentLambda loadingFragmentLambda, LoadingActionListener loadingActionListener) {
        // Code 4 goes into the placement config before loading, as each load path does with its
        // own code.
        adConfigManager.config.setAdType(4);
        loadAd(context, adConfigManager, loadingFragmentLambda, loadingActionListener, null);
    }

    public final void releaseAd(AdPlacement adConfigManager) {
        // The freeing steps match destroyAd; only the map that supplies the stored placement
        // differs: nativeAds here, bannerAds there.
        NativeAdPresenter nativeAdManager = (NativeAdPresenter) this.nativeAds.get(adConfigManager.name());
        AdPlacement adConfigManager2 = nativeAdManager != null ? nativeAdManager.mAdConfigManager : adConfigManager;
        int adType = adConfigManager2.config.getAdType();
        switch (adType) {
            case 1:
                BannerAdManager banner = (BannerAdManager) this.bannerAds.get(adConfigManager2.name());
                if (banner != null) {
                    BaseAdView baseAdView = banner.adView;
                    if (baseAdView != null) {
                        baseAdView.destroy();
                    }
                }
                this.bannerAds.remove(adConfigManager2.name());
                break;
            case 2:
                NativeAdPresenter nativeAdManager2 = (NativeAdPresenter) this.nativeAds.get(adConfigManager2.name());
                if (nativeAdManager2 != null) {
                    NativeAd nativeAd = nativeAdManager2.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAdManager2.nativeAd = null;
                }
                this.nativeAds.remove(adConfigManager2.name());
                break;
        }
    }

    public final boolean isAdLoaded(AdPlacement adConfigManager) {
        boolean isLoaded = false;
        BannerAdManager banner = (BannerAdManager) this.bannerAds.get(adConfigManager.name());
        // Like isAdLoadedCached, but the type is taken from the banner entry's placement.
        AdPlacement adConfigManager2 = banner != null ? banner.mAdConfigManager : adConfigManager;
        int adType = adConfigManager2.config.getAdType();
        switch (adType) {
            case 1:
                BannerAdManager banner2 = (BannerAdManager) this.bannerAds.get(adConfigManager.name());
                if (banner2 != null) {
                    isLoaded = banner2.shown;
                }
                break;
            case 2:
                NativeAdPresenter nativeAdManager = (NativeAdPresenter) this.nativeAds.get(adConfigManager.name());
                if (nativeAdManager != null) {
                    isLoaded = nativeAdManager.nativeAd != null;
                }
                break;
        }
        return isLoaded;
    }

    public final boolean isAdReadyForShow(AdPlacement adConfigManager) {
        // Same pattern as isRewardedAdReady, but through appOpenAds.
        AdManagerHost appOpenAdManager = (AdManagerHost) this.appOpenAds.get(adConfigManager.name());
        if (appOpenAdManager != null) {
            adConfigManager = appOpenAdManager.adConfigManager;
        }
        return isAdReady(adConfigManager);
    }

    /**
     * Shows the placement's native ad, loaded earlier, in the container. Without a loaded native
     * ad for the placement nothing is shown.
     */
    public final void showNativeAd(AdPlacement adConfigManager, FrameLayout container) {
        // No type check here: only nativeAds is consulted, whatever code the placement holds.
        NativeAdPresenter nativeAdPresenter = this.nativeAds.get(adConfigManager.name());
        if (nativeAdPresenter != null) {
            nativeAdPresenter.renderNativeAd(container);
        }
    }

    public final void fetchRemoteConfig(LoadingActionListener loadingActionListener) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 makes each call go to the server instead of reusing values
        // from an earlier fetch.
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettingsBuild = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettingsBuild);
        // The listener fires on success and on failure alike, so the caller must inspect the task;
        // fetched values are activated in the same step.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> loadingActionListener.invoke(task));
    }

    public final void showAd(AdPlacement adConfigManager, FrameLayout adContainer) {
        BannerAdManager banner = (BannerAdManager) this.bannerAds.get(adConfigManager.name());
        // The banner entry's placement, if held, decides the type; its name then picks the banner
        // or native to display.
        AdPlacement adConfigManager2 = banner != null ? banner.mAdConfigManager : adConfigManager;
        int adType = adConfigManager2.config.getAdType();
        switch (adType) {
            case 1:
                BannerAdManager banner2 = (BannerAdManager) this.bannerAds.get(adConfigManager2.name());
                if (banner2 != null) {
                    banner2.showIn(adContainer);
                }
                break;
            case 2:
                NativeAdPresenter nativeAdManager = (NativeAdPresenter) this.nativeAds.get(adConfigManager2.name());
                if (nativeAdManager != null) {
                    nativeAdManager.renderNativeAd(adContainer);
                }
                break;
        }
    }

    /**
     * Called when the user leaves the app from the calculator: every held ad is released.
     */
    public final void onExit() {
        clearAll();
    }

    public final void showCachedAd(AdPlacement adConfigManager, FrameLayout adContainer) {
        NativeAdPresenter nativeAdManager = (NativeAdPresenter) this.nativeAds.get(adConfigManager.name());
        // Same as showAd, except that the stored placement is taken from the native entry.
        AdPlacement adConfigManager2 = nativeAdManager != null ? nativeAdManager.mAdConfigManager : adConfigManager;
        int adType = adConfigManager2.config.getAdType();
        switch (adType) {
            case 1:
                BannerAdManager banner = (BannerAdManager) this.bannerAds.get(adConfigManager2.name());
                if (banner != null) {
                    banner.showIn(adContainer);
                }
                break;
            case 2:
                NativeAdPresenter nativeAdManager2 = (NativeAdPresenter) this.nativeAds.get(adConfigManager2.name());
                if (nativeAdManager2 != null) {
                    nativeAdManager2.renderNativeAd(adContainer);
                }
                break;
        }
    }
}
