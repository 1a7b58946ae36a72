/*
 * Loads one interstitial ad at a time after a chain of eligibility checks. loadAd stores the
 * placement, config and live data, then asks checkAdState for a state. It adds its own checks for
 * an ad already held, SDK initialization and the load counter. A ready state sends an AdMob
 * request, and its outcome goes to an InterstitialLoadCallback built with this loader. Any other
 * state is logged and, when given, signalled through the caller's live data. The public fields
 * keep the loaded ad, counters and live data between calls.
 */
package ads;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import app.ui.ScreenActionCallback;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdLoader {

    public final Context context;
    public final String logTag = "AdLoaderX";
    /**
     * Built on the first getAnalyticsTracker call rather than at construction.
     */
    public final Lazy analyticsTracker = LazyKt.lazy(new ScreenActionCallback(this, 28));

    public final adloader.LanguageAdapter loadCallback = new adloader.LanguageAdapter(this, 1);

    public InterstitialAdLoader(Application context) {
        this.context = context;
    }

    public InterstitialAd interstitialAd;
    public boolean isAdRequested;
    public long loadCount;
    /**
     * Starts at 1 and is compared with the config's session limit in checkAdState.
     */
    public long sessionCount = 1;
    public AdPlacement adConfigManager;
    public AdConfig adConfig;
    public MutableLiveData onLoadedLiveData;
    public MutableLiveData onFailedLiveData;
    public MutableLiveData onClickedLiveData;
    public MutableLiveData onImpressionLiveData;
    public MutableLiveData onShownLiveData;
    public MutableLiveData onDismissedLiveData;
    public Dialog dialog;

    /**
     * Reads adConfig, so loadAd must have assigned it first. The first failing check wins, in this
     * order: offline, premium, ads disabled, request in flight, then session limit. A limit of 0
     * turns the session check off; with a limit of 3, sessionCount 3 passes and 4 is denied.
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
                : (this.sessionCount > this.adConfig
                .getFullScreenAdSessionCount()
                && this.adConfig
                .getFullScreenAdSessionCount()
                != 0L)
                ? SessionLimitDenied.INSTANCE
                : AdReadyState.INSTANCE;
    }

    public final void loadAd(final AdPlacement adConfigManager,
                             AdConfig adConfig,
    final MutableLiveData onShownLiveData,
    final MutableLiveData onDismissedLiveData,
    final MutableLiveData liveData) {

        Object state;

        AdPlacement config = adConfigManager;

        this.adConfigManager = config;
        // Assigned before checkAdState runs, because that check reads this.adConfig.
        this.adConfig = adConfig;
        this.onShownLiveData = onShownLiveData;
        this.onDismissedLiveData = onDismissedLiveData;

        state = this.checkAdState();

        // These checks run only once the shared checks pass; an ad already held is reported before
        // initialization or counter problems.
        if (Intrinsics.areEqual(state, AdReadyState.INSTANCE)) {
            if (this.interstitialAd != null) {
                state = AlreadyLoadedDenied.INSTANCE;
            } else if (!AdsInitializer.isInitialized) {
                state = AdDeniedInitFailedState.INSTANCE;
            } else if (this.adConfig.getFullScreenAdLoadOnCount() > 0L
                    && this.loadCount != this.adConfig.getFullScreenAdLoadOnCount()) {
                // Denied until the load counter matches the configured load-on count
                state = new LoadCountDenied(this.adConfig.getFullScreenAdCount());
            } else {
                // Reached with no ad held, the SDK initialized, and a load-on count that is 0 or
                // equal to loadCount. With a count of 3, loadCount 2 is denied and 3 passes.
                state = AdReadyState.INSTANCE;
            }
        }

        if (Intrinsics.areEqual(state, AdReadyState.INSTANCE)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            String adId = AdHelpersKt.resolveAdId(this.context, adConfig.getAdId());

            // The log line, the analytics event and the message are all keyed by the placement
            // name joined with the ad type by an underscore.
            AdHelpersKt.logError(adConfigManager.name() + "_" + adConfigManager.config.getAdType() + " Ad loaded request", this.logTag);
            AdHelpersKt.trackEvent(this.context, adConfigManager.name() + "_" + adConfigManager.config.getAdType() + "_request");
            AdHelpersKt.logMessage(this.context, adConfigManager.name() + " request send");

            this.getAnalyticsTracker().trackAdRequest();
            // Set before the load call, so a repeat loadAd during the request is refused as
            // LoadingDenied.
            this.isAdRequested = true;
            // The outcome is handled by this callback, which receives the loader, the placement
            // and both live data targets.
            InterstitialAd.load(this.context, adId, adRequest, new ads.InterstitialLoadCallback(this, config, onShownLiveData, onDismissedLiveData));
        } else {
            // Only denied requests signal liveData, with Unit. A caller waiting on it learns
            // that no request was sent.
            if (liveData != null) {
                liveData.setValue(Unit.INSTANCE);
            }

            // The state's toString text, such as "Ad request denied: User is offline.", is
            // appended to the log line.
            AdHelpersKt.logError(config.name() + "_" + adConfigManager.config.getAdType() + " " + state, this.logTag);
        }
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) this.analyticsTracker.getValue();
    }
}
