/*
 * Writes one flag for one package as a Callable that returns Unit, against either an AppsBucketDao
 * or an AppLockDaoImpl passed as target. Kind 0 writes the flag into both hidden columns of
 * AppsBucket; any other kind binds it into the addStatement of AppLockDaoImpl. In both cases the
 * shared statement is acquired and bound, then executed in a transaction, and released in a
 * finally, so it returns to its owner even when the write throws.
 */
package app.data.apps;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.lock.db.AppLockDaoImpl;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BucketUpdateCallable implements Callable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final String packageName;

    public BucketUpdateCallable(boolean flag, String packageName, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.packageName = packageName;
    }

    public Unit run() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                AppsBucketDao dao = (AppsBucketDao) target;
                SharedSQLiteStatement statement = dao.updateHiddenStatement;
                SharedSQLiteStatement sharedStatement = dao.updateHiddenStatement;
                SupportSQLiteStatement stmt = statement.acquire();
                // Example: flag false with package "x" binds 0, 0, "x", clearing hidden and
                // notificationHidden for that package.
                long enabled = flag ? 1L : 0L;
                stmt.bindLong(1, enabled);
                stmt.bindLong(2, enabled);
                // A null package is bound as SQL NULL; packageName=NULL is never true in SQL, so
                // no row changes.
                if (packageName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, packageName);
                }
                try {
                    dao.database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(stmt);
                }
                return unit;
            }
            default: {
                AppLockDaoImpl dao = (AppLockDaoImpl) target;
                SharedSQLiteStatement statement = dao.addStatement;
                SharedSQLiteStatement sharedStatement = dao.addStatement;
                SupportSQLiteStatement stmt = statement.acquire();
                // Only two parameters are bound here: the flag as 1 or 0, then the package.
                stmt.bindLong(1, flag ? 1L : 0L);
                if (packageName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, packageName);
                }
                try {
                    dao.db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        dao.db.setTransactionSuccessful();
                    } finally {
                        dao.db.endTransaction();
                    }
                } finally {
                    sharedStatement.release(stmt);
                }
                return unit;
            }
        }
    }

    @Override
    public Object call() {
        // Both branches call the same method, which does its own switch on kind.
        switch (kind) {
            case 0: return run();
            default: return run();
        }
    }
}
