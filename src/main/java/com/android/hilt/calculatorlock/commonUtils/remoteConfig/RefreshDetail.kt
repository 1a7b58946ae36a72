/*
 * Groups two refresh settings, NativeRefresh and BannerRefresh, and each defaults to enabled with
 * a time of 30.
 */
package com.android.hilt.calculatorlock.commonUtils.remoteConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RefreshDetail(

    @SerializedName("NativeRefresh")
    val nativeRefresh: DetailRefresh = DetailRefresh(true, 30),

    @SerializedName("BannerRefresh")
    val bannerRefresh: DetailRefresh = DetailRefresh()
)
