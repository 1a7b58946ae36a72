/*
 * Runs a prepared AppsBucket query and converts its cursor, with kind choosing the result's shape
 * and who releases the query. Kind 0 reads one integer, kind 1 one AppsBucket, and every other
 * kind a list through queryList. Kinds 1 and 3 or more release the query once the cursor is
 * closed. Kinds 0 and 2 keep it held so the same callable can run again, and finalize releases it.
 */
package app.data.apps;

import android.database.Cursor;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class BucketQueryCallable implements Callable {
    public final int kind;
    public final AppsBucketDao dao;
    public final RoomSQLiteQuery statement;

    public BucketQueryCallable(AppsBucketDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Both branches read rows identically; they differ only in whether the query is released here.
     */
    public ArrayList queryList() {
        AppsBucketDao dao = this.dao;
        RoomSQLiteQuery statement = this.statement;
        ArrayList list;
        switch (kind) {
            case 2: {
                // The statement is released in finalize for this kind
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column makes getColumnIndexOrThrow throw before any row is read, and the
                    // finally still closes the cursor.
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int notificationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationHidden");
                    // The row count only sizes the list; an empty result gives an empty list,
                    // never null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                        Integer hiddenVal = cursor.isNull(hiddenIndex) ? null : cursor.getInt(hiddenIndex);
                        // NULL gives null, 0 gives false and any other value gives true, so a
                        // stored 2 reads back as true.
                        Boolean hiddenBool = hiddenVal == null ? null : hiddenVal != 0;
                        Integer notifVal = cursor.isNull(notificationHiddenIndex) ? null : cursor.getInt(notificationHiddenIndex);
                        Boolean notifBool = notifVal == null ? null : notifVal != 0;
                        list.add(new AppsBucket(packageName, appName, hiddenBool, notifBool));
                    }
                } finally {
                    cursor.close();
                }
                break;
            }
            default:
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int notificationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationHidden");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                        Integer hiddenVal = cursor.isNull(hiddenIndex) ? null : cursor.getInt(hiddenIndex);
                        Boolean hiddenBool = hiddenVal == null ? null : hiddenVal != 0;
                        Integer notifVal = cursor.isNull(notificationHiddenIndex) ? null : cursor.getInt(notificationHiddenIndex);
                        Boolean notifBool = notifVal == null ? null : notifVal != 0;
                        list.add(new AppsBucket(packageName, appName, hiddenBool, notifBool));
                    }
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's pool, so this callable must not run
                    // again after this branch finishes.
                    statement.release();
                }
                break;
        }
        return list;
    }

    @Override
    public Object call() {
        AppsBucketDao dao = this.dao;
        RoomSQLiteQuery statement = this.statement;
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    Integer result = null;
                    // Only column 0 of the first row is read; an empty cursor or a NULL there
                    // yields null rather than zero.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int notificationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationHidden");
                    AppsBucket result = null;
                    // Only the first row is converted; later rows are ignored and no row gives
                    // null.
                    if (cursor.moveToFirst()) {
                        String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                        Integer hiddenVal = cursor.isNull(hiddenIndex) ? null : cursor.getInt(hiddenIndex);
                        Boolean hiddenBool = hiddenVal == null ? null : hiddenVal != 0;
                        Integer notifVal = cursor.isNull(notificationHiddenIndex) ? null : cursor.getInt(notificationHiddenIndex);
                        Boolean notifBool = notifVal == null ? null : notifVal != 0;
                        result = new AppsBucket(packageName, appName, hiddenBool, notifBool);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            default: {
                // Every other kind is a list query; for kind 2 queryList leaves the query held, so
                // call can be repeated.
                return queryList();
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Observed queries keep their statement until this callable is collected
        switch (kind) {
            // Kinds 0 and 2 are the ones whose normal path never releases the query, so it goes
            // back to the pool here; other kinds were released already and are not released twice.
            case 0:
            case 2:
                statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
