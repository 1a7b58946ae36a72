/*
 * Gson-mapped remote settings with Strategy, Ad_Sequence and Position ints that each default to 1,
 * plus nested Refresh settings.
 */
package com.android.hilt.calculatorlock.commonUtils.remoteConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NativeBannerRemote(

    @SerializedName("Strategy")
    val strategy: Int = 1,

    @SerializedName("Ad_Sequence")
    val adSequence: Int = 1,

    @SerializedName("Position")
    val position: Int = 1,

    @SerializedName("Refresh")
    val refresh: RefreshDetail = RefreshDetail()
)
