package adloader;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.InterstitialAdLoader;
import kotlin.Unit;

/**
 * Full-screen callback of a loaded interstitial (InterstitialAdLoader sets it on each ad it
 * loads). It reports the show's events through the loader's LiveData fields that showAd put in
 * place, drops the ad once it is closed or cannot be shown, and then asks for the next one.
 */
public final class LanguageAdapter extends FullScreenContentCallback {
    public final InterstitialAdLoader loader;
    public final int variant;

    public LanguageAdapter(InterstitialAdLoader loader, int variant) {
        this.loader = loader;
        this.variant = variant;
    }

    @Override
    public final void onAdClicked() {
        MutableLiveData onClicked = this.loader.onClickedLiveData;
        if (onClicked != null) {
            onClicked.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdImpression() {
        MutableLiveData onImpression = this.loader.onImpressionLiveData;
        if (onImpression != null) {
            onImpression.setValue(Unit.INSTANCE);
        }
    }

    /**
     * Each show counts towards the session limit that checkAdState applies.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        InterstitialAdLoader adLoader = this.loader;
        adLoader.sessionCount++;
        adLoader.getAnalyticsTracker().trackAdShow();
    }

    /**
     * The closed ad is dropped and the caller's "go on" callback (onLoadedLiveData) runs; a new
     * load is then asked for with the same placement, config and load callbacks, and its gates
     * decide whether it is sent.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdLoader adLoader = this.loader;
        adLoader.interstitialAd = null;
        dismissDialog(adLoader);
        MutableLiveData onClosed = adLoader.onLoadedLiveData;
        if (onClosed != null) {
            onClosed.setValue(Unit.INSTANCE);
        }
        adLoader.loadAd(adLoader.adConfigManager, adLoader.adConfig, adLoader.onShownLiveData, adLoader.onDismissedLiveData, null);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdLoader adLoader = this.loader;
        adLoader.interstitialAd = null;
        dismissDialog(adLoader);
        MutableLiveData onFailed = adLoader.onFailedLiveData;
        if (onFailed != null) {
            onFailed.setValue(adError.getMessage());
        }
    }

    public static void dismissDialog(InterstitialAdLoader adLoader) {
        Dialog dialog = adLoader.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        adLoader.dialog = null;
    }
}
