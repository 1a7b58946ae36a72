/*
 * Room-style data access for the notes table. Each read returns LiveData built by the database's
 * invalidation tracker, so observers get a fresh query result whenever notes changes. Writes are
 * suspending calls run through CoroutinesRoom.execute, each inside its own transaction. The insert
 * adapter and the update and delete statements are built once in the constructor and reused across
 * calls.
 */
package notesdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotesDao;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the notes table of the Calculator database, in the form Room generates.
 */
public final class NotesDaoImpl implements NotesDao {
    /**
     * Every query, transaction and statement in this class goes through this database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement deleteStatement;

    public NotesDaoImpl(RoomDatabase database) {
        this.database = database;
        // With INSERT OR REPLACE, an entity whose rId already exists replaces that row instead of
        // failing.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL for an rId of 0 and the value itself otherwise, so 0
                // becomes NULL while 7 stays 7.
                return "INSERT OR REPLACE INTO `notes` (`notesName`,`notesDescription`,`notesCurrentDate`,`notesModifiedDate`,`isChecked`,`rId`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                // Bind indexes are 1-based and follow the column list of the query; isChecked is
                // stored as 1 or 0. Name and description go through bindString, which does not
                // accept null.
                NotesEntity entity = (NotesEntity) obj;
                statement.bindString(1, entity.getNotesName());
                statement.bindString(2, entity.getNotesDescription());
                statement.bindLong(3, entity.getNotesCurrentDate());
                statement.bindLong(4, entity.getNotesModifiedDate());
                statement.bindLong(5, entity.isChecked() ? 1L : 0L);
                statement.bindLong(6, entity.getRId());
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only name, description and modified date change; notesCurrentDate and isChecked
                // keep their values, and an rId with no row updates nothing.
                return "UPDATE notes SET notesName = ?, notesDescription = ?, notesModifiedDate = ? WHERE rId = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deleting an rId that does not exist affects no rows and raises no error.
                return "DELETE FROM notes WHERE rId = ?";
            }
        };
    }

    @Override
    public final LiveData getAllNotes() {
        // Runs the same query as getNotesByCurrentDate, with the newest creation date first.
        return notesLiveData("SELECT * FROM notes ORDER BY notesCurrentDate DESC");
    }

    @Override
    public final LiveData getNotesByCurrentDate() {
        return notesLiveData("SELECT * FROM notes ORDER BY notesCurrentDate DESC");
    }

    @Override
    public final LiveData getNotesByModifiedDate() {
        return notesLiveData("SELECT * FROM notes ORDER BY notesModifiedDate DESC");
    }

    @Override
    public final LiveData getNotesCount() {
        // The query has no bind arguments and is acquired once, then reused on every requery the
        // tracker triggers.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM notes", 0);
        // Watches only the notes table; false means the Callable is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // An empty cursor or a NULL value yields 0 rather than throwing.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the Callable is finalized, because each requery
                // reuses it until then.
                statement.release();
            }
        });
    }

    /**
     * Shared by the three list getters. The sql must return every notes column, since each one is
     * looked up by name and a missing one throws.
     */
    private LiveData notesLiveData(String sql) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<NotesEntity>>() {
            @Override
            public List<NotesEntity> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesName");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesDescription");
                    int currentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesCurrentDate");
                    int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesModifiedDate");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rId");
                    // Sized to the row count up front, so adding the rows never regrows the list.
                    List<NotesEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL name or description becomes an empty string, and any nonzero
                        // isChecked reads as true.
                        NotesEntity entity = new NotesEntity(
                                cursor.isNull(nameIndex) ? "" : cursor.getString(nameIndex),
                                cursor.isNull(descriptionIndex) ? "" : cursor.getString(descriptionIndex),
                                cursor.getLong(currentDateIndex),
                                cursor.getLong(modifiedDateIndex),
                                cursor.getInt(checkedIndex) != 0,
                                cursor.getInt(idIndex));
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public final Object addNotes(final NotesEntity notesEntity, Continuation continuation) {
        // true makes Room run the Callable as a transaction; the caller resumes with Unit once it
        // finishes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(notesEntity);
                    // The transaction is marked successful only after the insert returns; if the
                    // insert throws, endTransaction rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object addNotesList(final List<NotesEntity> list, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure on any entity
                    // rolls back all of them; an empty list writes nothing.
                    insertAdapter.insert((Iterable) list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object updateNotes(final String title, final String details, final long time, final int itemId, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Arguments are bound before the transaction starts, and the outer finally
                // releases the shared statement even when the update throws, so later calls can
                // acquire it again.
                SupportSQLiteStatement statement = updateStatement.acquire();
                statement.bindString(1, title);
                statement.bindString(2, details);
                statement.bindLong(3, time);
                // itemId is matched against rId.
                statement.bindLong(4, itemId);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object deleteNotes(final Integer id, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // A null id throws here on unboxing, before any transaction begins.
                statement.bindLong(1, id.longValue());
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
