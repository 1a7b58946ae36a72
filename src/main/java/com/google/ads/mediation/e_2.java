package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdHelpersKt;
import ads.AdPlacement;
import ads.BannerAdManager;
import ads.NativeAdPresenter;
import kotlin.Unit;

/**
 * Ad listener of the banner and native loads (ads/AdLoadAction). Kind 1 listens to a banner
 * AdView: first is its BannerAdManager, second the placement. Kind 2 listens to a native AdLoader:
 * first is the placement, second its NativeAdPresenter (the loaded ad itself arrives through
 * adlisteners.NativeAdLoadedListener). Each event is handed to the manager's live data.
 */
public final class e_2 extends AdListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 1) {
            BannerAdManager banner = (BannerAdManager) first;
            AdPlacement placement = (AdPlacement) second;
            AdHelpersKt.trackEvent(banner.context, placement.name() + "_" + placement.config.getAdType() + "_loaded");
            AdHelpersKt.logError(placement.name() + "_" + placement.config.getAdType() + " Ad loaded", banner.tag);
            // Loaded and not yet shown: AdLoadAction delivers this view until it has been shown.
            banner.isLoaded = true;
            banner.shown = false;
            banner.getAnalyticsTracker().trackAdLoaded();
            if (banner.adLoadedLiveData != null) banner.adLoadedLiveData.setValue(banner.adView);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 1) {
            BannerAdManager banner = (BannerAdManager) first;
            AdPlacement placement = (AdPlacement) second;
            AdHelpersKt.trackEvent(banner.context, placement.name() + "_" + placement.config.getAdType() + "_failed");
            AdHelpersKt.logError(error.toString(), banner.tag);
            banner.isLoaded = false;
            banner.getAnalyticsTracker().trackAdLoadFailed();
            if (banner.adFailedLiveData != null) banner.adFailedLiveData.setValue(error.getMessage());
        } else {
            AdPlacement placement = (AdPlacement) first;
            NativeAdPresenter presenter = (NativeAdPresenter) second;
            AdHelpersKt.trackEvent(presenter.context, placement.name() + "_" + placement.config.getAdType() + "_failed");
            AdHelpersKt.logError(error.toString(), presenter.logTag);
            presenter.getAnalyticsTracker().trackAdLoadFailed();
            if (presenter.onFailedLiveData != null) presenter.onFailedLiveData.setValue(error.getMessage());
        }
    }

    @Override
    public void onAdImpression() {
        if (kind == 1) {
            BannerAdManager banner = (BannerAdManager) first;
            // A shown banner is replaced by a new request on the next load.
            banner.shown = true;
            if (banner.adShowLiveData != null) banner.adShowLiveData.setValue(Unit.INSTANCE);
        } else {
            NativeAdPresenter presenter = (NativeAdPresenter) second;
            if (presenter.onImpressionLiveData != null) presenter.onImpressionLiveData.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void onAdClicked() {
        if (kind != 1) {
            NativeAdPresenter presenter = (NativeAdPresenter) second;
            if (presenter.onClickedLiveData != null) presenter.onClickedLiveData.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void onAdClosed() {
        if (kind == 1) {
            BannerAdManager banner = (BannerAdManager) first;
            if (banner.adClosedLiveData != null) banner.adClosedLiveData.setValue(Unit.INSTANCE);
        }
    }
}
