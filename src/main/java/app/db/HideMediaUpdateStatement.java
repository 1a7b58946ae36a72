/*
 * Supplies one of four fixed SQL statements on hidden_model to Room's shared-statement machinery,
 * chosen by kind: delete by rId, delete rows that are due, set the trash state by rId, or rename
 * by file name.
 */
package app.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class HideMediaUpdateStatement extends SharedSQLiteStatement {
    // Selects which SQL statement createQuery returns
    public final int kind;

    public HideMediaUpdateStatement(RoomDatabase cameraViewBinding, int i) {
        super(cameraViewBinding);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "delete from hidden_model where rId = ?";
            case 1:
                // With 1000 bound, rows whose futureDeleteDate is 500 or 1000 are deleted, while
                // rows holding 0 or 1500 stay.
                return "delete from hidden_model where futureDeleteDate <= ? and futureDeleteDate != 0";
            case 2:
                return "update hidden_model set isTrash  = ?, futureDeleteDate = ? where rId = ?";
            default:
                return "update hidden_model set fileName = ?, fileModifiedPath = ?, fileOriginalPath = ? where fileName = ?";
        }
    }
}
