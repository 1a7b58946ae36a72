package com.android.hilt.calculatorlock.launcher.app.activity;

import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.launcher.base.TinyDB;

import app.dashboard.GeneratedActivityBase;

/* The launcher options screen: variant 1 of GeneratedActivityBase, which injects its two stores. */
public class LauncherOptions extends GeneratedActivityBase {
    public TinyDB tinyDb;
    public SharedPreferences sharedPreferences;

    public LauncherOptions() {
        super(1);
    }
}
