/*
 * Holds the Context and result lists for an audio scan; MediaLoaderFactory sets scanning true only
 * when no filter name is given.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;

public final class AudioScanState {
    public boolean scanning;
    public final Context context;
    public final ArrayList audioFiles;
    public final ArrayList audioFolders;

    public AudioScanState(Context context2) {
        this.context = context2;
        this.audioFiles = new ArrayList<>();
        this.audioFolders = new ArrayList<>();
    }
}
