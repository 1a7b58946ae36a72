package com.android.hilt.calculatorlock.lockerApp.datamodel.model

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so no rId crosses the parcel.
 */
@Parcelize
@Keep
data class AppLockerModel(
    var appName: String = "",
    var appPackage: String = "",
    var appType: String = "",
    var category: Int = 0,
    var isLocked: Boolean = false,
    var time: Long = 0L
) : Parcelable
