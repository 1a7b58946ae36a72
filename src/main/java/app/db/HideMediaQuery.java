/*
 * Runs one Room query and turns its cursor into Java values; the integer kind decides both the
 * shape of the result and where the query gets released. call() is the entry point. Kinds 0 to 6
 * go through queryModels, which maps every row to a HideMediaModelDB and returns an ArrayList.
 * Kind 7 reads the first column of the first row as a nullable Boolean, and kind 8 or any other
 * value goes through queryFirstId, which returns that same cell as a nullable Long. Every path
 * closes its cursor on success and on failure; the RoomSQLiteQuery is released at the end of the
 * run for kinds 4, 6 and 7, and in finalize for kinds 0, 1, 2, 3, 5, 8 and 9.
 */
package app.db;

import android.database.Cursor;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

/**
 * call() returns a plain Object whose runtime type depends on kind (ArrayList, Boolean or Long,
 * any of the last two possibly null), so a caller must cast to the type that matches the kind it
 * passed in.
 */
public final class HideMediaQuery implements Callable {
    // Selects which query this callable runs and whether the statement is released afterwards
    public final int kind;
    /**
     * Only its database field is used here; every query path runs the statement against that
     * database.
     */
    public final DrareViaDaoImpl dao;
    /**
     * Holds the already-bound query that every path executes; it is shared by all runs of this
     * object, and is released either inside a run or in finalize depending on kind.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Argument order is dao, statement, kind; the constructor only stores the three references and
     * runs nothing, so the query happens first when call() is invoked.
     */
    public HideMediaQuery(DrareViaDaoImpl drareViaDaoImpl, RoomSQLiteQuery interstitialAdHolder, int i) {
        this.kind = i;
        this.dao = drareViaDaoImpl;
        this.statement = interstitialAdHolder;
    }

