/*
 * Room data access for the app_lock table, built from three kinds of call. Writes hand a callable
 * to DbCoroutines.execute with the caller's Continuation, so they finish as suspending calls.
 * Observable reads wrap an AppLockQueryCallable in LiveData from the invalidation tracker, which
 * reruns the query whenever app_lock changes. Plain reads run on the calling thread: they bind a
 * RoomSQLiteQuery, read a cursor, and close the cursor and release the query in finally. The
 * AppLockStatement fields are shared compiled statements that UpdateTimeCallable and
 * UpdateAllTimeCallable acquire and release around each use.
 */
package app.lock.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.adapter.InsertAdapter;
import kotlin.coroutines.Continuation;
import app.data.apps.BucketUpdateCallable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.db.DbCoroutines;
import app.tasks.DaoCallable;
import androidx.room.util.DBUtil;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;

import java.util.ArrayList;
import java.util.List;

public final class AppLockDaoImpl implements AppLockDao {
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;
    /**
     * By AppLockStatement variant: 0 sets isLocked for one appPackage, 1 sets time for one
     * appPackage, 2 sets time on every row whose time is not 0, and 3 deletes the rows of one
     * appPackage.
     */
    public final AppLockStatement addStatement;
    public final AppLockStatement timeStatement;
    public final AppLockStatement allTimeStatement;
    public final AppLockStatement deleteStatement;

    public AppLockDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new InsertAdapter(this, database, 10);
        this.addStatement = new AppLockStatement(database, 0);
        this.timeStatement = new AppLockStatement(database, 1);
        this.allTimeStatement = new AppLockStatement(database, 2);
        this.deleteStatement = new AppLockStatement(database, 3);
    }

    /**
     * The number given to DaoCallable selects the work: 9 here, 8 for the list and 7 for deletion.
     * This method only schedules that work and returns what DbCoroutines.execute returns for the
     * Continuation.
     */
    @Override
    public final Object addApps(AppLockerEntity appLockerEntity, Continuation continuation) {
        return DbCoroutines.execute(this.db, new DaoCallable(9, this, appLockerEntity), continuation);
    }

    @Override
    public final Object addAppsList(List list, Continuation continuation) {
        return DbCoroutines.execute(this.db, new DaoCallable(8, this, list), continuation);
    }

    @Override
    public final Object deleteApps(String packageName, Continuation continuation) {
        return DbCoroutines.execute(this.db, new DaoCallable(7, this, packageName), continuation);
    }

    @Override
    public final LiveData getAllApps() {
        // Variant 1 maps every row to an AppLockerEntity. The query stays bound for the LiveData's
        // lifetime and is released only when the callable is finalized.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"app_lock"}, new AppLockQueryCallable(this, RoomSQLiteQuery.acquire("select * from app_lock", 0), 1));
    }

    /**
     * Returns 0 when no row matches. That includes a null packageName, because appPackage = NULL
     * is never true in SQL.
     */
    @Override
    public final long getAppTime(String packageName) {
        long time;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select time from app_lock where appPackage = ?", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        // Fails when called inside a suspending transaction, since this read blocks the calling
        // thread.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // moveToFirst is false when nothing matches, which gives 0. When one package has
            // several rows, only the first row's time is read.
            if (cursor.moveToFirst()) {
                time = cursor.getLong(0);
            } else {
                time = 0;
            }
            return time;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Each column index is looked up by name once, and getColumnIndexOrThrow fails if any of the
     * seven columns is missing. The text columns are null-checked. isLocked is stored as an
     * integer, and any non-zero value reads as true. An empty table yields an empty list.
     */
    @Override
    public final List getDatabaseApps() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_lock", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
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
            cursor.close();
            query.release();
        }
    }

    /**
     * The boolean is bound as 1 or 0 to match how isLocked is stored. Variant 3 falls to the count
     * branch of AppLockQueryCallable.call, so observers get a Long, for example 4 when four rows
     * are locked.
     */
    @Override
    public final LiveData getLockAppsCount(boolean isLocked) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select COUNT(rId) from app_lock WHERE isLocked = ?", 1);
        query.bindLong(1, (long) (isLocked ? 1 : 0));
        return this.db.getInvalidationTracker().createLiveData(new String[]{"app_lock"}, new AppLockQueryCallable(this, query, 3));
    }

    @Override
    public final LiveData getLockedApps(boolean isLocked) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_lock WHERE isLocked = ?", 1);
        query.bindLong(1, (long) (isLocked ? 1 : 0));
        return this.db.getInvalidationTracker().createLiveData(new String[]{"app_lock"}, new AppLockQueryCallable(this, query, 0));
    }

    /**
     * The argument is wrapped in % on both sides, so "cal" matches any appName containing it.
     * SQLite LIKE ignores ASCII case, so "Calculator" matches too. A null name makes the
     * concatenation NULL, so no row matches.
     */
    @Override
    public final LiveData getSearchedApps(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_lock where appName LIKE '%'||?||'%'", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        return this.db.getInvalidationTracker().createLiveData(new String[]{"app_lock"}, new AppLockQueryCallable(this, query, 2));
    }

    @Override
    public final boolean isAppExist(String packageName) {
        boolean exists;
        // EXISTS yields one row holding 0 or 1. The moveToFirst check still treats a missing row
        // as false.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM app_lock WHERE appPackage = ?)", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                exists = false;
            } else {
                exists = true;
            }
            return exists;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Follows the same pattern as isAppExist. It is true only when a row has both this appPackage
     * and the given lock state, with isLocked bound as 1 or 0.
     */
    @Override
    public final boolean isLockedExist(String packageName, boolean isLocked) {
        boolean exists;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM app_lock WHERE appPackage = ? and isLocked = ?)", 2);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        query.bindLong(2, (long) (isLocked ? 1 : 0));
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                exists = false;
            } else {
                exists = true;
            }
            return exists;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object updateAllTime(long time, Continuation continuation) {
        // UpdateAllTimeCallable writes time into every row whose time is currently non-zero,
        // inside a transaction.
        return DbCoroutines.execute(this.db, new UpdateAllTimeCallable(this, time), continuation);
    }

    @Override
    public final Object updateStatus(boolean isLocked, String packageName, Continuation continuation) {
        // BucketUpdateCallable receives both arguments together with the fixed number 1 and this
        // DAO.
        return DbCoroutines.execute(this.db, new BucketUpdateCallable(isLocked, packageName, 1, this), continuation);
    }

    @Override
    public final Object updateTime(long time, String packageName, Continuation continuation) {
        // UpdateTimeCallable writes time for the rows of one appPackage inside a transaction; a
        // null packageName matches no row.
        return DbCoroutines.execute(this.db, new UpdateTimeCallable(this, time, packageName), continuation);
    }
}
