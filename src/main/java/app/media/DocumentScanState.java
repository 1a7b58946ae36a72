package app.media;

import android.content.Context;

/**
 * Per-query state shared between createLoader and the document job. scanning is set true only by an
 * empty filter.
 */
public final class DocumentScanState {
    public boolean scanning;
    public final Context context;

    public DocumentScanState(Context context2) {
        this.context = context2;
    }
}
