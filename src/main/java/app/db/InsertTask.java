/*
 * Inserts one entity or a whole list inside one transaction, so a list is committed completely or
 * not at all.
 */
package app.db;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable of DrareViaDaoImpl.hideMedia (kind 4, one row) and hideMediaList (kind 5, a list of rows).
 */
public final class InsertTask implements Callable {
    public final int kind;
    public final DrareViaDaoImpl dao;
    public final Object value;

    public InsertTask(int kind, DrareViaDaoImpl dao, Object value) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // Any kind other than 4 expects value to be an ArrayList of entities; any other object
            // fails the cast.
            if (this.kind == 4) {
                this.dao.insertAdapter.insert((HideMediaModelDB) this.value);
            } else {
                this.dao.insertAdapter.insert((Iterable) (ArrayList) this.value);
            }
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
