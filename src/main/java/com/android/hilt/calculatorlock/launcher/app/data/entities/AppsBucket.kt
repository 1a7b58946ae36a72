/*
 * Holds an app's package name, label and its hidden and notification-hidden flags;
 * getDefaultBucket gives one with only the package set.
 */
package com.android.hilt.calculatorlock.launcher.app.data.entities

import androidx.annotation.Keep

@Keep
class AppsBucket(
    var packageName: String = "",
    var appName: String? = null,
    var hidden: Boolean? = false,
    var notificationHidden: Boolean? = false,
) {
    companion object {
        @JvmStatic
        fun getDefaultBucket(packageName: String): AppsBucket = AppsBucket(packageName)
    }
}
