/*
 * Reads and clears the notes_model table through Room. deleteNotes runs one reusable DELETE
 * statement inside a transaction as a suspend call. getAllNotes runs a blocking SELECT and maps
 * each row to a NotepadModelDB. Both methods work through the database field, and the delete
 * statement is shared between calls by acquire and release.
 */
package app.notepad.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotepadDao;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotepadModelDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the notes_model table of the legacy "Notes" database, read once by the migration.
 */
public final class NotepadDaoImpl implements NotepadDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;

    public NotepadDaoImpl(RoomDatabase database) {
        this.database = database;
        // SharedSQLiteStatement compiles the DELETE once and hands out the same statement while it
        // is free, so every acquire must be paired with a release.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notes_model";
            }
        };
    }

    @Override
    public final Object deleteNotes(Continuation continuation) {
        // The true argument tells Room to treat the callable as transactional, and the result
        // comes back through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Releasing in finally returns the statement even when the delete throws, so
                    // the next call can acquire it again.
                    deleteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final List<NotepadModelDB> getAllNotes() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notes_model", 0);
        // This read blocks the calling thread, so Room rejects it when called inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Indexes are looked up once by column name, so column order in the table does not
            // matter, and a missing column throws.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesName");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesDescription");
            int currentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesCurrentDate");
            int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesModifiedDate");
            int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rId");
            List<NotepadModelDB> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null text columns become empty strings, and isChecked maps any nonzero value to
                // true, so 1 gives true and 0 gives false.
                list.add(new NotepadModelDB(
                        cursor.isNull(nameIndex) ? "" : cursor.getString(nameIndex),
                        cursor.isNull(descriptionIndex) ? "" : cursor.getString(descriptionIndex),
                        cursor.getLong(currentDateIndex),
                        cursor.getLong(modifiedDateIndex),
                        cursor.getInt(checkedIndex) != 0,
                        cursor.getInt(idIndex)));
            }
            return list;
        } finally {
            // An empty table returns an empty list.
            cursor.close();
            statement.release();
        }
    }
}
