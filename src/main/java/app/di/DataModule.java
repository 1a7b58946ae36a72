package app.di;

import android.content.Context;

/**
 * Hilt's application-context module: holds the application context that the providers use.
 */
public final class DataModule {
    public final Context applicationContext;
    public final Context context;

    public DataModule(Context context) {
        this.applicationContext = context;
        this.context = context;
    }
}
