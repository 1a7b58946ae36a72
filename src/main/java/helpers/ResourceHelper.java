package helpers;

import android.content.Context;

/**
 * Application-scoped holder of the application context, provided by ComponentProvider.
 */
public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }
}
