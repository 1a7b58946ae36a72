package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The premium screen's once-a-day marker: the time it was last shown (timeKey) and whether it was
 * shown (flagKey), kept in a preferences file of their own. The premium screen writes both; the
 * loading screen clears the flag after a day and skips the offer while it is set.
 */
public final class DailyPrefs {
    public final SharedPreferences prefs;
    public final String timeKey;
    public final String flagKey;

    public DailyPrefs(Context context) {
        this.prefs = context.getSharedPreferences("DailyPrefs", Context.MODE_PRIVATE);
        this.timeKey = "premium_last_shown";
        this.flagKey = "premium_shown";
    }
}
