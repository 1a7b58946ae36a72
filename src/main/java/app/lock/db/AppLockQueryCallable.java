/*
 * Room's LiveData runs this callable each time the app_lock table changes, and it returns either a
 * list of AppLockerEntity or a single count. call picks the result by variant. For 0, 1 and 2 it
 * goes through readEntities, which copies every cursor row into an entity; for any other value it
 * reads column 0 of the first row as a Long. The RoomSQLiteQuery arrives already bound and is
 * reused on every rerun, so call closes only its cursor. The query goes back to Room's pool in
 * finalize, once the garbage collector drops the callable.
 */
package app.lock.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppLockQueryCallable implements Callable {
    // 0, 1 and 2 read app entities; any other value reads a single count.
    public final int variant;
    /**
     * Owned by this callable from construction. call must not release it, because the LiveData may
     * run call again.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies only the database the query runs against; no other DAO state is read.
     */
    public final AppLockDaoImpl dao;

    public AppLockQueryCallable(AppLockDaoImpl appLockDaoImpl, RoomSQLiteQuery boundQuery, int i) {
        this.variant = i;
        this.dao = appLockDaoImpl;
        this.query = boundQuery;
    }

    /**
     * Every branch holds the same mapping, so the variant does not change the result, and call
     * reaches this method only for 0, 1 and 2. Columns are found by name, and
     * getColumnIndexOrThrow fails if one is missing. appName, appPackage and appType become null
     * for SQL NULL, and isLocked is true for any non-zero integer. An empty cursor gives an empty
     * list.
     */
    public final ArrayList readEntities() {
        int i = this.variant;
        RoomSQLiteQuery boundQuery = this.query;
        AppLockDaoImpl appLockDaoImpl = this.dao;
        switch (i) {
            case 0: {
                Cursor cursor = DBUtil.query(appLockDaoImpl.db, boundQuery, false, null);
                try {
                    int appNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int appPackageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appPackage");
                    int appTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appType");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int isLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rId");
                    // Sized from getCount so the list need not grow while rows are copied.
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appName;
                        String appPackage;
                        if (cursor.isNull(appNameIndex)) {
                            appName = null;
                        } else {
                            appName = cursor.getString(appNameIndex);
                        }
                        if (cursor.isNull(appPackageIndex)) {
                            appPackage = null;
                        } else {
                            appPackage = cursor.getString(appPackageIndex);
                        }
                        entities.add(new AppLockerEntity(appName, appPackage, cursor.isNull(appTypeIndex) ? null : cursor.getString(appTypeIndex), cursor.getInt(categoryIndex), cursor.getInt(isLockedIndex) != 0, cursor.getLong(timeIndex), cursor.getInt(rIdIndex)));
                    }
                    return entities;
                } finally {
                    // The cursor is closed even when mapping throws. The query is left bound for
                    // the next run.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(appLockDaoImpl.db, boundQuery, false, null);
                try {
                    int appNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int appPackageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appPackage");
                    int appTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appType");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int isLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rId");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appName;
                        String appPackage;
                        if (cursor.isNull(appNameIndex)) {
                            appName = null;
                        } else {
                            appName = cursor.getString(appNameIndex);
                        }
                        if (cursor.isNull(appPackageIndex)) {
                            appPackage = null;
                        } else {
                            appPackage = cursor.getString(appPackageIndex);
                        }
                        entities.add(new AppLockerEntity(appName, appPackage, cursor.isNull(appTypeIndex) ? null : cursor.getString(appTypeIndex), cursor.getInt(categoryIndex), cursor.getInt(isLockedIndex) != 0, cursor.getLong(timeIndex), cursor.getInt(rIdIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(appLockDaoImpl.db, boundQuery, false, null);
                try {
                    int appNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int appPackageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appPackage");
                    int appTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appType");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int isLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rId");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appName;
                        String appPackage;
                        if (cursor.isNull(appNameIndex)) {
                            appName = null;
                        } else {
                            appName = cursor.getString(appNameIndex);
                        }
                        if (cursor.isNull(appPackageIndex)) {
                            appPackage = null;
                        } else {
                            appPackage = cursor.getString(appPackageIndex);
                        }
                        entities.add(new AppLockerEntity(appName, appPackage, cursor.isNull(appTypeIndex) ? null : cursor.getString(appTypeIndex), cursor.getInt(categoryIndex), cursor.getInt(isLockedIndex) != 0, cursor.getLong(timeIndex), cursor.getInt(rIdIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * In the count branch, a missing row or a NULL value returns null rather than 0. The COUNT
     * query from getLockAppsCount always yields one row, so three matching rows give Long 3.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return readEntities();
            case 1:
                return readEntities();
            case 2:
                return readEntities();
            default: {
                // Unlike the synchronous DAO reads, this branch neither asserts the transaction
                // state nor releases the query, so the bound query stays reusable.
                Cursor cursor = DBUtil.query(this.dao.db, this.query, false, null);
                try {
                    Long count = null;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = Long.valueOf(cursor.getLong(0));
                    }
                    return count;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Every branch does the same thing, so the query is released once whatever the variant. This
     * is the only place it is released.
     */
    @Override
    public final void finalize() {
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
