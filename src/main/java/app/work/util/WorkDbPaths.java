/*
 * Static constants: a WorkManager log tag built with Logger.tagWithPrefix, and the three SQLite
 * companion-file suffixes for the rollback journal, shared memory and write-ahead log.
 */
package app.work.util;

import androidx.work.Logger;

import com.google.android.material.datepicker.e_2;

public abstract class WorkDbPaths {
    public static final String TAG;

    // Database suffixes.
    public static final String[] SUFFIXES;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WrkDbPathHelper");
        e_2.p(tagWithPrefix, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tagWithPrefix;
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
