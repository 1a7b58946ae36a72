/*
 * Carries out AppLockDaoImpl.updateAllTime. It borrows the DAO's shared allTimeStatement, binds
 * the new time, executes the statement in a transaction and always hands it back.
 */
package app.lock.db;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAllTimeCallable implements Callable {
    public final long time;
    public final AppLockDaoImpl dao;

    public UpdateAllTimeCallable(AppLockDaoImpl appLockDaoImpl, long time) {
        this.dao = appLockDaoImpl;
        this.time = time;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.db;
        SupportSQLiteStatement statement = this.dao.allTimeStatement.acquire();
        statement.bindLong(1, this.time);
        // With time 0, a row holding 500 becomes 0, and the WHERE clause skips rows already at 0.
        // If the update throws, endTransaction runs without setTransactionSuccessful and the
        // change rolls back.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            this.dao.allTimeStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
