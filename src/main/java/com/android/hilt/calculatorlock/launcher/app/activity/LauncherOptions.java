package com.android.hilt.calculatorlock.launcher.app.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.dashboard.GeneratedActivityBase;

/*
 * The launcher options screen: variant 1 of GeneratedActivityBase, which injects its two stores.
 * It shows the launcher settings (launcher_graph, starting at settingsFragment); the manifest
 * registers it as the app's preferences (APPLICATION_PREFERENCES), the way into the settings of
 * the app's home screen.
 */
public class LauncherOptions extends GeneratedActivityBase {
    public TinyDB tinyDb;
    public SharedPreferences sharedPreferences;

    public LauncherOptions() {
        super(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.launcher_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
