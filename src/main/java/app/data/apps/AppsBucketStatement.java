/*
 * Supplies SQL for Room's reusable AppsBucket statements, chosen by the kind fixed at
 * construction.
 */
package app.data.apps;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppsBucketStatement extends SharedSQLiteStatement {
    public final int kind;

    public AppsBucketStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0: return "DELETE FROM AppsBucket WHERE packageName =?";
            case 1: return "UPDATE AppsBucket SET hidden = ?, notificationHidden = ? WHERE packageName=?";
            // Kind 2 and any other value besides 0 or 1 land here and bind notificationHidden,
            // then packageName.
            default: return "UPDATE AppsBucket SET notificationHidden=? WHERE packageName=?";
        }
    }
}
