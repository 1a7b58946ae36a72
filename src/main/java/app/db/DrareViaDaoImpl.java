/*
 * Reads and writes the hidden_model table behind the HideMediaDao interface. Observable reads bind
 * their arguments into a RoomSQLiteQuery and hand it, wrapped in a HideMediaQuery, to the
 * invalidation tracker, so the returned LiveData runs the query again whenever hidden_model
 * changes. One-shot reads and all writes except deleteList are wrapped in task objects and passed
 * to DbCoroutines together with the caller's continuation. deleteList and getFileSize run
 * synchronously on the calling thread, and Room's assertNotSuspendingTransaction makes them throw
 * if called inside a suspending transaction.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao.HideMediaDao;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import app.db.HideMediaInsertAdapter;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.InsertTask;

import androidx.room.util.DBUtil;

/**
 * Room-style DAO for the hidden_model table. In every query below, the second argument to
 * RoomSQLiteQuery.acquire equals the number of ? placeholders in the SQL, so change both together when
 * editing a query.
 */
public final class DrareViaDaoImpl implements HideMediaDao {
    /**
     * Every statement compile, query, transaction and invalidation observer in this class goes
     * through this single database.
     */
    public final RoomDatabase database;
    public final HideMediaInsertAdapter insertAdapter;
    public final HideMediaUpdateStatement deleteAdapter;
    public final HideMediaUpdateStatement updateAdapter;
    public final HideMediaUpdateStatement moveAdapter;
    public final HideMediaUpdateStatement restoreAdapter;

    public DrareViaDaoImpl(RoomDatabase database) {
        this.database = database;

        // The four update statements are one class told apart only by the integer passed here.
        // Each task and query object below also receives this DAO as its first argument.
        this.insertAdapter = new HideMediaInsertAdapter(this, database, 8);
        this.deleteAdapter = new HideMediaUpdateStatement(database, 0);
        this.updateAdapter = new HideMediaUpdateStatement(database, 1);
        this.moveAdapter = new HideMediaUpdateStatement(database, 2);
        this.restoreAdapter = new HideMediaUpdateStatement(database, 3);
    }

    /**
     * deleteFile, deleteFileAfterWeek and unHideMedia all build a DeleteByIdTask with the same id
     * argument and differ only in its last integer (2, 0 and 1).
     */
    @Override
    public final Object deleteFile(Long gid, kotlin.coroutines.Continuation continuation) {
        return app.db.DbCoroutines.execute(this.database, new DeleteByIdTask(this, gid, 2), continuation);
    }

    @Override
    public final Object deleteFileAfterWeek(Long gid, kotlin.coroutines.Continuation continuation) {
        return app.db.DbCoroutines.execute(this.database, new DeleteByIdTask(this, gid, 0), continuation);
    }

    /**
     * Builds one IN clause for the whole list. For example, ids [7, 9, 12] give "delete from
     * hidden_model where rId in (?,?,?)" with 7, 9 and 12 bound at indexes 1 to 3, and all three
     * rows are removed in a single statement.
     */
    @Override
    public final void deleteList(List entityIds) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();

        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("delete from hidden_model where rId in (");

        // one "?" placeholder per id
        StringUtil.appendPlaceholders(queryBuilder, entityIds.size());

        SupportSQLiteStatement supportSQLiteStatement =
                roomDatabase.compileStatement(queryBuilder.append(")").toString());

        // SQLite bind indexes start at 1, so index n fills the n-th placeholder.
        int bindingIndex = 1;

        // The raw List is cast element by element, so an element that is not a Long throws
        // ClassCastException before any row is deleted. A null id is bound as NULL, and under SQL
        // comparison rules it matches no row.
        for (Long id : (List<Long>) entityIds) {
            if (id == null) {
                supportSQLiteStatement.bindNull(bindingIndex);
            } else {
                supportSQLiteStatement.bindLong(bindingIndex, id);
            }
            bindingIndex++;
        }

