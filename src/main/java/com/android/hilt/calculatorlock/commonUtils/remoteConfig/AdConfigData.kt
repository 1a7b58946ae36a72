/*
 * Remote-config flag for whether ads are shown, defaulting to true.
 */
package com.android.hilt.calculatorlock.commonUtils.remoteConfig

import androidx.annotation.Keep

@Keep
data class AdConfigData(val showAd: Boolean = true)
