package helpers;

import android.content.Context;

/**
 * Application-scoped holder of the application context, provided by ComponentProvider.
 */
public final class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }
}
