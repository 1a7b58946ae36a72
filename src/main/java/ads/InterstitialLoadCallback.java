/*
 * Receives the result of one interstitial load request for a placement and writes it back into the
 * InterstitialAdLoader. On success it stores the ad, attaches the loader's full-screen callback
 * and publishes the ad to onLoaded. On failure it clears the stored ad, dismisses any loader
 * dialog and posts the error message to onFailed. Both paths log an event named from the placement
 * and ad type with a "_loaded" or "_failed" suffix, clear isAdRequested so a new request can
 * start, and report to the loader's analytics tracker.
 */
package ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.admanagerx.AdConfig;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdLoader manager;
    public final AdPlacement adUnit;
    public final MutableLiveData onLoaded;
    public final MutableLiveData onFailed;

    public InterstitialLoadCallback(
            InterstitialAdLoader manager,
            AdPlacement adUnit,
            MutableLiveData onLoaded,
            MutableLiveData onFailed
    ) {
        this.manager = manager;
        this.adUnit = adUnit;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        StringBuilder builder = new StringBuilder();
        format.StringFormatter.appendTo(adUnit, builder, '_');
        AdConfig config = adUnit.config;

        AdHelpersKt.trackEvent(manager.context, builder.append(config.getAdType()).append("_loaded").toString());
        AdHelpersKt.logError(adUnit.name() + "_" + config.getAdType() + " Ad loaded", manager.logTag);
        AdHelpersKt.logMessage(manager.context, adUnit.name() + " loaded");

        manager.interstitialAd = ad;
        // The full-screen callback is attached before the ad is published, so observers of
        // onLoaded get an ad whose show events already reach the loader.
        ad.setFullScreenContentCallback(manager.loadCallback);
        manager.isAdRequested = false;

        // Both LiveData targets are optional and skipped when null.
        if (onLoaded != null) onLoaded.setValue(ad);

        manager.getAnalyticsTracker().trackAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        StringBuilder builder = new StringBuilder();
        format.StringFormatter.appendTo(adUnit, builder, '_');
        AdHelpersKt.trackEvent(manager.context, builder.append(adUnit.config.getAdType()).append("_failed").toString());
        AdHelpersKt.logMessage(manager.context, adUnit.name() + " failed");
        adUnit.name();
        adUnit.config.getAdType();
        AdHelpersKt.logError(adError.toString(), manager.logTag);
        manager.interstitialAd = null;

        if (onFailed != null) onFailed.setValue(adError.getMessage());
        if (manager.dialog != null) manager.dialog.dismiss();
        manager.dialog = null;
        manager.isAdRequested = false;

        manager.getAnalyticsTracker().trackAdLoadFailed();
    }
}
