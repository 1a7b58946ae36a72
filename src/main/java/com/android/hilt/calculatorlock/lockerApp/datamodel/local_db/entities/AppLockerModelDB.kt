/*
 * App record whose every field has a default, so it can be created without arguments; rId is
 * read-only.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities

import androidx.annotation.Keep

@Keep
data class AppLockerModelDB(
    var appName: String = "",
    var appPackage: String = "",
    var appType: String = "",
    var category: Int = 0,
    var isLocked: Boolean = false,
    var time: Long = 0L,
    val rId: Int = 0
)
