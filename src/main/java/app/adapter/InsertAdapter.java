/*
 * Builds the INSERT OR REPLACE statement for one of three tables and fills its placeholders from
 * an entity. Room calls createQuery to get the SQL and bind for each entity. The SQL is chosen by
 * kind, but the binding is chosen by the entity's runtime type, so an adapter must only be given
 * entities that match its kind. Null strings are stored as SQL NULL through bindText.
 */
package app.adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerModelDB;

/**
 * Room insertion adapter of the app-lock and calculator DAOs: kind 10 writes app_lock rows
 * (AppLockerEntity), kind 7 calculator_model rows (CalculatorModelDB), any other kind the legacy
 * app_locker_model rows (AppLockerModelDB).
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    public final int kind;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // With OR REPLACE, a row that conflicts on a constraint is replaced rather than making the
        // insert fail.
        if (this.kind == 7) {
            // nullif(?, 0) stores an rId of 0 as NULL, and any other rId unchanged, for example 5
            // stays 5.
            return "INSERT OR REPLACE INTO `calculator_model` (`query`,`result`,`rId`) VALUES (?,?,nullif(?, 0))";
        }
        if (this.kind == 10) {
            return "INSERT OR REPLACE INTO `app_lock` (`appName`,`appPackage`,`appType`,`category`,`isLocked`,`time`,`rId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
        }
        return "INSERT OR REPLACE INTO `app_locker_model` (`appName`,`appPackage`,`appType`,`category`,`isLocked`,`time`,`rId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // The branch depends only on the entity's class, not on kind.
        if (entity instanceof CalculatorModelDB) {
            CalculatorModelDB calculation = (CalculatorModelDB) entity;
            bindText(statement, 1, calculation.getQuery());
            bindText(statement, 2, calculation.getResult());
            // Placeholder 3 is the nullif argument, so an rId of 0 becomes NULL here.
            statement.bindLong(3, calculation.getRId());
        } else if (entity instanceof AppLockerEntity) {
            AppLockerEntity app = (AppLockerEntity) entity;
            bindText(statement, 1, app.getAppName());
            bindText(statement, 2, app.getAppPackage());
            bindText(statement, 3, app.getAppType());
            statement.bindLong(4, app.getCategory());
            // The boolean is stored as an integer, true as 1 and false as 0.
            statement.bindLong(5, app.isLocked() ? 1L : 0L);
            statement.bindLong(6, app.getTime());
            statement.bindLong(7, app.getRId());
        } else {
            // Any entity that is not one of the two classes above is cast here, and the cast
            // throws if it is not an AppLockerModelDB.
            AppLockerModelDB app = (AppLockerModelDB) entity;
            bindText(statement, 1, app.getAppName());
            bindText(statement, 2, app.getAppPackage());
            bindText(statement, 3, app.getAppType());
            statement.bindLong(4, app.getCategory());
            statement.bindLong(5, app.isLocked() ? 1L : 0L);
            statement.bindLong(6, app.getTime());
            statement.bindLong(7, app.getRId());
        }
    }

    /**
     * Binds SQL NULL when value is null and the string otherwise.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
