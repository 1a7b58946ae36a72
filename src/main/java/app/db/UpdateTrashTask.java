/*
 * Sets isTrash and futureDeleteDate in one of two ways. For a single row it uses
 * DrareViaDaoImpl.moveAdapter's pooled statement. For a list it compiles a fresh statement with
 * one placeholder per id. Either way the update runs inside a transaction and the call returns
 * Unit.
 */
package app.db;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable that sets isTrash and futureDeleteDate, either on the row mediaId or on every row of mediaIds.
 */
public final class UpdateTrashTask implements Callable {
    public final DrareViaDaoImpl dao;
    public final boolean isTrash;
    public final long futureDeleteDate;
    public final Long mediaId;
    /**
     * Each constructor fills exactly one of mediaId and mediaIds, and a null mediaIds selects the
     * single-row path.
     */
    public final List mediaIds;

    public UpdateTrashTask(DrareViaDaoImpl dao, boolean isTrash, long futureDeleteDate, Long mediaId) {
        this.dao = dao;
        this.isTrash = isTrash;
        this.futureDeleteDate = futureDeleteDate;
        this.mediaId = mediaId;
        this.mediaIds = null;
    }

    public UpdateTrashTask(DrareViaDaoImpl dao, List mediaIds, boolean isTrash, long futureDeleteDate) {
        this.dao = dao;
        this.isTrash = isTrash;
        this.futureDeleteDate = futureDeleteDate;
        this.mediaId = null;
        this.mediaIds = mediaIds;
    }

    @Override
    public final Object call() {
        if (this.mediaIds == null) {
            HideMediaUpdateStatement updateStatement = this.dao.moveAdapter;
            SupportSQLiteStatement statement = updateStatement.acquire();
            // moveAdapter's placeholders take isTrash as 1 or 0, then the date, then the rId. A
            // null mediaId binds NULL and matches no row.
            statement.bindLong(1, this.isTrash ? 1L : 0L);
            statement.bindLong(2, this.futureDeleteDate);
            Long l = this.mediaId;
            if (l == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, l.longValue());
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
        // The SQL is built on every call because the number of placeholders follows the list size.
        // For example, 3 ids give "rId in (?,?,?)" and are bound at indexes 3, 4 and 5.
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("update hidden_model set isTrash = ?, futureDeleteDate = ? where rId in (");
        StringUtil.appendPlaceholders(queryBuilder, this.mediaIds.size());
        SupportSQLiteStatement statement = this.dao.database.compileStatement(queryBuilder.append(")").toString());
        statement.bindLong(1, this.isTrash ? 1L : 0L);
        statement.bindLong(2, this.futureDeleteDate);
        // Indexes 1 and 2 already hold the shared isTrash and date values, so the ids start at 3.
        int bindingIndex = 3;
        for (Long id : (List<Long>) this.mediaIds) {
            if (id == null) {
                statement.bindNull(bindingIndex);
            } else {
                statement.bindLong(bindingIndex, id.longValue());
            }
            bindingIndex++;
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
