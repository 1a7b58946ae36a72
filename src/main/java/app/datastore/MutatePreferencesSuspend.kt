package app.datastore

/**
 * Applies [transform] to these preferences and freezes the result, which has to be a
 * [MutablePreferences], before returning it.
 */
public suspend fun Preferences.mutatePreferencesSuspend(
    transform: suspend (Preferences) -> Preferences
): Preferences {
    // The result has to be a MutablePreferences; any other type fails the cast below with
    // ClassCastException.
    val transformed = transform(this)
    (transformed as MutablePreferences).frozen.set(true)
    return transformed
}
