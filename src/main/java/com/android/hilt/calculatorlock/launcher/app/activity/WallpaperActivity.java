package com.android.hilt.calculatorlock.launcher.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;

/**
 * The wallpaper screen on its own, opened from the home-screen settings (FragmentViewSetup kind 7,
 * option 2): it shows WallpaperAndStyle full screen.
 */
public class WallpaperActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new WallpaperAndStyle())
                    .commit();
        }
    }
}
