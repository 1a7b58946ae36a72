/*
 * Maps a JSON object onto seventeen ad placement settings, one AdConfigData per key, with Gson
 * matching each key through the SerializedName annotation imported as b_2. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor, so a key
 * missing from the JSON leaves that field at AdConfigData(true).
 */
package com.android.hilt.calculatorlock.commonUtils.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson's
 * reflection needs in order to build and fill it.
 */
@Keep
data class RemoteConfigModel(

    @b_2("dashboard_native")
    val dashboardNative: AdConfigData = AdConfigData(true),

    @b_2("onboarding_banner")
    val onboardingBanner: AdConfigData = AdConfigData(true),

    @b_2("hide_apps_native")
    val hideAppsNative: AdConfigData = AdConfigData(true),

    @b_2("hidden_audio_native")
    val hiddenAudioNative: AdConfigData = AdConfigData(true),

    @b_2("hidden_video_native")
    val hiddenVideoNative: AdConfigData = AdConfigData(true),

    @b_2("inside_native")
    val insideNative: AdConfigData = AdConfigData(true),

    @b_2("hidden_photo_native")
    val hiddenPhotoNative: AdConfigData = AdConfigData(true),

    @b_2("splash_inter")
    val splashInter: AdConfigData = AdConfigData(true),

    @b_2("dashboard_inter")
    val dashboardInter: AdConfigData = AdConfigData(true),

    @b_2("exit_native")
    val exitNative: AdConfigData = AdConfigData(true),

    @b_2("language_native")
    val languageNative: AdConfigData = AdConfigData(true),

    @b_2("app_lock_native")
    val appLockNative: AdConfigData = AdConfigData(true),

    @b_2("splash_first_inter")
    val splashFirstInter: AdConfigData = AdConfigData(true),

    @b_2("home_inter")
    val homeInter: AdConfigData = AdConfigData(true),

    @b_2("hidden_photo_inter")
    val hiddenPhotoInter: AdConfigData = AdConfigData(true),

    @b_2("hidden_video_inter")
    val hiddenVideoInter: AdConfigData = AdConfigData(true),

    @b_2("hidden_audio_inter")
    val hiddenAudioInter: AdConfigData = AdConfigData(true)

)
