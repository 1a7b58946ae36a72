/*
 * Stores and reads calculator_model rows through Room. Each operation is wrapped in a DaoCallable
 * built with an integer code and, for the insert and the query, the model or the prepared
 * statement. The two writes pass that callable to DbCoroutines.execute with the caller's
 * continuation, while the read passes it to the database's invalidation tracker. The adapters
 * built in the constructor hold both this DAO and the database.
 */
package app.calculator.db;

import androidx.lifecycle.LiveData;

import app.adapter.CalculatorDeletionAdapter;
import app.adapter.InsertAdapter;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;

import kotlin.coroutines.Continuation;

import app.tasks.DaoCallable;

import app.db.DbCoroutines;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.tasks.DaoCallable;

/**
 * Data access for the calculator_model table. Both writes run through DbCoroutines on this
 * database and hand back its result for the continuation.
 */
public final class CalculatorDaoImpl implements CalculatorDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final CalculatorDeletionAdapter deleteAdapter;

    public CalculatorDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 7);
        deleteAdapter = new CalculatorDeletionAdapter(this, database, 1);
    }

    @Override
    public final Object addCalculator(CalculatorModelDB calculatorModel, Continuation continuation) {
        DaoCallable callable = new DaoCallable(2, this, calculatorModel);
        return DbCoroutines.execute(database, callable, continuation);
    }

    @Override
    public final Object deleteCalculator(Continuation continuation) {
        DaoCallable callable = new DaoCallable(this, 2);
        return DbCoroutines.execute(database, callable, continuation);
    }

    @Override
    public final LiveData getCalculator() {
        // No bind arguments are used, and rows come back with the newest rId first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from calculator_model order by rId DESC", 0);
        String[] tableNames = {"calculator_model"};
        DaoCallable callable = new DaoCallable(3, this, statement);
        // The tracker reruns the callable whenever calculator_model is invalidated, so observers
        // see rows added or deleted through the two methods above without querying again.
        return database.getInvalidationTracker().createLiveData(tableNames, callable);
    }
}
