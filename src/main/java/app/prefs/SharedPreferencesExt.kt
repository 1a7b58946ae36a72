package app.prefs

import android.content.SharedPreferences

/**
 * Writes one boolean to the preferences and applies it.
 */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
