package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad layer's own preferences (for example "showOpenAd", set once the app has started before).
 * One instance per process, built on the application context.
 */
public final class VolumeMapper {
    public static VolumeMapper instance;
    public final SharedPreferences prefs;

    public VolumeMapper(Context context) {
        this.prefs = context.getSharedPreferences("AdManagerX", Context.MODE_PRIVATE);
    }

    public static synchronized VolumeMapper getPrefs(Context context) {
        if (instance == null) {
            instance = new VolumeMapper(context.getApplicationContext());
        }
        return instance;
    }

    public final void putBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
