package app.datastore

/**
 * Copies these preferences into a new, unfrozen [MutablePreferences] and applies [transform] to it.
 */
public suspend fun Preferences.editPreferencesSuspend(
    transform: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    // toMutableMap copies the entries, so transform cannot add or remove entries of these
    // preferences.
    val preferences = MutablePreferences(asMap().toMutableMap(), false)
    preferences.transform()
    return preferences
}
