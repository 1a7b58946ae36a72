package logging;

import android.util.Log;

/* Debug log lines: log(message, tag) and debug(tag, message), both to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
