/*
 * Loads the AppsBucket rows whose hidden flag equals a given value, leaving out one fixed package,
 * as a coroutine body that queries the AppsBucketDao of the repository directly and returns the
 * list without suspending. The query is acquired, run and converted row by row. The query is
 * released in the finally along with the cursor.
 */
package app.data.apps;

import android.database.Cursor;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import kotlin.ResultKt;

public final class HiddenAppsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppsRepository dao;
    public final boolean hidden;

    public HiddenAppsQuery(AppsRepository dao, boolean hidden, Continuation completion) {
        super(2, completion);
        this.dao = dao;
        this.hidden = hidden;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HiddenAppsQuery(dao, hidden, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HiddenAppsQuery) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppsBucketDao bucketDao = dao.dao;
        // Throws NullPointerException here when the repository holds no DAO, before any query is
        // taken from the pool.
        bucketDao.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM AppsBucket WHERE hidden=? AND  packageName!=?", 2);
        // hidden=? compares with 1 or 0, so rows whose hidden is NULL match neither value and are
        // never returned.
        statement.bindLong(1, hidden ? 1L : 0L);
        // Rows whose packageName is NULL are left out too, since NULL != value is not true in SQL.
        statement.bindString(2, "com.calculatorphotovault.secretcalculator.apphider");
        RoomDatabase database = bucketDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int notificationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationHidden");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                Integer hiddenVal = cursor.isNull(hiddenIndex) ? null : cursor.getInt(hiddenIndex);
                // NULL maps to null, 0 to false and any other value to true.
                Boolean hiddenBool = hiddenVal == null ? null : hiddenVal != 0;
                Integer notifHiddenVal = cursor.isNull(notificationHiddenIndex) ? null : cursor.getInt(notificationHiddenIndex);
                Boolean notifHiddenBool = notifHiddenVal == null ? null : notifHiddenVal != 0;
                list.add(new AppsBucket(packageName, appName, hiddenBool, notifHiddenBool));
            }
            return list;
        } finally {
            cursor.close();
            // Release follows the close, and both run even when a column lookup throws.
            statement.release();
        }
    }
}
