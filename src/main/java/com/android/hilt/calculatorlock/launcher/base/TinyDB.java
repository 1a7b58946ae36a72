/*
 * Wraps one private SharedPreferences file. Each put method commits its change with apply(), and
 * each getter reads the file with a fallback value.
 */
package com.android.hilt.calculatorlock.launcher.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher settings store: a SharedPreferences file with the get/put members the settings
 * screens call.
 */
public final class TinyDB {
    public final SharedPreferences preferences;

    public TinyDB(Context context) {
        // The file is named packageName + "_preferences", the same name Android uses for its
        // default shared preferences, so both read and write the same values.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final boolean getBoolean(String key) {
        // A missing key reads as false; this getter takes no default of its own.
        return preferences.getBoolean(key, false);
    }

    public final int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Reads the value like getString does; the colour is kept as text and returned without any
     * parsing.
     */
    public final String getScrimColorString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value in memory.
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * After removal, each getter returns its fallback for this key.
     */
    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
