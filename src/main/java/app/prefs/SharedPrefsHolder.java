/*
 * Pairs a SharedPreferences instance with its editor as two public, mutable fields.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class SharedPrefsHolder {
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
}
