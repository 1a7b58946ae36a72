package helpers;

import android.content.Context;

/**
 * Application-scoped holder of the application context, provided by ComponentProvider.
 */
public final class DisplayHelper {
    public final Context context;

    public DisplayHelper(Context context) {
        this.context = context;
    }
}
