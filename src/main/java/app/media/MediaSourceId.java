package app.media;

import android.content.Context;

/**
 * Per-query state shared between createLoader and the video job. scanning is set true only by an
 * empty filter.
 */
public final class MediaSourceId {
    public boolean scanning;
    public final Context context;

    public MediaSourceId(Context context2) {
        this.context = context2;
    }
}
