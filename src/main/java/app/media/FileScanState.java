/*
 * Context and result lists for a file scan; MediaLoaderFactory sets scanning true only for an
 * empty filter name.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;

public final class FileScanState {
    public boolean scanning;
    public final Context context;
    public final ArrayList files;
    public final ArrayList folders;

    public FileScanState(Context context2) {
        this.context = context2;
        this.files = new ArrayList<>();
        this.folders = new ArrayList<>();
    }
}
