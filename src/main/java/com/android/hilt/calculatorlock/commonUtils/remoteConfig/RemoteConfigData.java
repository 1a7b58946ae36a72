/*
 * Sets up the shared Firebase Remote Config instance: init applies the fetch settings, registers
 * in-app defaults for the keys ads_release and exp_ads_release, and hands the instance back to the
 * caller. Both setter calls are asynchronous and their tasks are not awaited, so the returned
 * instance may not carry them yet.
 */
package com.android.hilt.calculatorlock.commonUtils.remoteConfig;

import androidx.annotation.Keep;

import com.google.android.material.datepicker.e_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.gson.Gson;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Keep
public final class RemoteConfigData {
    /**
     * Nothing in this class assigns it, so it holds 0 and init asks for a zero-second minimum
     * fetch interval.
     */
    private long TIME_INTERVAL;
    private FirebaseRemoteConfig firebaseRemoteConfig;

    public RemoteConfigData() {
        // getInstance returns the singleton for the default Firebase app, so every
        // RemoteConfigData shares one config object.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        e_2.p(firebaseRemoteConfig, "getInstance(...)");
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public final FirebaseRemoteConfig init() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TIME_INTERVAL).build();
        e_2.p(configSettings, "build(...)");
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        FirebaseRemoteConfig firebaseRemoteConfig = this.firebaseRemoteConfig;
        // Defaults are the JSON of each model with all of its fields at their default values.
        Pair adsDefaults = new Pair("ads_release", new Gson().toJson(new RemoteConfigModel()));
        Pair expAdsDefaults = new Pair("exp_ads_release", new Gson().toJson(new NativeBannerRemote()));
        firebaseRemoteConfig.setDefaultsAsync(MapsKt.mapOf(adsDefaults, expAdsDefaults));
        return this.firebaseRemoteConfig;
    }
}
