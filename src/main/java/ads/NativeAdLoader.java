/*
 * Loads one rewarded ad for the placement passed to loadAd and keeps it in rewardedAd. loadAd
 * records the placement, config and the two callbacks, then runs checkAdState plus a held-ad
 * check, and calls RewardedAd.load only on AdReadyState. isAdRequested spans the request, so
 * overlapping loads are denied. The load callback stores the ad. On failure it clears the ad,
 * dismisses any pending dialog and reports the message.
 */
package ads;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one rewarded ad at a time for the placement passed to loadAd; the same gates as
 * InterstitialAdLoader apply before the SDK is asked.
 */
public final class NativeAdLoader {

    public final Context context;
    public final String logTag = "AdLoaderX";
    /**
     * Created on the first getAnalyticsTracker call by AdTrackerFactory kind 0.
     */
    public final Lazy analyticsTracker = LazyKt.lazy(new AdTrackerFactory(this, 0));

    public NativeAdLoader(Application context) {
        this.context = context;
    }

    /**
     * Non-null once loaded; loadAd then denies further loads.
     */
    public RewardedAd rewardedAd;
    public boolean isAdRequested;
    public long loadCount;
    public AdPlacement adConfigManager;
    public AdConfig adConfig;
    public MutableLiveData onLoadedLiveData;
    public MutableLiveData onFailedLiveData;
    public MutableLiveData onClickedLiveData;
    public MutableLiveData onImpressionLiveData;
    public MutableLiveData onShownLiveData;
    public MutableLiveData onDismissedLiveData;
    /**
     * Dismissed and cleared when a load fails.
     */
    public Dialog dialog;

    /**
     * Gates run in order and the first failure wins: offline, premium, disabled in config, load in
     * flight. A held ad is not checked here; loadAd adds that check.
     */
    public final e_2 checkAdState() {
        return !AdHelpersKt.hasValidNetwork(context)
                ? AdDeniedOfflineState.INSTANCE
                : AdHelpersKt.isPremiumUser(context)
                ? AdDeniedPremiumState.INSTANCE
                : !adConfig.isAdShow()
                ? DisabledDenied.INSTANCE
                : this.isAdRequested
                ? LoadingDenied.INSTANCE
                : AdReadyState.INSTANCE;
    }

    public final void loadAd(final AdPlacement adConfigManager,
                             AdConfig adConfig,
                             final MutableLiveData onShownLiveData,
                             final MutableLiveData onDismissedLiveData,
                             final MutableLiveData liveData) {
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onShownLiveData = onShownLiveData;
        this.onDismissedLiveData = onDismissedLiveData;

        Object state = checkAdState();
        // For example, every gate passes but rewardedAd is set, so the state becomes
        // AlreadyLoadedDenied and nothing is requested.
        if (Intrinsics.areEqual(state, AdReadyState.INSTANCE) && this.rewardedAd != null) {
            state = AlreadyLoadedDenied.INSTANCE;
        }
        if (!Intrinsics.areEqual(state, AdReadyState.INSTANCE)) {
            // A denial signals liveData so the caller can carry on without the ad.
            if (liveData != null) {
                liveData.setValue(Unit.INSTANCE);
            }
            AdHelpersKt.logError(adConfigManager.name() + "_" + adConfigManager.config.getAdType() + " " + state, this.logTag);
            return;
        }

        // resolveAdId turns the config's id into the unit id sent to the SDK.
        String adId = AdHelpersKt.resolveAdId(this.context, adConfig.getAdId());
        AdHelpersKt.trackEvent(this.context, adConfigManager.name() + "_" + adConfigManager.config.getAdType() + "_request");
        getAnalyticsTracker().trackAdRequest();
        // Set before the SDK call so that a second loadAd in the meantime gets LoadingDenied.
        this.isAdRequested = true;
        final NativeAdLoader loader = this;
        RewardedAd.load(this.context, adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                AdHelpersKt.trackEvent(loader.context, adConfigManager.name() + "_" + adConfigManager.config.getAdType() + "_loaded");
                loader.rewardedAd = ad;
                loader.isAdRequested = false;
                // The first callback receives the loaded ad itself; the second receives the error
                // message on failure.
                if (onShownLiveData != null) onShownLiveData.setValue(ad);
                loader.getAnalyticsTracker().trackAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdHelpersKt.trackEvent(loader.context, adConfigManager.name() + "_" + adConfigManager.config.getAdType() + "_failed");
                AdHelpersKt.logError(adError.toString(), loader.logTag);
                loader.rewardedAd = null;
                if (onDismissedLiveData != null) onDismissedLiveData.setValue(adError.getMessage());
                // A dialog shown while waiting is closed, since no ad will follow.
                if (loader.dialog != null) loader.dialog.dismiss();
                loader.dialog = null;
                loader.isAdRequested = false;
                loader.getAnalyticsTracker().trackAdLoadFailed();
            }
        });
    }

    /**
     * The cast is needed because the Lazy field is raw.
     */
    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) this.analyticsTracker.getValue();
    }
}
