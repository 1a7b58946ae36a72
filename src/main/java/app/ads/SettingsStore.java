/*
 * Base for a settings store that holds a Context and SharedPreferences and leaves suspend-style
 * loading and saving to subclasses.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

public abstract class SettingsStore {
    public Context context;
    public SharedPreferences prefs;

    public abstract Object loadSettings(Continuation continuation);

    public abstract Object saveSettings(Continuation continuation);
}