    /**
     * Runs the statement and builds one HideMediaModelDB per row; it is the kind 0 path of
     * queryModels and does not release the statement, which finalize does for kind 0.
     */
    private ArrayList readModels() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // All 14 column positions are resolved by name once, before any row is read, so a
            // result missing any of these columns throws here and the catch below still closes the
            // cursor.
            int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rId");
            int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileThumbnail");
            int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
            int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileOriginalPath");
            int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileModifiedPath");
            int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDate");
            int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDuration");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileMimeType");
            int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isTrash");
            int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "futureDeleteDate");
            // Capacity is taken from the row count, so an empty result yields an empty list, never
            // null.
            ArrayList models = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and ends the
            // loop when rows run out.
            while (cursor.moveToNext()) {
                Long rId;
                String fileName;
                String fileThumbnail;
                String albumName;
                String fileOriginalPath;
                String fileModifiedPath;
                String fileSize;
                String fileDate;
                String fileDuration;
                String type;
                String fileMimeType;
                boolean isChecked;
                boolean isTrash;
                // A NULL rId becomes a null Long rather than 0, so a caller can tell a missing id
                // from a real one.
                if (cursor.isNull(rIdIndex)) {
                    rId = null;
                } else {
                    rId = Long.valueOf(cursor.getLong(rIdIndex));
                }
                // Each text column keeps SQL NULL as a Java null instead of an empty string.
                if (cursor.isNull(fileNameIndex)) {
                    fileName = null;
                } else {
                    fileName = cursor.getString(fileNameIndex);
                }
                if (cursor.isNull(fileThumbnailIndex)) {
                    fileThumbnail = null;
                } else {
                    fileThumbnail = cursor.getString(fileThumbnailIndex);
                }
                if (cursor.isNull(albumNameIndex)) {
                    albumName = null;
                } else {
                    albumName = cursor.getString(albumNameIndex);
                }
                if (cursor.isNull(fileOriginalPathIndex)) {
                    fileOriginalPath = null;
                } else {
                    fileOriginalPath = cursor.getString(fileOriginalPathIndex);
                }
                if (cursor.isNull(fileModifiedPathIndex)) {
                    fileModifiedPath = null;
                } else {
                    fileModifiedPath = cursor.getString(fileModifiedPathIndex);
                }
                if (cursor.isNull(fileSizeIndex)) {
                    fileSize = null;
                } else {
                    fileSize = cursor.getString(fileSizeIndex);
                }
                if (cursor.isNull(fileDateIndex)) {
                    fileDate = null;
                } else {
                    fileDate = cursor.getString(fileDateIndex);
                }
                if (cursor.isNull(fileDurationIndex)) {
                    fileDuration = null;
                } else {
                    fileDuration = cursor.getString(fileDurationIndex);
                }
                if (cursor.isNull(typeIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeIndex);
                }
                if (cursor.isNull(fileMimeTypeIndex)) {
                    fileMimeType = null;
                } else {
                    fileMimeType = cursor.getString(fileMimeTypeIndex);
                }
                // The flags are stored as integers and any nonzero value counts as true; for
                // example 1 or 2 give true and 0 gives false.
                if (cursor.getInt(isCheckedIndex) != 0) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                if (cursor.getInt(isTrashIndex) != 0) {
                    isTrash = true;
                } else {
                    isTrash = false;
                }
                // Arguments reach the constructor in the same order the columns were looked up;
                // most are Strings, so swapping two would still compile but put data in the wrong
                // field. futureDeleteDate is read with getLong and has no null check.
                models.add(new HideMediaModelDB(rId, fileName, fileThumbnail, albumName, fileOriginalPath, fileModifiedPath, fileSize, fileDate, fileDuration, type, fileMimeType, isChecked, isTrash, cursor.getLong(futureDeleteDateIndex)));
            }
            // The cursor is closed before returning on the normal path, and in the catch below on
            // the failure path, so it is closed exactly once either way.
            cursor.close();
            return models;
        } catch (Throwable error) {
            cursor.close();
            throw error;
        }
    }

    /**
     * Returns the first column of the first row as a Long. Kind 8 and every other kind run the
     * same steps, each on its own cursor.
     */
    public final Long queryFirstId() {
        Long result = null;
        int i = this.kind;
        RoomSQLiteQuery statement = this.statement;
        DrareViaDaoImpl daoImpl = this.dao;
        switch (i) {
            case 8:
                // The cursor comes from the shared statement, so the bound arguments set by
                // whoever built this object decide which row comes back.
                Cursor cursor = DBUtil.query(daoImpl.database, statement, false);
                try {
                    // An empty result makes moveToFirst false and leaves result null.
                    if (cursor.moveToFirst()) {
                        // A first row holding 42 yields 42L; a first row holding NULL yields null,
                        // as does no row at all, so the caller cannot tell those two cases apart.
                        if (!cursor.isNull(0)) {
                            result = Long.valueOf(cursor.getLong(0));
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            default:
                Cursor cursor2 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    if (cursor2.moveToFirst()) {
                        if (!cursor2.isNull(0)) {
                            result = Long.valueOf(cursor2.getLong(0));
                        }
                    }
                    return result;
                } finally {
                    cursor2.close();
                }
        }
    }

    /**
     * Maps every row of the result to a HideMediaModelDB using the same 14 columns in every
     * branch; the branches differ only in whether the statement is released once the rows are read
     * (kind 4 and the default branch do, the rest leave it to finalize).
     */
    public final ArrayList queryModels() {
        int i = this.kind;
        RoomSQLiteQuery statement = this.statement;
        DrareViaDaoImpl daoImpl = this.dao;
        switch (i) {
            case 0:
                // Kind 0 delegates to readModels, which does the same mapping with explicit
                // if/else blocks instead of inline conditionals.
                return readModels();
            case 1:
                // Kinds 1, 2, 3 and 5 close the cursor but keep the statement, which finalize
                // releases for those kinds.
                Cursor cursor1 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "rId");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileName");
                    int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileThumbnail");
                    int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "albumName");
                    int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileOriginalPath");
                    int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileModifiedPath");
                    int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileSize");
                    int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileDate");
                    int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileDuration");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "type");
                    int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "fileMimeType");
                    int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "isChecked");
                    int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "isTrash");
                    int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor1, "futureDeleteDate");
                    ArrayList models = new ArrayList(cursor1.getCount());
                    while (cursor1.moveToNext()) {
                        // Each conditional turns SQL NULL into Java null for rId and the text
                        // columns, while the two flags become true for any nonzero integer.
                        models.add(new HideMediaModelDB(cursor1.isNull(rIdIndex) ? null : Long.valueOf(cursor1.getLong(rIdIndex)), cursor1.isNull(fileNameIndex) ? null : cursor1.getString(fileNameIndex), cursor1.isNull(fileThumbnailIndex) ? null : cursor1.getString(fileThumbnailIndex), cursor1.isNull(albumNameIndex) ? null : cursor1.getString(albumNameIndex), cursor1.isNull(fileOriginalPathIndex) ? null : cursor1.getString(fileOriginalPathIndex), cursor1.isNull(fileModifiedPathIndex) ? null : cursor1.getString(fileModifiedPathIndex), cursor1.isNull(fileSizeIndex) ? null : cursor1.getString(fileSizeIndex), cursor1.isNull(fileDateIndex) ? null : cursor1.getString(fileDateIndex), cursor1.isNull(fileDurationIndex) ? null : cursor1.getString(fileDurationIndex), cursor1.isNull(typeIndex) ? null : cursor1.getString(typeIndex), cursor1.isNull(fileMimeTypeIndex) ? null : cursor1.getString(fileMimeTypeIndex), cursor1.getInt(isCheckedIndex) != 0, cursor1.getInt(isTrashIndex) != 0, cursor1.getLong(futureDeleteDateIndex)));
                    }
                    // Closing here and in the catch, instead of in a finally, covers both the
                    // return and the throw paths.
                    cursor1.close();
                    return models;
                } catch (Throwable error) {
                    cursor1.close();
                    throw error;
                }
            case 2:
                Cursor cursor2 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "rId");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileName");
                    int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileThumbnail");
                    int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "albumName");
                    int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileOriginalPath");
                    int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileModifiedPath");
                    int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileSize");
                    int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileDate");
                    int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileDuration");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "type");
                    int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileMimeType");
                    int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "isChecked");
                    int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "isTrash");
                    int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "futureDeleteDate");
                    ArrayList models = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        models.add(new HideMediaModelDB(cursor2.isNull(rIdIndex) ? null : Long.valueOf(cursor2.getLong(rIdIndex)), cursor2.isNull(fileNameIndex) ? null : cursor2.getString(fileNameIndex), cursor2.isNull(fileThumbnailIndex) ? null : cursor2.getString(fileThumbnailIndex), cursor2.isNull(albumNameIndex) ? null : cursor2.getString(albumNameIndex), cursor2.isNull(fileOriginalPathIndex) ? null : cursor2.getString(fileOriginalPathIndex), cursor2.isNull(fileModifiedPathIndex) ? null : cursor2.getString(fileModifiedPathIndex), cursor2.isNull(fileSizeIndex) ? null : cursor2.getString(fileSizeIndex), cursor2.isNull(fileDateIndex) ? null : cursor2.getString(fileDateIndex), cursor2.isNull(fileDurationIndex) ? null : cursor2.getString(fileDurationIndex), cursor2.isNull(typeIndex) ? null : cursor2.getString(typeIndex), cursor2.isNull(fileMimeTypeIndex) ? null : cursor2.getString(fileMimeTypeIndex), cursor2.getInt(isCheckedIndex) != 0, cursor2.getInt(isTrashIndex) != 0, cursor2.getLong(futureDeleteDateIndex)));
                    }
                    cursor2.close();
                    return models;
                } catch (Throwable error) {
                    cursor2.close();
                    throw error;
                }
            case 3:
                Cursor cursor3 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "rId");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileName");
                    int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileThumbnail");
                    int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "albumName");
                    int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileOriginalPath");
                    int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileModifiedPath");
                    int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileSize");
                    int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileDate");
                    int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileDuration");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "type");
                    int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "fileMimeType");
                    int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "isChecked");
                    int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "isTrash");
                    int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor3, "futureDeleteDate");
                    ArrayList models = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        models.add(new HideMediaModelDB(cursor3.isNull(rIdIndex) ? null : Long.valueOf(cursor3.getLong(rIdIndex)), cursor3.isNull(fileNameIndex) ? null : cursor3.getString(fileNameIndex), cursor3.isNull(fileThumbnailIndex) ? null : cursor3.getString(fileThumbnailIndex), cursor3.isNull(albumNameIndex) ? null : cursor3.getString(albumNameIndex), cursor3.isNull(fileOriginalPathIndex) ? null : cursor3.getString(fileOriginalPathIndex), cursor3.isNull(fileModifiedPathIndex) ? null : cursor3.getString(fileModifiedPathIndex), cursor3.isNull(fileSizeIndex) ? null : cursor3.getString(fileSizeIndex), cursor3.isNull(fileDateIndex) ? null : cursor3.getString(fileDateIndex), cursor3.isNull(fileDurationIndex) ? null : cursor3.getString(fileDurationIndex), cursor3.isNull(typeIndex) ? null : cursor3.getString(typeIndex), cursor3.isNull(fileMimeTypeIndex) ? null : cursor3.getString(fileMimeTypeIndex), cursor3.getInt(isCheckedIndex) != 0, cursor3.getInt(isTrashIndex) != 0, cursor3.getLong(futureDeleteDateIndex)));
                    }
                    cursor3.close();
                    return models;
                } catch (Throwable error) {
                    cursor3.close();
                    throw error;
                }
            case 4:
                // Kind 4 is the first branch that also releases the statement; finalize has no
                // case for 4, so this run is the only place it is released.
                Cursor cursor4 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "rId");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileName");
                    int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileThumbnail");
                    int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "albumName");
                    int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileOriginalPath");
                    int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileModifiedPath");
                    int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileSize");
                    int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileDate");
                    int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileDuration");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "type");
                    int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileMimeType");
                    int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "isChecked");
                    int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "isTrash");
                    int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "futureDeleteDate");
                    ArrayList models = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        models.add(new HideMediaModelDB(cursor4.isNull(rIdIndex) ? null : Long.valueOf(cursor4.getLong(rIdIndex)), cursor4.isNull(fileNameIndex) ? null : cursor4.getString(fileNameIndex), cursor4.isNull(fileThumbnailIndex) ? null : cursor4.getString(fileThumbnailIndex), cursor4.isNull(albumNameIndex) ? null : cursor4.getString(albumNameIndex), cursor4.isNull(fileOriginalPathIndex) ? null : cursor4.getString(fileOriginalPathIndex), cursor4.isNull(fileModifiedPathIndex) ? null : cursor4.getString(fileModifiedPathIndex), cursor4.isNull(fileSizeIndex) ? null : cursor4.getString(fileSizeIndex), cursor4.isNull(fileDateIndex) ? null : cursor4.getString(fileDateIndex), cursor4.isNull(fileDurationIndex) ? null : cursor4.getString(fileDurationIndex), cursor4.isNull(typeIndex) ? null : cursor4.getString(typeIndex), cursor4.isNull(fileMimeTypeIndex) ? null : cursor4.getString(fileMimeTypeIndex), cursor4.getInt(isCheckedIndex) != 0, cursor4.getInt(isTrashIndex) != 0, cursor4.getLong(futureDeleteDateIndex)));
                    }
                    cursor4.close();
                    // The release comes only after the cursor is closed, because the cursor was
                    // read from this statement.
                    statement.release();
                    return models;
                } catch (Throwable error) {
                    cursor4.close();
                    // The failure path releases too, so an exception during mapping does not leave
                    // the statement held for kind 4.
                    statement.release();
                    throw error;
                }
            case 5:
                Cursor cursor5 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "rId");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileName");
                    int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileThumbnail");
                    int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "albumName");
                    int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileOriginalPath");
                    int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileModifiedPath");
                    int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileSize");
                    int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileDate");
                    int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileDuration");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "type");
                    int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "fileMimeType");
                    int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "isChecked");
                    int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "isTrash");
                    int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor5, "futureDeleteDate");
                    ArrayList models = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        models.add(new HideMediaModelDB(cursor5.isNull(rIdIndex) ? null : Long.valueOf(cursor5.getLong(rIdIndex)), cursor5.isNull(fileNameIndex) ? null : cursor5.getString(fileNameIndex), cursor5.isNull(fileThumbnailIndex) ? null : cursor5.getString(fileThumbnailIndex), cursor5.isNull(albumNameIndex) ? null : cursor5.getString(albumNameIndex), cursor5.isNull(fileOriginalPathIndex) ? null : cursor5.getString(fileOriginalPathIndex), cursor5.isNull(fileModifiedPathIndex) ? null : cursor5.getString(fileModifiedPathIndex), cursor5.isNull(fileSizeIndex) ? null : cursor5.getString(fileSizeIndex), cursor5.isNull(fileDateIndex) ? null : cursor5.getString(fileDateIndex), cursor5.isNull(fileDurationIndex) ? null : cursor5.getString(fileDurationIndex), cursor5.isNull(typeIndex) ? null : cursor5.getString(typeIndex), cursor5.isNull(fileMimeTypeIndex) ? null : cursor5.getString(fileMimeTypeIndex), cursor5.getInt(isCheckedIndex) != 0, cursor5.getInt(isTrashIndex) != 0, cursor5.getLong(futureDeleteDateIndex)));
                    }
                    cursor5.close();
                    return models;
                } catch (Throwable error) {
                    cursor5.close();
                    throw error;
                }
            // Reached from call() only for kind 6; like kind 4, it closes the cursor and then
            // releases the statement on both the success and failure paths.
            default:
                Cursor cursor6 = DBUtil.query(daoImpl.database, statement, false);
                try {
                    int rIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "rId");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileName");
                    int fileThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileThumbnail");
                    int albumNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "albumName");
                    int fileOriginalPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileOriginalPath");
                    int fileModifiedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileModifiedPath");
                    int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileSize");
                    int fileDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileDate");
                    int fileDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileDuration");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "type");
                    int fileMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "fileMimeType");
                    int isCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "isChecked");
                    int isTrashIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "isTrash");
                    int futureDeleteDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor6, "futureDeleteDate");
                    ArrayList models = new ArrayList(cursor6.getCount());
                    while (cursor6.moveToNext()) {
                        models.add(new HideMediaModelDB(cursor6.isNull(rIdIndex) ? null : Long.valueOf(cursor6.getLong(rIdIndex)), cursor6.isNull(fileNameIndex) ? null : cursor6.getString(fileNameIndex), cursor6.isNull(fileThumbnailIndex) ? null : cursor6.getString(fileThumbnailIndex), cursor6.isNull(albumNameIndex) ? null : cursor6.getString(albumNameIndex), cursor6.isNull(fileOriginalPathIndex) ? null : cursor6.getString(fileOriginalPathIndex), cursor6.isNull(fileModifiedPathIndex) ? null : cursor6.getString(fileModifiedPathIndex), cursor6.isNull(fileSizeIndex) ? null : cursor6.getString(fileSizeIndex), cursor6.isNull(fileDateIndex) ? null : cursor6.getString(fileDateIndex), cursor6.isNull(fileDurationIndex) ? null : cursor6.getString(fileDurationIndex), cursor6.isNull(typeIndex) ? null : cursor6.getString(typeIndex), cursor6.isNull(fileMimeTypeIndex) ? null : cursor6.getString(fileMimeTypeIndex), cursor6.getInt(isCheckedIndex) != 0, cursor6.getInt(isTrashIndex) != 0, cursor6.getLong(futureDeleteDateIndex)));
                    }
                    cursor6.close();
                    // finalize has no case for 6 either, so this is the only release for that
                    // kind.
                    statement.release();
                    return models;
                } catch (Throwable error) {
                    cursor6.close();
                    statement.release();
                    throw error;
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kinds 0 to 6 all go to queryModels, which switches on kind again to choose its cursor
        // handling and release behaviour.
        switch (this.kind) {
            case 0:
                return queryModels();
            case 1:
                return queryModels();
            case 2:
                return queryModels();
            case 3:
                return queryModels();
            case 4:
                return queryModels();
            case 5:
                return queryModels();
            case 6:
                return queryModels();
            case 7:
                // Kind 7 reads a single integer cell and turns it into a tri-state Boolean.
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(this.dao.database, statement, false);
                Boolean bool = null;
                try {
                    if (cursor.moveToFirst()) {
                        // A NULL cell becomes a null Integer first, so it can be told apart from
                        // 0.
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (value != null) {
                            // A value of 3 gives TRUE and 0 gives FALSE; with no row, or a NULL
                            // cell, bool stays null.
                            bool = Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                } finally {
                    // The finally both closes the cursor and releases the statement, even if
                    // reading the cell throws; finalize has no case 7, so this is its only
                    // release.
                    cursor.close();
                    statement.release();
                }
                return bool;
            case 8:
                // Kind 8 and any value outside 0 to 7 read the first cell as a Long.
                return queryFirstId();
            default:
                return queryFirstId();
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        int i = this.kind;
        RoomSQLiteQuery statement = this.statement;
        switch (i) {
            case 0:
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            case 2:
                statement.release();
                return;
            case 3:
                statement.release();
                return;
            case 5:
                statement.release();
                return;
            case 8:
                statement.release();
                return;
            case 9:
                statement.release();
                return;
            default:
                // For every kind without its own case, including 4, 6 and 7, only the base Object
                // finalization runs, so the statement is not released a second time.
                super.finalize();
                return;
        }
    }
}
