/*
 * Writes debug lines to logcat, either under a caller-given tag or under the fixed tag "Logger".
 */
package logging;

import android.util.Log;

/**
 * Debug logging to logcat.
 */
public final class Logger {
    public static final Logger instance = new Logger();

    public static void log(String msg, String tag) {
        Log.d(tag, msg);
    }

    public void debug(String msg) {
        Log.d("Logger", msg);
    }
}
