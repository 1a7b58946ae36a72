/*
 * Holds the settings for one ad slot and builds a list of them from a JSON array read from
 * Firebase Remote Config. fetchAdConfigFromRemote parses that array with Gson into RemoteAdConfig
 * objects and maps each one onto a fresh AdConfig, where the AdConfig defaults fill any field the
 * remote entry leaves null. The result is stored in the shared companion list, so later lookups by
 * adName search it without reading Remote Config again. If parsing fails, the lookup returns the
 * config of the AdPlacement entry with the same name.
 */
package com.hm.admanagerx

import android.util.Log
import androidx.annotation.Keep
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.gms.ads.AdSize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ads.AdPlacement

/**
 * Each default here is what a remote entry gets for a field it leaves null, and the three layout
 * defaults point at the loading and native views in app resources.
 */
@Keep
data class AdConfig(
    var adName: String = "",
    var isAdShow: Boolean = true,
    var adId: Any = "",
    var adType: Int = 0,
    var isShowLoadingBeforeAd: Boolean = false,
    var beforeAdLoadingTimeInMs: Long = 1500,
    var isAdLoadAgain: Boolean = false,
    var adSize: Int = 0,
    var nativeLayout:Int=0,
    var fullScreenAdCount: Long = 0,
    var fullScreenAdLoadOnCount: Long = 0,
    var fullScreenAdSessionCount: Long = 0,
    var fullScreenAdLoadingLayout: Int = R.layout.ad_loading_view,
    var nativeAdLayout: Int = R.layout.native_add_banner_view,
    var bannerAdSize: AdSize? = null,
    var bannerAdLoadingLayout: Int = R.layout.banner_ad_loading_view,
    var isAppOpenAdAppLevel: Boolean = false,
) {
    // The form Java callers use: every argument, then a mask of the ones that keep their default.
    constructor(adName: String?, isAdShow: Boolean, adId: Any?, adType: Int, isShowLoadingBeforeAd: Boolean, beforeAdLoadingTimeInMs: Long, isAdLoadAgain: Boolean, adSize: Int, nativeLayout: Int, fullScreenAdCount: Long, fullScreenAdLoadOnCount: Long, fullScreenAdSessionCount: Long, fullScreenAdLoadingLayout: Int, nativeAdLayout: Int, bannerAdSize: AdSize?, bannerAdLoadingLayout: Int, isAppOpenAdAppLevel: Boolean, mask: Int, marker: Any?) : this() {
        // Bits 1 to 65536 match the fields in declaration order, and a set bit keeps that field's
        // default. For example, mask 5 (1 + 4) leaves adName and adId as empty strings and takes
        // the passed values for the rest. A null adName or adId whose bit is clear throws.
        if (mask and 1 == 0) this.adName = adName!!
        if (mask and 2 == 0) this.isAdShow = isAdShow
        if (mask and 4 == 0) this.adId = adId!!
        if (mask and 8 == 0) this.adType = adType
        if (mask and 16 == 0) this.isShowLoadingBeforeAd = isShowLoadingBeforeAd
        if (mask and 32 == 0) this.beforeAdLoadingTimeInMs = beforeAdLoadingTimeInMs
        if (mask and 64 == 0) this.isAdLoadAgain = isAdLoadAgain
        if (mask and 128 == 0) this.adSize = adSize
        if (mask and 256 == 0) this.nativeLayout = nativeLayout
        if (mask and 512 == 0) this.fullScreenAdCount = fullScreenAdCount
        if (mask and 1024 == 0) this.fullScreenAdLoadOnCount = fullScreenAdLoadOnCount
        if (mask and 2048 == 0) this.fullScreenAdSessionCount = fullScreenAdSessionCount
        if (mask and 4096 == 0) this.fullScreenAdLoadingLayout = fullScreenAdLoadingLayout
        if (mask and 8192 == 0) this.nativeAdLayout = nativeAdLayout
        if (mask and 16384 == 0) this.bannerAdSize = bannerAdSize
        if (mask and 32768 == 0) this.bannerAdLoadingLayout = bannerAdLoadingLayout
        if (mask and 65536 == 0) this.isAppOpenAdAppLevel = isAppOpenAdAppLevel
    }

    companion object {
        /**
         * Shared by every instance and filled only by a successful parse; while it is null, each
         * lookup reads Remote Config again.
         */
        var adConfigs: List<AdConfig>? = null
    }

    fun fetchAdConfigFromRemote(ad: String): AdConfig? {
        // Once the list is cached, a name that is not in it gives null, with no fallback to
        // AdPlacement.
        if (adConfigs != null) {
            Log.d("fetchAdConfigFromRemote", "Using cached configurations")
            return adConfigs?.find { it.adName == ad }
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        Log.d("fetchAdConfigFromRemote", "Fetching new configurations")
        val newAdConfig = firebaseRemoteConfig.getString("new_ads_release_10_april_2025")

        return try {
            val adConfigListType = object : TypeToken<List<RemoteAdConfig>>() {}.type
            val adConfigList: List<RemoteAdConfig> = Gson().fromJson(newAdConfig, adConfigListType)
            // Only the seven common fields, plus adSize and nativeLayout, come from remote; the
            // counts, banner size and app-open flag keep their defaults.
            adConfigs = adConfigList.map { config ->
                AdConfig().apply {
                    adName = config.adName ?: adName
                    adId = config.adId ?: adId
                    isAdShow = config.isAdShow ?: isAdShow
                    adType = config.adType ?: adType
                    isShowLoadingBeforeAd = config.isShowLoadingBeforeAd ?: isShowLoadingBeforeAd
                    beforeAdLoadingTimeInMs = config.beforeAdLoadingTimeInMs ?: beforeAdLoadingTimeInMs
                    isAdLoadAgain = config.isAdLoadAgain ?: isAdLoadAgain

                    // adSize is read from remote only when adType is 1.
                    if (this.adType == 1) {
                        adSize = config.adSize ?: adSize
                    }
                    if (this.adType == 2) { // 2 for native
                        nativeLayout = config.nativeLayout ?: nativeLayout
                        // A nativeLayout other than 0, 1 or 2 leaves nativeAdLayout at its default
                        // banner layout, the same layout that 0 picks.
                        when (nativeLayout) {
                            0 -> nativeAdLayout = R.layout.native_add_banner_view
                            1 -> nativeAdLayout = R.layout.ad_media_medium
                            2 -> nativeAdLayout = R.layout.ad_unified_native
                        }
                    }
                }
            }

            adConfigs?.find { it.adName == ad }
        } catch (e: Exception) {
            // Any exception from parsing or mapping, such as malformed JSON, ends up here before
            // adConfigs is assigned, so the cache stays null and the next call tries again.
            Log.e("fetchAdConfigFromRemote", "Error parsing remote config: ${e.message}")
            AdPlacement.valueOf(ad).config
        }
    }
}
