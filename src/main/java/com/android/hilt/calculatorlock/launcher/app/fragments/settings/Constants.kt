package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import android.content.SharedPreferences

/**
 * Preference keys of the launcher settings screens. Each value equals its name.
 */
object Constants {
    const val HOME_ICON_DEFAULT_TEXT: String = "HOME_ICON_DEFAULT_TEXT"
    const val HOME_ICONS_SELECTED_IDX: String = "HOME_ICONS_SELECTED_IDX"
    const val SELECTED_ICON_SHAPE: String = "SELECTED_ICON_SHAPE"

    object CustomLabel {
        const val LABELS_SELECTED_IDX: String = "LABELS_SELECTED_IDX"
    }
}

/**
 * Stores this value under the key, with the editor call that matches its type (Boolean, Int,
 * Long, Float, otherwise its text).
 */
fun Any?.addPreference(sharedPreferences: SharedPreferences, key: String) {
    sharedPreferences.edit().apply {
        when (val value = this@addPreference) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value?.toString())
        }
    }.apply()
}
