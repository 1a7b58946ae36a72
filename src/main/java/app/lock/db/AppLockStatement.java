/*
 * Supplies the SQL for Room's shared statements on app_lock. The base class compiles the string
 * from createQuery once and hands out that statement between acquire and release.
 */
package app.lock.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppLockStatement extends SharedSQLiteStatement {
    // Selects which SQL statement createQuery returns.
    public final int variant;

    public AppLockStatement(RoomDatabase database, int i) {
        super(database);
        this.variant = i;
    }

    /**
     * Any value other than 0, 1 or 2, including negatives, gets the delete statement.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "update app_lock set isLocked = ? where appPackage = ?";
            case 1:
                return "update app_lock set time = ? where appPackage = ?";
            case 2:
                return "update app_lock set time = ? where time != 0";
            default:
                return "delete from app_lock where appPackage = ?";
        }
    }
}
