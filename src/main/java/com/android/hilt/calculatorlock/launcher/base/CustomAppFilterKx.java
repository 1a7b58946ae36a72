/*
 * Reads the package names marked hidden (hidden=1) in the AppsBucket table of the app's
 * "Calculator" SQLite database and returns them as a set. A missing database file or any SQLite
 * error gives an empty set instead of an exception.
 */
package com.android.hilt.calculatorlock.launcher.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/* The launcher's app filter: the packages marked hidden in the AppsBucket table, which the launcher
 * leaves out of its app list. */
public final class CustomAppFilterKx {
    private CustomAppFilterKx() {
    }

    /**
     * Builds a new set on every call, so callers can change it freely; a package listed more than
     * once is kept once.
     */
    public static Set<String> createFilter(Context context) {
        Set<String> hidden = new HashSet<>();
        File path = context.getDatabasePath("Calculator");
        // If the file doesn't exist, return at once, so a read never creates an empty database.
        if (!path.exists()) {
            return hidden;
        }
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            cursor = db.rawQuery("SELECT packageName FROM AppsBucket WHERE hidden=1", null);
            while (cursor.moveToNext()) {
                hidden.add(cursor.getString(0));
            }
        } catch (SQLiteException e) {
            // On failure, drop any rows already read, so callers get all of the hidden packages or
            // none of them.
            hidden.clear();
        } finally {
            // The finally block closes the cursor and the database on success and on failure
            // alike.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return hidden;
    }
}
