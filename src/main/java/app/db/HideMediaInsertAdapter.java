/*
 * Maps each HideMediaModelDB onto the 14 placeholders of an insert into hidden_model, where a row
 * that has the same rId is replaced. Room's EntityInsertionAdapter compiles the SQL from
 * createQuery and calls bind once for each entity it inserts.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

/**
 * Room insertion adapter of the hidden_model table: one row per HideMediaModelDB, replacing a row with the same rId.
 */
public final class HideMediaInsertAdapter extends EntityInsertionAdapter {
    public final DrareViaDaoImpl dao;
    public final int kind;

    public HideMediaInsertAdapter(DrareViaDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `hidden_model` (`rId`,`fileName`,`fileThumbnail`,`albumName`,`fileOriginalPath`,`fileModifiedPath`,`fileSize`,`fileDate`,`fileDuration`,`type`,`fileMimeType`,`isChecked`,`isTrash`,`futureDeleteDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HideMediaModelDB model = (HideMediaModelDB) obj;
        // A null rId is bound as NULL rather than unboxed, because calling longValue() on null
        // would throw.
        if (model.getRId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, model.getRId().longValue());
        }
        // Each values[i] goes to placeholder i + 2, so fileName lands on 2 and fileMimeType on 11,
        // in the order of the column list.
        String[] values = {model.getFileName(), model.getFileThumbnail(), model.getAlbumName(), model.getFileOriginalPath(), model.getFileModifiedPath(), model.getFileSize(), model.getFileDate(), model.getFileDuration(), model.getType(), model.getFileMimeType()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, values[i]);
            }
        }
        // Booleans are stored as 1 or 0, and futureDeleteDate is a primitive long, so it needs no
        // null branch.
        statement.bindLong(12, model.isChecked() ? 1L : 0L);
        statement.bindLong(13, model.isTrash() ? 1L : 0L);
        statement.bindLong(14, model.getFutureDeleteDate());
    }
}
