/*
 * Loads and shows one app-open ad at a time, with its state kept in fields shared by the calls.
 * loadAd records the placement, config and callbacks, resolves the unit id, and sends a request
 * only when checkAdState returns AdReadyState. request marks isAdRequested until the SDK's
 * callback either stores the ad in appOpenAd or clears it. showAd attaches a full-screen callback,
 * sets adShowing and shows the ad. Dismissal or a show failure clears appOpenAd and adShowing, so
 * a later loadAd passes the gates again.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads and shows the app-open ad of one placement. It follows the current activity through
 * ActivityTracker, and for app-level placements shows the ad again when the process returns to
 * the foreground (StartLifecycleObserver).
 */
public final class AdManagerHost {

    public final Application application;
    public final String logTag = "AdLoaderX";
    /**
     * Built once, so loadAd's remove-then-add always works on this same instance.
     */
    public final StartLifecycleObserver observer = new StartLifecycleObserver(this);

    /**
     * Non-null while a loaded ad waits to be shown; checkAdState denies new loads while it is set,
     * and showAd needs it.
     */
    public AppOpenAd appOpenAd;
    public AdPlacement adConfigManager;
    public AdConfig adConfig;
    public Activity currentActivity;
    public Activity activity;
    /**
     * True from ad.show until dismissal or a show failure; showAd refuses a second show in the
     * meantime.
     */
    public boolean adShowing;
    /**
     * True while a load is in flight; both load callbacks reset it.
     */
    public boolean isAdRequested;
    public String adUnitId;
    public String backupAdUnitId;
    public AdRequest adRequest;
    public MutableLiveData onShown;
    public MutableLiveData onDismissed;
    public MutableLiveData onFailed;

    public AdManagerHost(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

    /**
     * Gates are tested in order and the first that fails decides: offline, premium, ad disabled in
     * config, load in flight, ad already held. For example, online, not premium, enabled and
     * nothing in flight, but with appOpenAd set, gives AlreadyLoadedDenied. adConfig must already
     * be set, as loadAd does before calling this.
     */
    public final e_2 checkAdState() {
        Context context = this.application;
        return !AdHelpersKt.hasValidNetwork(context)
                ? AdDeniedOfflineState.INSTANCE
                : AdHelpersKt.isPremiumUser(context)
                ? AdDeniedPremiumState.INSTANCE
                : !adConfig.isAdShow()
                ? DisabledDenied.INSTANCE
                : this.isAdRequested
                ? LoadingDenied.INSTANCE
                : this.appOpenAd != null
                ? AlreadyLoadedDenied.INSTANCE
                : AdReadyState.INSTANCE;
    }

    public final void loadAd(AdPlacement adConfigManager, AdConfig adConfig, MutableLiveData onLoadedLiveData,
                             MutableLiveData onFailedLiveData, MutableLiveData liveData) {
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onShown = onLoadedLiveData;
        this.onFailed = onFailedLiveData;
        this.adUnitId = AdHelpersKt.resolveAdId(this.application, adConfig.getAdId());
        this.backupAdUnitId = this.adUnitId;
        this.adRequest = new AdRequest.Builder().build();
        // Removing first leaves a single registration; a freshly added observer is brought up to
        // the process's current lifecycle state.
        if (adConfig.isAppOpenAdAppLevel()) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.observer);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this.observer);
        }

        Object state = checkAdState();
        // Any denial still signals liveData, so the caller can go on without an ad, and the state
        // is logged.
        if (!Intrinsics.areEqual(state, AdReadyState.INSTANCE)) {
            if (liveData != null) {
                liveData.setValue(Unit.INSTANCE);
            }
            AdHelpersKt.logError(adConfigManager.name() + "_" + adConfigManager.config.getAdType() + " " + state, this.logTag);
            return;
        }
        AdHelpersKt.trackEvent(this.application, adConfigManager.name() + "_" + adConfigManager.config.getAdType() + "_request");
        request(this.adUnitId, this.adRequest, onLoadedLiveData, onFailedLiveData);
    }

    private void request(String adUnitId, AdRequest adRequest, final MutableLiveData onLoadedLiveData, final MutableLiveData onFailedLiveData) {
        // Set before the SDK call so that an overlapping loadAd gets LoadingDenied.
        this.isAdRequested = true;
        final AdManagerHost host = this;
        AppOpenAd.load(this.application, adUnitId, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                host.appOpenAd = ad;
                host.isAdRequested = false;
                if (onLoadedLiveData != null) onLoadedLiveData.setValue(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdHelpersKt.logError(adError.toString(), host.logTag);
                host.appOpenAd = null;
                host.isAdRequested = false;
                if (onFailedLiveData != null) onFailedLiveData.setValue(adError.getMessage());
            }
        });
    }

    public final void showAd(Activity activity, final MutableLiveData onAdLoadedLiveData, final MutableLiveData onAdLoadFailedLiveData,
                             final MutableLiveData onAdImpressionLiveData, final MutableLiveData onAdClickLiveData,
                             final MutableLiveData onAdClosedLiveData, MutableLiveData onAdNotShownLiveData) {
        AppOpenAd ad = this.appOpenAd;
        // With no ad, an ad already showing or no activity, only onAdNotShownLiveData hears of it.
        if (ad == null || this.adShowing || activity == null) {
            if (onAdNotShownLiveData != null) onAdNotShownLiveData.setValue(Unit.INSTANCE);
            return;
        }
        final AdManagerHost host = this;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (onAdLoadedLiveData != null) onAdLoadedLiveData.setValue(Unit.INSTANCE);
            }

            @Override
            public void onAdImpression() {
                if (onAdImpressionLiveData != null) onAdImpressionLiveData.setValue(Unit.INSTANCE);
            }

            @Override
            public void onAdClicked() {
                if (onAdClickLiveData != null) onAdClickLiveData.setValue(Unit.INSTANCE);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad lets the next loadAd pass the already-loaded gate.
                host.appOpenAd = null;
                host.adShowing = false;
                if (onAdClosedLiveData != null) onAdClosedLiveData.setValue(Unit.INSTANCE);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                host.appOpenAd = null;
                host.adShowing = false;
                if (onAdLoadFailedLiveData != null) onAdLoadFailedLiveData.setValue(error.getMessage());
            }
        });
        // Set before show so that a second showAd during this one reports not-shown.
        this.adShowing = true;
        this.activity = activity;
        ad.show(activity);
    }

    public final void showOpenAd(Activity activity, String adUnitId, String backupAdUnitId, AdRequest adRequest,
                                 MutableLiveData onShown, MutableLiveData onDismissed, MutableLiveData onFailed) {
        // A held ad is shown at once; onFailed serves as both the show-failure and the not-shown
        // callback.
        if (this.appOpenAd != null) {
            showAd(activity, onShown, onFailed, null, null, onDismissed, onFailed);
            return;
        }
        if (this.isAdRequested || adUnitId == null || AdHelpersKt.isPremiumUser(this.application)) {
            return;
        }
        // This path checks only the in-flight flag, the unit id and premium. The load has no
        // loaded callback, so the new ad is just held in appOpenAd for a later call.
        request(adUnitId, adRequest != null ? adRequest : new AdRequest.Builder().build(), null, onFailed);
    }

    public final void showUnifiedInterstitialIfNeeded() {
        // AppOpenAdOnStart runs in a new MainScope, so its body starts on the main thread.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenAdOnStart(this, null));
    }
}
