package app.adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of the calculator DAO that clears the calculator_model table.
 */
public final class CalculatorDeletionAdapter extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public CalculatorDeletionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "delete from calculator_model";
    }
}
