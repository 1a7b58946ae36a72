package helpers;

import android.content.Context;

/**
 * Application-scoped holder of the application context, provided by ComponentProvider.
 */
public final class SystemHelper {
    public final Context context;

    public SystemHelper(Context context) {
        this.context = context;
    }
}
