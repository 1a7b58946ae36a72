package adlisteners;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdHelpersKt;
import ads.AdPlacement;
import ads.NativeAdPresenter;

/**
 * Receives the native ad an AdLoader loaded for a placement and keeps it in the presenter, which
 * renders it when its onLoadedLiveData fires.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    // As passed by the loader (false there); the listener does not read it.
    public final boolean flag;
    public final AdPlacement placement;
    public final NativeAdPresenter presenter;

    public NativeAdLoadedListener(boolean flag, AdPlacement placement, NativeAdPresenter presenter) {
        this.flag = flag;
        this.placement = placement;
        this.presenter = presenter;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdHelpersKt.trackEvent(presenter.context, placement.name() + "_" + placement.config.getAdType() + "_loaded");
        AdHelpersKt.logError(placement.name() + "_" + placement.config.getAdType() + " Ad loaded", presenter.logTag);
        presenter.nativeAd = ad;
        presenter.isAdInflated = false;
        presenter.getAnalyticsTracker().trackAdLoaded();
        if (presenter.onLoadedLiveData != null) presenter.onLoadedLiveData.setValue(ad);
    }
}
