/*
 * Gson-mapped refresh setting read from ToRefresh and RefreshTime, defaulting to enabled with a
 * time of 30.
 */
package com.android.hilt.calculatorlock.commonUtils.remoteConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DetailRefresh(

    @SerializedName("ToRefresh")
    val toRefresh: Boolean = true,

    @SerializedName("RefreshTime")
    val refreshTime: Int = 30

    )
