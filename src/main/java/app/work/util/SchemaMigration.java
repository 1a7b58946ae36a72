package app.work.util;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrations of the calculator database: kind 4 from version 1 to 2, kind 5 from 2 to 3, kind 6
 * from 1 to 3. Each creates the tables of version 3 that are not there yet.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int kind) {
        super(kind == 5 ? 2 : 1, kind == 4 ? 2 : 3);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        new a0_2(null, 3, 1).createAllTables(db);
    }
}
