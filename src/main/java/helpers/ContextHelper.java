package helpers;

import android.content.Context;

/**
 * Application-scoped holder of the application context, provided by ComponentProvider.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
