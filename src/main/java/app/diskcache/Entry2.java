/*
 * Holds one cache key's per-value state for a DiskLruCache store: for each of the owner's
 * valueCount slots it keeps a byte length and two files in the owner's directory, a clean one and
 * a temporary dirty one, plus the current Editor, readability flag and sequence number.
 */
package app.diskcache;

import com.bumptech.glide.disklrucache.DiskLruCache.Editor;

import java.io.File;

public final class Entry2 {
    public final ActionModeRef cache;
    public final File[] cleanFiles;
    public Editor currentEditor;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public long sequenceNumber;

    public Entry2(ActionModeRef actionModeRef, String str) {
        this.cache = actionModeRef;
        this.key = str;
        int i = actionModeRef.valueCount;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        // Each pass appends the index, then ".tmp", and setLength rewinds to the "key." prefix;
        // key "abc" with two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        for (int i2 = 0; i2 < actionModeRef.valueCount; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(actionModeRef.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(actionModeRef.directory, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Each length is preceded by a space, so lengths {5, 12} give " 5 12" and zero values give an
     * empty string.
     */
    public final String joinLengths() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
