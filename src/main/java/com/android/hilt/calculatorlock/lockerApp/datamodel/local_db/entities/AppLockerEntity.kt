/*
 * Immutable record of one app's details and lock flag; only rId, defaulting to 0, can change
 * later.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities

import androidx.annotation.Keep

@Keep
data class AppLockerEntity(
    val appName: String,
    val appPackage: String,
    val appType: String,
    val category: Int,
    val isLocked: Boolean,
    val time: Long,
    var rId: Int = 0,
)
