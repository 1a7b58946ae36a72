/*
 * Keeps five concurrent maps of ad loaders, keyed by strings, and drives loading, showing and
 * teardown through them; every lookup shown uses the placement's name(). loadAd and loadBannerAd
 * read the placement's remote config and pick an action object by ad type. They bind it to a
 * lifecycle owner with observeAsLiveData and hand the result to postAdConfigResult. showAd uses
 * the placement's local config type and wraps each caller block in LiveData observed by the
 * activity. It then delegates to the registered loader or reports the ad as not shown. isAdReady
 * answers from the same maps, and clearAll destroys held ads and empties every map.
 */
package ads;

import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;

import app.ui.ActionRunner;
import app.gallery.AdCallbackDispatcher;
import app.ads.ClickCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.BaseActivity;
import kotlin.Unit;
import window.WindowFlagUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAdManager {

    /**
     * Interstitial loaders, read for type 3 by isAdReady and showAd. ConcurrentHashMap rejects
     * null keys and values.
     */
    public final ConcurrentHashMap<String, InterstitialAdLoader> interstitialAds =
            new ConcurrentHashMap<>();
    /**
     * Native presenters; clearAll destroys each one's NativeAd before clearing the map.
     */
    public final ConcurrentHashMap<String, NativeAdPresenter> nativeAds = new ConcurrentHashMap<>();
    /**
     * Banner managers; clearAll destroys each one's BaseAdView.
     */
    public final ConcurrentHashMap<String, BannerAdManager> bannerAds = new ConcurrentHashMap<>();
    /**
     * Holds NativeAdLoader instances for type 5. isAdReady and showAd read their rewardedAd field,
     * so the loader stored here must be the one that receives the rewarded ad.
     */
    public final ConcurrentHashMap<String, NativeAdLoader> rewardedAds = new ConcurrentHashMap<>();
    /**
     * App-open hosts for type 4. clearAll needs adConfig set on each and removes app-level ones
     * from the process lifecycle.
     */
    public final ConcurrentHashMap<String, AdManagerHost> appOpenAds = new ConcurrentHashMap<>();
    public final ArrayList<String> adList = new ArrayList<>();
    /**
     * Must be assigned before getApplication is called, or that call throws.
     */
    public Application application;

    /**
     * Tears the maps down in a fixed order: native, banner, interstitial, rewarded, then app-open.
     * Iteration over a ConcurrentHashMap is weakly consistent, so an entry added during a loop may
     * not be visited, and the following clear() then drops it without teardown.
     */
    public final void clearAll() {
        // Destroy the native ad held by each presenter and drop the reference
        for (Map.Entry<String, NativeAdPresenter> entry : nativeAds.entrySet()) {
            NativeAdPresenter presenter = entry.getValue();
            if (presenter != null) {
                NativeAd nativeAd = presenter.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // The presenter no longer references the destroyed ad after this.
                presenter.nativeAd = null;
            }
        }
        nativeAds.clear();

        // Clean up BaseAdView's for BannerAdManager's
        for (Map.Entry<String, BannerAdManager> entry : bannerAds.entrySet()) {
            BannerAdManager manager = entry.getValue();
            if (manager != null) {
                BaseAdView adView = manager.adView;
                if (adView != null) {
                    adView.destroy();
                }
            }

        }
        bannerAds.clear();

        // Interstitial and rewarded loaders are only removed from the maps; no ad object is
        // destroyed for them here.
        interstitialAds.clear();
        rewardedAds.clear();


        // App-level app-open ads stop observing the process lifecycle
        for (Map.Entry<String, AdManagerHost> entry : appOpenAds.entrySet()) {
            AdManagerHost value = entry.getValue();
            if (value == null) {
                continue;
            }

            AdConfig adConfig = value.adConfig;
            // A host without adConfig makes clearAll throw at this point, before
            // appOpenAds.clear() runs. Every registered host needs adConfig set for teardown to
            // finish.
            if (adConfig == null) {
                com.google.android.material.datepicker.e_2.T("adConfig");
                throw null;
            }

            // Only hosts whose config marks them as app-level have their observer removed from the
            // ProcessLifecycleOwner lifecycle.
            if (adConfig.isAppOpenAdAppLevel()) {
                androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(value.observer);
            }
        }
        appOpenAds.clear();
    }

    /**
     * Returns the stored Application. When none is set, the branch ends in throw null, so this
     * never returns null.
     */
    public final Application getApplication() {
        Application application = this.application;
        if (application != null) {
            return application;
        } else {
            com.google.android.material.datepicker.e_2.T("application");
            throw null;
        }
    }

    /**
     * True only when a loader is registered under the placement's name and already holds its ad
     * object. For example, a type 3 placement whose loader exists but whose interstitialAd is
     * still null gives false. Types other than 3, 4 and 5 always give false. The type comes from
     * the placement's local config, not the remote fetch that loadAd uses.
     */
    public final boolean isAdReady(AdPlacement adConfigManager) {
        boolean isReady;

        switch (adConfigManager.config.getAdType()) {
            case 3:
                InterstitialAdLoader interstitialAdLoader = interstitialAds.get(
                        adConfigManager.name());
                if (interstitialAdLoader == null) return false;
                if (interstitialAdLoader.interstitialAd == null) return false;
                isReady = true;
                break;
            case 4:
                AdManagerHost adManagerHost = appOpenAds.get(adConfigManager.name());
                if (adManagerHost == null) return false;
                if (adManagerHost.appOpenAd == null) return false;
                isReady = true;
                break;
            case 5:
                NativeAdLoader rewardedAdLoader = rewardedAds.get(adConfigManager.name());
                if (rewardedAdLoader == null) return false;
                if (rewardedAdLoader.rewardedAd == null) return false;
                isReady = true;
                break;
            default:
                isReady = false;
                break;
        }

        return isReady;
    }

    /**
     * Starts loading a full-screen ad based on the remote config for the placement's name. Only
     * remote types 3, 4 and 5 do anything. A null config maps to 0 and, like any other type,
     * returns without building an action or invoking any callback block.
     */
    public final void loadAd(
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            AdPlacement adConfigManager,
            Function0 onAdLoadingBlock,
            Function1 onAdLoadFailedBlock,
            Function0 onAdLoadedBlock
    ) {
        com.google.android.material.datepicker.e_2.q(adConfigManager, "adConfigManager");

        final String adName = adConfigManager.name();
        // The remote config, not adConfigManager.config, decides the type here, so the two can
        // disagree; showAd and isAdReady use the local one.
        final AdConfig adConfig =
                adConfigManager.config.fetchAdConfigFromRemote(adName);

        final Integer adType = adConfig == null ? null : adConfig.getAdType();


        switch (adType == null ? 0 : adType) {
            case 3:
                // adConfig is non-null here, because a null config yields 0, which matches no
                // case.
                com.google.android.material.datepicker.e_2.q(adConfig, "adConfig");
                // Each type passes its own trailing value to AdActionLambda (3 to 0, 4 to 1, 5 to
                // 2). Keep this pairing when changing types.
                AdHelpersKt.postAdConfigResult(
                        adConfigManager,
                        AdHelpersKt.observeAsLiveData(
                                lifecycleOwner,
                                new AdActionLambda(
                                        adConfig,
                                        onAdLoadedBlock,
                                        adConfigManager,
                                        this,
                                        lifecycleOwner,
                                        onAdLoadingBlock,
                                        onAdLoadFailedBlock,
                                        0
                                )));
                return;
            case 4:
                com.google.android.material.datepicker.e_2.q(adConfig, "adConfig");
                AdHelpersKt.postAdConfigResult(
                        adConfigManager,
                        AdHelpersKt.observeAsLiveData(
                                lifecycleOwner,
                                new AdActionLambda(
                                        adConfig,
                                        onAdLoadedBlock,
                                        adConfigManager,
                                        this,
                                        lifecycleOwner,
                                        onAdLoadingBlock,
                                        onAdLoadFailedBlock,
                                        1
                                )));
                return;
            case 5:
                com.google.android.material.datepicker.e_2.q(adConfig, "adConfig");
                AdHelpersKt.postAdConfigResult(
                        adConfigManager,
                        AdHelpersKt.observeAsLiveData(
                                lifecycleOwner,
                                new AdActionLambda(
                                        adConfig,
                                        onAdLoadedBlock,
                                        adConfigManager,
                                        this,
                                        lifecycleOwner,
                                        onAdLoadingBlock,
                                        onAdLoadFailedBlock,
                                        2
                                )));
        }
    }

    /**
     * Same flow as loadAd for inline ads shown in the given container. Remote types 1 and 2 build
     * an AdLoadAction. A missing config maps to -1 and, like any other type, does nothing.
     */
    public final void loadBannerAd(
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            AdPlacement adConfigManager,
            FrameLayout adView,
            Function0 onAdLoadingBlock,
            Function1 onAdLoadedBlock,
            Function0 onAdFailedToLoadBlock,
            Function0 onAdClickBlock,
            Function0 onAdClosedBlock
    ) {
        com.google.android.material.datepicker.e_2.q(adConfigManager, "adConfigManager");

        String adName = adConfigManager.name();
        AdConfig adConfig =
                adConfigManager.config.fetchAdConfigFromRemote(adName);

        Integer adType = adConfig == null ? null : adConfig.getAdType();

        switch (adType == null ? -1 : adType) {
            case 1:
                // adConfig is non-null here, because a null config yields -1.
                com.google.android.material.datepicker.e_2.q(adConfig, "adConfig");
                AdHelpersKt.postAdConfigResult(
                        adConfigManager,
                        AdHelpersKt.observeAsLiveData(
                                lifecycleOwner,
                                new AdLoadAction(
                                        adConfig,
                                        onAdClosedBlock,
                                        adConfigManager,
                                        adView,
                                        lifecycleOwner,
                                        this,
                                        onAdLoadingBlock,
                                        onAdLoadedBlock,
                                        onAdFailedToLoadBlock,
                                        onAdClickBlock
                                )));
                return;
            case 2:
                com.google.android.material.datepicker.e_2.q(adConfig, "adConfig");
                // This case passes this, adView and lifecycleOwner in a different order than case
                // 1. Each order must match the AdLoadAction constructor it targets.
                AdHelpersKt.postAdConfigResult(
                        adConfigManager,
                        AdHelpersKt.observeAsLiveData(
                                lifecycleOwner,
                                new AdLoadAction(
                                        adConfig,
                                        onAdClosedBlock,
                                        adConfigManager,
                                        this,
                                        adView,
                                        lifecycleOwner,
                                        onAdLoadingBlock,
                                        onAdLoadedBlock,
                                        onAdFailedToLoadBlock,
                                        onAdClickBlock
                                )));
        }

    }

    /**
     * Shows a ready ad for the placement, dispatching on the local config type. Each caller block
     * is wrapped with observeAsLiveData bound to the activity, and loaders are given the resulting
     * MutableLiveData rather than the blocks. Types 3 and 5 go through a readiness check, a count
     * gate and a loading dialog. Type 4 delegates to the app-open host. Every other type only runs
     * onAdNotShownBlock. onAdShowingBlock is used only for type 5.
     */
    public final void showAd(
            BaseActivity activity,
            AdPlacement adConfigManager,
            Function0 onAdLoadFailedBlock,
            Function0 onAdLoadedBlock,
            Function0 onAdClickBlock,
            Function0 onAdImpressionBlock,
            Function1 onAdShowingBlock,
            Function1 onAdClosedBlock,
            Function0 onAdNotShownBlock
    ) {
        com.google.android.material.datepicker.e_2.q(activity, "activity");

        switch (adConfigManager.config.getAdType()) {
            case 3:
                // The window is marked as showing an ad before the lookup; the missing-loader
                // branch below clears the mark again.
                WindowFlagUtil.setAdShowing(activity, true);

                InterstitialAdLoader interstitialAdLoader = interstitialAds.get(
                        adConfigManager.name());

                if (interstitialAdLoader != null) {
                    // The loaded and not-shown wrappers use DismissActivityCallback, which also
                    // receives the activity; the other wrappers get only the caller block.
                    androidx.lifecycle.MutableLiveData onAdLoadedLiveData = AdHelpersKt.observeAsLiveData(
                            activity,
                            new DismissActivityCallback(onAdLoadedBlock, activity, 0)
                    );
                    androidx.lifecycle.MutableLiveData onAdLoadFailedLiveData = AdHelpersKt.observeAsLiveData(
                            activity,
                            new AdCallbackDispatcher(onAdLoadFailedBlock, 12)
                    );
                    androidx.lifecycle.MutableLiveData onAdClickLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(onAdClickBlock, 13));
                    androidx.lifecycle.MutableLiveData onAdImpressionLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(onAdImpressionBlock, 14));
                    androidx.lifecycle.MutableLiveData onAdClosedLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new ClickCallback(26, onAdClosedBlock));
                    androidx.lifecycle.MutableLiveData onAdNotShownLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new DismissActivityCallback(onAdNotShownBlock, activity, 1));

                    Dialog dialog = interstitialAdLoader.dialog;
                    // The dialog stored at the end of an earlier call is still on screen, so this
                    // call returns without touching the loader's callbacks or count.
                    if (dialog != null && dialog.isShowing()) return;

                    // Replaces any LiveData an earlier showAd call left on the loader, so loader
                    // events now reach this caller's blocks. The closed and not-shown LiveData are
                    // not stored on the loader; they go to the dialog callbacks below.
                    interstitialAdLoader.onLoadedLiveData = onAdLoadedLiveData;
                    interstitialAdLoader.onFailedLiveData = onAdLoadFailedLiveData;
                    interstitialAdLoader.onClickedLiveData = onAdClickLiveData;
                    interstitialAdLoader.onImpressionLiveData = onAdImpressionLiveData;

                    // Any state other than AdReadyState.INSTANCE reports the ad as not shown
                    // without counting the attempt. MutableLiveData.setValue must run on the main
                    // thread, so showAd must be called there.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(
                            interstitialAdLoader.checkAdState(),
                            AdReadyState.INSTANCE
                    )) {
                        onAdNotShownLiveData.setValue(Unit.INSTANCE);
                        return;
                    }

                    // Below the configured count the show is denied and only counted
                    if (interstitialAdLoader.loadCount < interstitialAdLoader.adConfig.getFullScreenAdCount()) {
                        // Worked example with a full-screen count of 2: the calls seeing loadCount
                        // 0 and 1 are denied and raise it to 2, and the third call reaches the
                        // dialog. A count of 0 never denies.
                        StringBuilder builder = new StringBuilder();
                        format.StringFormatter.appendTo(interstitialAdLoader.adConfigManager, builder, '_');
                        // The logged count is the value before the increment below.
                        AdHelpersKt.logDebug(builder.append(interstitialAdLoader.adConfigManager.config.getAdType())
                                .append(" Ad show denied: current count is ")
                                .append(interstitialAdLoader.loadCount).toString());

                        // Preload once the count reaches the configured load point
                        if (interstitialAdLoader.interstitialAd == null
                            && interstitialAdLoader.adConfig.getFullScreenAdLoadOnCount() > 0
                            && interstitialAdLoader.loadCount == interstitialAdLoader.adConfig.getFullScreenAdLoadOnCount()) {
                            // Example with a load-on count of 1: the denied call that sees
                            // loadCount 1 starts this load, reusing the loader's own shown and
                            // dismissed LiveData. The comparison runs before the increment.
                            interstitialAdLoader.loadAd(
                                    interstitialAdLoader.adConfigManager,
                                    interstitialAdLoader.adConfig,
                                    interstitialAdLoader.onShownLiveData,
                                    interstitialAdLoader.onDismissedLiveData,
                                    null
                            );
                        }
                        interstitialAdLoader.loadCount++;

                        onAdNotShownLiveData.setValue(Unit.INSTANCE);
                        return;
                    }

                    // The returned dialog is stored on the loader, so the isShowing check above
                    // blocks repeated calls while it is up. The ActionRunner carries the loader,
                    // the activity and the not-shown LiveData, and BooleanSetter feeds the closed
                    // LiveData. Whether the ad is already loaded is passed as a flag.
                    interstitialAdLoader.dialog = AdHelpersKt.showLoadingDialog(
                            interstitialAdLoader.adConfig,
                            interstitialAdLoader.interstitialAd != null,
                            activity,
                            interstitialAdLoader.adConfig.getFullScreenAdLoadingLayout(),
                            (Function0) new ActionRunner(7, interstitialAdLoader, activity, onAdNotShownLiveData),
                            new BooleanSetter(onAdClosedLiveData, 1)
                    );
                    return;
                }
                // With no registered loader, the raw block runs directly instead of through
                // LiveData, and the ad-showing mark set above is cleared.
                if (onAdNotShownBlock != null) {
                    onAdNotShownBlock.invoke();
                }
                WindowFlagUtil.setAdShowing(activity, false);
                return;
            case 4:
                // App-open ads skip the dialog, state check and count gate in this method; that is
                // all left to adManagerHost.showAd.
                AdManagerHost adManagerHost = appOpenAds.get(adConfigManager.name());
                if (adManagerHost != null) {
                    androidx.lifecycle.MutableLiveData onAdLoadFailedLiveData = AdHelpersKt.observeAsLiveData(
                            activity,
                            new AdCallbackDispatcher(onAdLoadFailedBlock, 15)
                    );
                    androidx.lifecycle.MutableLiveData onAdLoadedLiveData = AdHelpersKt.observeAsLiveData(
                            activity,
                            new AdCallbackDispatcher(onAdLoadedBlock, 16)
                    );
                    androidx.lifecycle.MutableLiveData onAdClickLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(onAdClickBlock, 17));
                    androidx.lifecycle.MutableLiveData onAdImpressionLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(
                                    onAdImpressionBlock,
                                    18
                            ));
                    androidx.lifecycle.MutableLiveData onAdClosedLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new ClickCallback(27, onAdClosedBlock));
                    androidx.lifecycle.MutableLiveData onAdNotShownLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(
                                    onAdNotShownBlock,
                                    19
                            ));

                    // Arguments are positional and go in the order loaded, failed, impression,
                    // click, closed, not shown, which differs from the order the wrappers are
                    // built above.
                    adManagerHost.showAd(
                            activity,
                            onAdLoadedLiveData,
                            onAdLoadFailedLiveData,
                            onAdImpressionLiveData,
                            onAdClickLiveData,
                            onAdClosedLiveData,
                            onAdNotShownLiveData);
                    return;
                }
                // Unlike the interstitial case, no window mark was set, so nothing needs clearing.
                if (onAdNotShownBlock != null) onAdNotShownBlock.invoke();
                return;
            case 5:
                // Rewarded placements look up NativeAdLoader instances and read their rewardedAd
                // field.
                NativeAdLoader rewardedAdLoader = rewardedAds.get(adConfigManager.name());
                if (rewardedAdLoader != null) {
                    androidx.lifecycle.MutableLiveData onAdLoadedLiveData = AdHelpersKt.observeAsLiveData(
                            activity,
                            new AdCallbackDispatcher(onAdLoadedBlock, 20)
                    );
                    androidx.lifecycle.MutableLiveData onAdLoadFailedLiveData = AdHelpersKt.observeAsLiveData(
                            activity,
                            new AdCallbackDispatcher(onAdLoadFailedBlock, 21)
                    );
                    androidx.lifecycle.MutableLiveData onAdClickLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(onAdClickBlock, 22));
                    androidx.lifecycle.MutableLiveData onAdImpressionLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(onAdImpressionBlock, 23));
                    // Only this branch wraps onAdShowingBlock; the RewardedShowAction below
                    // receives it as its shown target.
                    androidx.lifecycle.MutableLiveData onAdShownLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new ClickCallback(28, onAdShowingBlock));
                    androidx.lifecycle.MutableLiveData onAdDismissedLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new ClickCallback(29, onAdClosedBlock));
                    androidx.lifecycle.MutableLiveData onAdNotShownLiveData = AdHelpersKt.observeAsLiveData(activity,
                            new AdCallbackDispatcher(onAdNotShownBlock, 24));

                    // Same re-entry guard as the interstitial branch.
                    Dialog dialog = rewardedAdLoader.dialog;
                    if (dialog != null && dialog.isShowing()) return;

                    rewardedAdLoader.onLoadedLiveData = onAdLoadedLiveData;
                    rewardedAdLoader.onFailedLiveData = onAdLoadFailedLiveData;
                    rewardedAdLoader.onClickedLiveData = onAdClickLiveData;
                    rewardedAdLoader.onImpressionLiveData = onAdImpressionLiveData;

                    if (!kotlin.jvm.internal.Intrinsics.areEqual(rewardedAdLoader.checkAdState(), AdReadyState.INSTANCE)) {
                        onAdNotShownLiveData.setValue(Unit.INSTANCE);
                        return;
                    }

                    // Up to the configured count the show is denied and only counted
                    if (rewardedAdLoader.loadCount <= rewardedAdLoader.adConfig.getFullScreenAdCount()) {
                        // Uses <= where the interstitial branch uses <. With a full-screen count
                        // of 2, the calls seeing loadCount 0, 1 and 2 are denied and the fourth is
                        // shown. A count of 0 still denies the first call.
                        StringBuilder builder = new StringBuilder();
                        format.StringFormatter.appendTo(rewardedAdLoader.adConfigManager, builder, '_');
                        AdHelpersKt.logDebug(builder.append(rewardedAdLoader.adConfigManager.config.getAdType())
                                .append(" Ad show denied: current count is ")
                                .append(rewardedAdLoader.loadCount).toString());

                        // Preload once the count reaches the configured load point
                        if (rewardedAdLoader.rewardedAd == null
                            && rewardedAdLoader.adConfig.getFullScreenAdLoadOnCount() > 0
                            && rewardedAdLoader.loadCount == rewardedAdLoader.adConfig.getFullScreenAdLoadOnCount()) {
                            // Same preload trigger as the interstitial branch, compared against
                            // the count before the increment.
                            rewardedAdLoader.loadAd(rewardedAdLoader.adConfigManager, rewardedAdLoader.adConfig, rewardedAdLoader.onShownLiveData,
                                    rewardedAdLoader.onDismissedLiveData, null);

                        }
                        rewardedAdLoader.loadCount++;
                        onAdNotShownLiveData.setValue(Unit.INSTANCE);
                        return;
                    }

                    // RewardedShowAction reads rewardedAd when it is invoked, not now. If no ad is
                    // present at that point, it posts to onAdNotShownLiveData.
                    rewardedAdLoader.dialog = AdHelpersKt.showLoadingDialog(
                            rewardedAdLoader.adConfig,
                            rewardedAdLoader.rewardedAd != null,
                            activity,
                            rewardedAdLoader.adConfig.getFullScreenAdLoadingLayout(),
                            new RewardedShowAction(
                                    rewardedAdLoader,
                                    activity,
                                    onAdShownLiveData,
                                    onAdNotShownLiveData
                            ),
                            new BooleanSetter(onAdDismissedLiveData, 2)
                    );
                    return;
                }
                // No rewarded loader is registered under this name.
                if (onAdNotShownBlock != null) onAdNotShownBlock.invoke();
                return;
            default:
                // Types other than 3, 4 and 5 are never shown here; only the not-shown block runs,
                // if given.
                if (onAdNotShownBlock != null) onAdNotShownBlock.invoke();
        }
    }


}
