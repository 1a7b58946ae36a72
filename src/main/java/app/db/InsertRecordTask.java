/*
 * Borrows the pooled statement from DrareViaDaoImpl.restoreAdapter, binds four strings to it, runs
 * it inside a transaction and always hands the statement back.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable of DrareViaDaoImpl.renameFile: binds its four values in order to
 * "update hidden_model set fileName = ?, fileModifiedPath = ?, fileOriginalPath = ? where fileName = ?".
 */
public final class InsertRecordTask implements Callable {
    public final DrareViaDaoImpl dao;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public InsertRecordTask(DrareViaDaoImpl dao, String first, String second, String third, String fourth) {
        this.dao = dao;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object call() {
        HideMediaUpdateStatement updateStatement = this.dao.restoreAdapter;
        SupportSQLiteStatement statement = updateStatement.acquire();
        // first through fourth fill placeholders 1 to 4 in that order. A null is bound as SQL
        // NULL, and in a where clause "fileName = NULL" matches no row.
        String[] values = {this.first, this.second, this.third, this.fourth};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
        // The success mark is set only if executeUpdateDelete returns. On a throw, endTransaction
        // rolls the update back, and the finally block still releases the statement.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            updateStatement.release(statement);
        }
    }
}
