/*
 * Loads or reuses one ad placement when invoked with Unit, as a banner (mode 0) or as a native ad
 * (any other mode). Each call first checks adConfig.isAdShow, then ties the container to
 * lifecycleOwner and may show a loading placeholder. It takes the placement's manager from the
 * host's map by placement name, or creates one. The caller's callbacks are wrapped in
 * lifecycle-bound LiveData and stored on that manager. The manager's state decides whether a
 * cached ad is delivered and whether a new request is sent, and the manager is written back to the
 * map so the next call for the same name finds it.
 */
package ads

import adlisteners.NativeAdLoadedListener
import android.content.res.Resources
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.ads.mediation.e_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.hm.admanagerx.AdConfig

/**
 * Implements (Any?) -> Unit so it can be passed wherever a one-argument callback is taken; mode is
 * fixed per instance and selects the branch in invoke.
 */
class AdLoadAction(
    private val adConfig: AdConfig,
    private val onNotShown: (() -> Unit)?,
    private val adConfigManager: AdPlacement,
    private val container: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val host: BaseAdManager,
    private val onLoading: (() -> Unit)?,
    private val onAdReady: ((Any?) -> Unit)?,
    private val onFailed: (() -> Unit)?,
    private val onClosed: (() -> Unit)?,
    private val mode: Int,
) : (Any?) -> Unit {

    // The banner form (mode 0) and the native form (mode 1, host before container) that BaseAdManager builds.
    constructor(adConfig: AdConfig, onNotShown: (() -> Unit)?, adConfigManager: AdPlacement, container: FrameLayout?, lifecycleOwner: LifecycleOwner, host: BaseAdManager, onLoading: (() -> Unit)?, onAdReady: ((Any?) -> Unit)?, onFailed: (() -> Unit)?, onClosed: (() -> Unit)?) :
        this(adConfig, onNotShown, adConfigManager, container, lifecycleOwner, host, onLoading, onAdReady, onFailed, onClosed, 0)

    constructor(adConfig: AdConfig, onNotShown: (() -> Unit)?, adConfigManager: AdPlacement, host: BaseAdManager, container: FrameLayout?, lifecycleOwner: LifecycleOwner, onLoading: (() -> Unit)?, onAdReady: ((Any?) -> Unit)?, onFailed: (() -> Unit)?, onClosed: (() -> Unit)?) :
        this(adConfig, onNotShown, adConfigManager, container, lifecycleOwner, host, onLoading, onAdReady, onFailed, onClosed, 1)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast throws for any argument other than Unit, including null, so this action
                // must be invoked with Unit.
                p1 as Unit

                val logAdTag = adConfigManager.name + "_" + adConfigManager.config.adType

                // isShowAdNormal is true when the config disables ads; then only onNotShown runs
                // and a debug line is logged, and no manager is created or stored.
                val isShowAdNormal = !adConfig.isAdShow

                if (isShowAdNormal) {

                    onNotShown?.invoke();

                    logDebug(logAdTag + " " + DisabledDenied.INSTANCE)

                } else {
                    val context = host.application;

                    container?.let { bindLifecycleObserver(it, lifecycleOwner) }

                    // The placeholder is inflated only when shouldSkipAds returns false, a
                    // container exists and the config asks for loading first.
                    if (!shouldSkipAds(context, adConfig) && container != null && adConfig.isShowLoadingBeforeAd) {
                        inflateShimmerPlaceholder(
                            context,
                            container,
                            adConfig.bannerAdLoadingLayout
                        )
                    }

                    val bannerAdMap = host.bannerAds;

                    // Managers are kept per placement name in host.bannerAds, so a second call for
                    // the same name reuses the previous manager and whatever ad it holds.
                    val adManager = bannerAdMap.get(adConfigManager.name) ?: BannerAdManager(context)


                    // Adaptive width falls back to the screen width while the container is not laid out yet
                    val adSize = if (adConfig.adSize == 0) {
                        val displayMetrics = Resources.getSystem().displayMetrics
                        val containerWidth = (container?.width ?: 0).toFloat()
                        // Width in dp is pixels divided by density: an unlaid-out container of
                        // width 0 on a 1080-pixel screen at density 2.75 gives 1080 / 2.75 =
                        // 392.7, truncated to 392; any adSize other than 0 uses LARGE_BANNER
                        // instead.
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            ((if (containerWidth == 0f) displayMetrics.widthPixels.toFloat() else containerWidth) / displayMetrics.density).toInt()
                        )
                    } else AdSize.LARGE_BANNER

                    // When a loaded AdView is posted, it is placed into the container before
                    // onLoading runs.
                    val responseAd = adLiveData(lifecycleOwner) { ad: AdView ->
                        adManager.showIn(container);
                        if (onLoading != null) {
                            onLoading()
                        }

                    }

                    // Each LiveData is bound to lifecycleOwner through adLiveData and forwards to
                    // one caller callback: the failure value goes unchanged to onAdReady, show to
                    // onFailed, closed to onClosed, and responseClose, which calls onNotShown, is
                    // used only here when the manager is not ready.
                    val responseErr = adLiveData(lifecycleOwner) { error: Any? -> onAdReady?.invoke(error) }

                    val responseOnShow = adLiveData(lifecycleOwner) { _: Unit -> onFailed?.invoke() }

                    val responseOnPremium = adLiveData(lifecycleOwner) { _: Unit -> onClosed?.invoke() }

                    val responseClose = adLiveData(lifecycleOwner) { _: Unit -> onNotShown?.invoke() }

                    // Every call overwrites the manager's config and LiveData fields, so a reused
                    // manager reports only to the callbacks of the latest call.
                    adManager.mAdConfigManager = adConfigManager
                    adManager.adConfig = adConfig

                    adManager.adLoadedLiveData = responseAd
                    adManager.adFailedLiveData = responseErr
                    adManager.adShowLiveData = responseOnShow
                    adManager.adClosedLiveData = responseOnPremium
                    adManager.adSize = adSize

                    // Only AdReadyState.INSTANCE lets the call deliver or request an ad; any other
                    // state ends in onNotShown and an error log naming that state.
                    when (val state = adManager.resolveState()) {
                        AdReadyState.INSTANCE -> {
                            // A cached banner is delivered first; a new request follows only if it was already shown
                            val reload = !adManager.isLoaded || adManager.shown
                            // For example, isLoaded true and shown false delivers the cached
                            // AdView and sends nothing; isLoaded true and shown true delivers it
                            // and also requests a fresh one; isLoaded false skips delivery and
                            // only requests.
                            if (adManager.isLoaded) {
                                responseAd.setValue(adManager.adView);
                            }
                            if (reload) {

                                // Both flags are cleared before the request, so the manager counts
                                // as unloaded and unshown until something sets them again.
                                adManager.shown = false
                                adManager.isLoaded = false

                                val tag = adManager.tag

                                val logAdRequestOnTag =
                                    adManager.mAdConfigManager.name + "_" + adConfigManager.config.adType + " " + "Ad loaded request"

                                logError(
                                    logAdRequestOnTag,
                                    tag
                                )

                                // The event name joins placement name, ad type and the _request
                                // suffix with underscores.
                                val eventAdRequest: String =
                                    adManager.mAdConfigManager.name + "_" + adConfigManager.config.adType + "_request"

                                adManager.context.trackEvent(eventAdRequest)

                                adManager.context.logMessage(adConfigManager.name + " request send")

                                adManager.getAnalyticsTracker().trackAdRequest()

                                // Each request replaces the manager's AdView with a new one, sized
                                // from adSize and given the ad unit id from resolveAdId.
                                adManager.adView = AdView(adManager.context)

                                adManager.adView?.setAdSize(adManager.adSize ?: AdSize.BANNER)

                                adManager.adView?.adUnitId = resolveAdId(adManager.context, adConfig.adId)

                                val adRequest = AdRequest.Builder().build()

                                adManager.adView?.loadAd(adRequest)


                                adManager.adView?.adListener = e_2(1, adManager, adConfigManager)

                            }

                        }

                        else -> {

                            responseClose.setValue(Unit);

                            val tag = adManager.tag

                            val logAdRequestOnTag =
                                adConfigManager.name + "_" + adConfigManager.config.adType + " " + state

                            logError(
                                logAdRequestOnTag,
                                tag
                            )

                        }
                    }



                    // The manager is stored in both the ready and the not-ready case, replacing
                    // any earlier entry under this name.
                    bannerAdMap.put(adConfigManager.name, adManager)

                }
            }

            else -> {

                // Every mode other than 0 takes this native path; the disabled check and its
                // logging repeat the banner branch.
                p1 as Unit

                val logAdTag = adConfigManager.name + "_" + adConfigManager.config.adType

                val isShowAdNormal = !adConfig.isAdShow

                if (isShowAdNormal) {

                    onNotShown?.invoke();

                    logDebug(logAdTag + " " + DisabledDenied.INSTANCE)

                } else {
                    val context = host.application;

                    val adLoaders = host.nativeAds;

                    container?.let { bindLifecycleObserver(it, lifecycleOwner) }

                    // Native presenters are cached per placement name in host.nativeAds, in the
                    // same way as banner managers.
                    val adManager =
                        adLoaders.get(adConfigManager.name) ?: NativeAdPresenter(context)

                    // Unlike the banner path, the placeholder is also skipped when the presenter
                    // reports isAdInflated.
                    if (
                        !shouldSkipAds(context, adConfig)
                        && container != null && adConfig
                            .isShowLoadingBeforeAd && !adManager.isAdInflated
                    ) {
                        inflateShimmerPlaceholder(
                            context,
                            container,
                            adConfig.nativeAdLayout
                        )
                    }

                    // Here onLoading runs before the ad is rendered into the container, the
                    // reverse of the banner order.
                    val responseAd = adLiveData(lifecycleOwner) { ad: NativeAd ->
                        if (onLoading != null) {
                            onLoading()
                        }
                        adManager.renderNativeAd(container);
                    }

                    val responseErr = adLiveData(lifecycleOwner) { error: Any? -> onAdReady?.invoke(error) }

                    val responseOnShow = adLiveData(lifecycleOwner) { _: Unit -> onFailed?.invoke() }

                    val responseOnPremium = adLiveData(lifecycleOwner) { _: Unit -> onClosed?.invoke() }

                    val responseClose = adLiveData(lifecycleOwner) { _: Unit -> onNotShown?.invoke() }

                    adManager.mAdConfigManager = adConfigManager
                    adManager.adConfig = adConfig

                    // Same mapping as for banners: failure goes to onAdReady, click to onFailed
                    // and impression to onClosed, and each call overwrites the presenter's fields.
                    adManager.onLoadedLiveData = responseAd
                    adManager.onFailedLiveData = responseErr
                    adManager.onClickedLiveData = responseOnShow
                    adManager.onImpressionLiveData = responseOnPremium

                    when (val state = adManager.resolveState()) {

                        AdReadyState.INSTANCE -> {

                            val ad = adManager.nativeAd

                            // A cached ad is delivered first; a new request follows only if it was already inflated
                            val reload = ad == null || adManager.isAdInflated

                            // For example, a cached ad that is not yet inflated is delivered with
                            // no new request; an inflated one is delivered and a new request
                            // follows; with no cached ad only the request is sent.
                            if (ad != null) {
                                responseAd.setValue(ad)
                            }

                            if (reload) {

                                // With isAdInflated cleared, the next call that finds a cached ad
                                // delivers it without another request, unless something sets the
                                // flag again.
                                adManager.isAdInflated = false;

                                val tag = adManager.logTag

                                val logAdRequest = adConfigManager.name + "_" + adConfigManager
                                    .config.adType + " " + "Ad loaded request"

                                logError(
                                    logAdRequest,
                                    tag
                                )

                                val eventAdRequest: String =
                                    adConfigManager.name + "_" + adConfigManager.config.adType + "_request"

                                adManager.context.trackEvent(eventAdRequest)

                                adManager.context.logMessage(adConfigManager.name + " request send")

                                adManager.getAnalyticsTracker().trackAdRequest()

                                val adId =
                                    resolveAdId(adManager.context, adConfig.adId)

                                // A fresh AdLoader replaces any earlier one; native results go to
                                // NativeAdLoadedListener and ad events go to the listener from e_2
                                // with selector 2.
                                adManager.adLoader = AdLoader.Builder(adManager.context, adId)
                                    .forNativeAd(
                                        NativeAdLoadedListener(false, adConfigManager, adManager)
                                    )
                                    .withAdListener(
                                        e_2(2, adConfigManager, adManager)
                                    )
                                    .build()

                                adManager.adLoader?.loadAd(AdRequest.Builder().build())

                            }

                        }

                        else -> {

                            responseClose.setValue(Unit)

                            val tag = adManager.logTag

                            val logAdRequest = adConfigManager.name + "_" + adConfigManager
                                .config.adType + " " + state

                            logError(
                                logAdRequest,
                                tag
                            )
                        }
                    }


                    // Stored whether or not a request was sent, so the presenter and any cached ad
                    // persist across calls.
                    adLoaders.put(adConfigManager.name, adManager)

                }

            }
        }
    }

}
