package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable run by DrareViaDaoImpl on Room's executor. Kind 0 purges the rows whose futureDeleteDate is
 * reached (value = the cutoff), kinds 1 and 2 delete the row whose rId is value.
 */
public final class DeleteByIdTask implements Callable {
    public final DrareViaDaoImpl dao;
    public final Long value;
    public final int kind;

    public DeleteByIdTask(DrareViaDaoImpl dao, Long value, int kind) {
        this.dao = dao;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        HideMediaUpdateStatement updateStatement = this.kind == 0 ? this.dao.updateAdapter : this.dao.deleteAdapter;
        SupportSQLiteStatement statement = updateStatement.acquire();
        Long l = this.value;
        if (l == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, l.longValue());
        }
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
