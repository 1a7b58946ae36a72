// Stand-in for Play Core's internal logger (com.google.android.play:app-update, which no registry
// here serves): messages are formatted with the logger's tag and written to logcat under
// "PlayCore".
package app.util;

import android.util.Log;

import java.util.Locale;

public final class ConsumeParams {
    public final String tag;

    public ConsumeParams(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }

    public void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
