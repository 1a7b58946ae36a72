package app.media;

import android.content.Context;

/**
 * Per-query state shared between createLoader and the photo job. scanning is set true only by an
 * empty filter.
 */
public final class ServiceRegistry {
    public boolean scanning;
    public final Context context;

    public ServiceRegistry(Context context2) {
        this.context = context2;
    }
}
