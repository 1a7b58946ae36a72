/*
 * Carries out AppLockDaoImpl.updateTime inside a transaction. It uses the shared timeStatement,
 * with the time bound at position 1 and the package at position 2.
 */
package app.lock.db;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateTimeCallable implements Callable {
    public final long time;
    public final String packageName;
    public final AppLockDaoImpl dao;

    public UpdateTimeCallable(AppLockDaoImpl appLockDaoImpl, long time, String packageName) {
        this.dao = appLockDaoImpl;
        this.time = time;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.db;
        SupportSQLiteStatement statement = this.dao.timeStatement.acquire();
        statement.bindLong(1, this.time);
        String packageName = this.packageName;
        // A null package binds SQL NULL, which no appPackage equals, so nothing is updated.
        if (packageName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, packageName);
        }
        // The outer finally returns the statement even if the transaction fails.
        // setTransactionSuccessful is reached only after the update succeeds, so a failure rolls
        // back.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            this.dao.timeStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
