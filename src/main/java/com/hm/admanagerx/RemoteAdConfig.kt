package com.hm.admanagerx

import androidx.annotation.Keep

// One entry of the remote ad list (new_ads_release_10_april_2025); an absent field stays null.
@Keep
data class RemoteAdConfig(
    val adName: String? = null,
    val adId: String? = null,
    val isAdShow: Boolean? = null,
    val adType: Int? = null,
    val isShowLoadingBeforeAd: Boolean? = null,
    val beforeAdLoadingTimeInMs: Long? = null,
    val isAdLoadAgain: Boolean? = null,
    val adSize: Int? = null,
    val nativeLayout: Int? = null,
)