        // The statement is compiled before the transaction starts. Because endTransaction sits in
        // the finally block, the delete is committed only when setTransactionSuccessful was
        // reached; if executeUpdateDelete throws, it is rolled back.
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }


    /**
     * Runs the same SQL as getDbFiles, but as a one-shot read through DbCoroutines, with a new
     * CancellationSignal created for each call.
     */
    @Override
    public final Object getAllHiddenFiles(kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from hidden_model", 0);

        return app.db.DbCoroutines.executeWithSignal(
                this.database,
                new CancellationSignal(),
                new HideMediaQuery(this, statement, 4),
                continuation
        );
    }

    /**
     * SQLite has no boolean type, so the flag is bound as 1 or 0 and compared with the stored
     * isTrash value.
     */
    @Override
    public final LiveData getAllDrareViaCount(boolean isTrashFile) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select COUNT(rId) from hidden_model WHERE isTrash = ?", 1);

        statement.bindLong(1, isTrashFile ? 1L : 0L);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 9));
    }

    /**
     * Returns rows of one type and trash state, newest first. SQLite column names are
     * case-insensitive, so rID sorts by rId. A null mediaType is bound as NULL, and "type = NULL"
     * matches nothing, so the list is empty.
     */
    @Override
    public final LiveData getAllIntruderPhotos(String mediaType, boolean isTrashFile) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM hidden_model WHERE type = ? AND isTrash = ? ORDER BY rID DESC", 2);

        if (mediaType == null) statement.bindNull(1);
        else statement.bindString(1, mediaType);

        statement.bindLong(2, isTrashFile ? 1L : 0L);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 2));
    }

    /**
     * Observes every row in the table, with no filter and no ordering.
     */
    @Override
    public final LiveData getDbFiles() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from hidden_model", 0);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 5));
    }

    /**
     * Returns rows whose deletion time has been reached. With a cutoff of 1000, rows with
     * futureDeleteDate 500 or 1000 are returned, while 1500 and 0 are not. The value 0 is excluded
     * explicitly because it would otherwise always pass the <= test. A null cutoff matches no
     * rows.
     */
    @Override
    public final Object getDeletionFiles(Long futureDeleteDate,
                                         kotlin.coroutines.Continuation continuation) {

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select * from hidden_model where futureDeleteDate <= ? and futureDeleteDate != 0", 1);

        if (futureDeleteDate == null) statement.bindNull(1);
        else statement.bindLong(1, futureDeleteDate);

        return app.db.DbCoroutines.executeWithSignal(
                this.database,
                new CancellationSignal(),
                new HideMediaQuery(this, statement, 6),
                continuation
        );
    }

    /**
     * Reads only the fileSize column as strings, synchronously. A NULL value becomes a null entry,
     * so the list always has one entry per matching row, in cursor order.
     */
    @Override
    public final List getFileSize(String mediaType) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select fileSize from hidden_model WHERE type = ?", 1);

        if (mediaType == null) statement.bindNull(1);
        else statement.bindString(1, mediaType);

        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(db, statement, false);

        try {
            // The list is presized to the cursor's row count, so adding the rows never has to grow
            // it.
            ArrayList<String> resultList =
                    new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String value = cursor.isNull(0) ? null : cursor.getString(0);
                resultList.add(value);
            }

            return resultList;
        } finally {
            // Closing the cursor and releasing the pooled query in finally returns both even when
            // reading a row throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same filter and order as getAllIntruderPhotos, limited to rows whose albumName is
     * the literal 'IS_FREE'. In SQLite, == is the same equality as =.
     */
    @Override
    public final LiveData getFreeIntruderPhotos(String mediaType, boolean isTrashFile) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM hidden_model WHERE albumName == 'IS_FREE' AND type = ? AND isTrash = ? ORDER BY rID DESC", 2);

        if (mediaType == null) statement.bindNull(1);
        else statement.bindString(1, mediaType);

        statement.bindLong(2, isTrashFile ? 1L : 0L);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 1));
    }

    /**
     * Rows with an empty fileOriginalPath are left out here, unlike getAllIntruderPhotos, which
     * applies no path filter.
     */
    @Override
    public final LiveData getDrareVia(String mediaType, boolean isTrashFile) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select * from hidden_model WHERE type = ? and fileOriginalPath != '' and isTrash = ? order by rID DESC", 2);

        if (mediaType == null) statement.bindNull(1);
        else statement.bindString(1, mediaType);

        statement.bindLong(2, isTrashFile ? 1L : 0L);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 0));
    }

    @Override
    public final LiveData getDrareViaCount(String mediaType, boolean isTrashFile) {
        // The filter must stay the same as in getDrareVia, or the count and the list will
        // disagree.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select COUNT(rId) from hidden_model WHERE type = ? and fileOriginalPath != '' and isTrash = ?", 2);

        if (mediaType == null) statement.bindNull(1);
        else statement.bindString(1, mediaType);

        statement.bindLong(2, isTrashFile ? 1L : 0L);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 8));
    }

    /**
     * Ignores type and sorts by futureDeleteDate, latest first, so rows with 0 come last.
     */
    @Override
    public final LiveData getTrashMedia(boolean isTrashFile) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select * from hidden_model WHERE fileOriginalPath != '' and isTrash = ? order by futureDeleteDate DESC", 1);

        statement.bindLong(1, isTrashFile ? 1L : 0L);

        return database.getInvalidationTracker().createLiveData(new String[]{"hidden_model"},
                new HideMediaQuery(this, statement, 3));
    }

    /**
     * hideMedia and hideMediaList share InsertTask, with selector 4 for a single model and 5 for a
     * list.
     */
    @Override
    public final Object hideMedia(HideMediaModelDB mediaModel,
                                  kotlin.coroutines.Continuation continuation) {

        InsertTask callable = new InsertTask(4, this, mediaModel);

        return app.db.DbCoroutines.execute(this.database, callable, continuation);
    }

    @Override
    public final Object hideMediaList(ArrayList mediaList,
                                      kotlin.coroutines.Continuation continuation) {

        InsertTask callable = new InsertTask(5, this, mediaList);

        return app.db.DbCoroutines.execute(this.database, callable, continuation);
    }

    /**
     * EXISTS yields exactly one row holding 1 or 0. It is 1 only when both type and
     * fileOriginalPath match, and a null argument makes that row 0.
     */
    @Override
    public final Object isFileExist(String mediaType, String originalPath,
                                    kotlin.coroutines.Continuation continuation) {

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT * FROM hidden_model WHERE type = ? and fileOriginalPath = ?)", 2);

        if (mediaType == null) statement.bindNull(1);
        else statement.bindString(1, mediaType);

        if (originalPath == null) statement.bindNull(2);
        else statement.bindString(2, originalPath);

        return app.db.DbCoroutines.executeWithSignal(
                this.database,
                new CancellationSignal(),
                new HideMediaQuery(this, statement, 7),
                continuation
        );
    }

    /**
     * All four strings are passed unchanged to InsertRecordTask, and the result comes back through
     * the continuation.
     */
    @Override
    public final Object renameFile(String oldPath, String newPath,
                                   String name, String newName,
                                   kotlin.coroutines.Continuation continuation) {

        return app.db.DbCoroutines.execute(this.database,
                new InsertRecordTask(this, oldPath, newPath, name, newName),
                continuation);
    }

    @Override
    public final Object unHideMedia(Long mediaId,
                                    kotlin.coroutines.Continuation continuation) {

        return app.db.DbCoroutines.execute(this.database,
                new DeleteByIdTask(this, mediaId, 1),
                continuation);
    }

    /**
     * updateFile and updateList use different UpdateTrashTask constructors: for the single id the
     * flag comes first, and for the list the ids come first. Both carry the same trash flag and
     * deletion date.
     */
    @Override
    public final Object updateFile(boolean isTrash,
                                   long futureDeleteDate,
                                   Long mediaId,
                                   kotlin.coroutines.Continuation continuation) {

        return app.db.DbCoroutines.execute(this.database,
                new UpdateTrashTask(this, isTrash, futureDeleteDate, mediaId),
                continuation);
    }

    @Override
    public final Object updateList(boolean isTrash,
                                   long futureDeleteDate,
                                   List mediaIds,
                                   kotlin.coroutines.Continuation continuation) {

        return app.db.DbCoroutines.execute(this.database,
                new UpdateTrashTask(this, mediaIds, isTrash, futureDeleteDate),
                continuation);
    }

}
