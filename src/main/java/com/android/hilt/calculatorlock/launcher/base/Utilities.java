package com.android.hilt.calculatorlock.launcher.base;

import android.app.WallpaperManager;
import android.content.Context;

/** Launcher helpers. */
public final class Utilities {

    /** False when the device policy does not let the user change the wallpaper. */
    public static boolean isWallpaperAllowed(Context context) {
        return WallpaperManager.getInstance(context).isSetWallpaperAllowed();
    }
}
