package app.calculator.db;

import androidx.lifecycle.LiveData;

import app.adapter.CalculatorDeletionAdapter;
import app.adapter.CalculatorInsertionAdapter;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;

import kotlin.coroutines.Continuation;

import operations.DaoOperation;

import app.db.DbCoroutines;
import persistence.Database;
import persistence.SqlQuery;

import tasks.DaoTask;

/**
 * Data access for the calculator_model table. Both writes run through DbCoroutines on this
 * database and hand back its result for the continuation.
 */
public final class CalculatorDaoImpl implements CalculatorDao {
    public final Database database;
    public final CalculatorInsertionAdapter insertAdapter;
    public final CalculatorDeletionAdapter deleteAdapter;

    public CalculatorDaoImpl(Database database) {
        this.database = database;
        insertAdapter = new CalculatorInsertionAdapter(this, database, 7);
        deleteAdapter = new CalculatorDeletionAdapter(this, database, 1);
    }

    @Override
    public final Object addCalculator(CalculatorModelDB calculatorModel, Continuation continuation) {
        DaoOperation callable = new DaoOperation(2, this, calculatorModel);
        return DbCoroutines.execute(database, callable, continuation);
    }

    @Override
    public final Object deleteCalculator(Continuation continuation) {
        // Takes no model, so this delete is not keyed by any row the caller passes in.
        DaoTask callable = new DaoTask(this, 2);
        return DbCoroutines.execute(database, callable, continuation);
    }

    @Override
    public final LiveData getCalculator() {
        // Sorting by rId descending puts the newest row first.
        SqlQuery statement = SqlQuery.acquire("select * from calculator_model order by rId DESC", 0);
        // Naming the table lets the invalidation tracker re-run the query whenever
        // calculator_model changes, so observers get fresh rows.
        String[] tableNames = {"calculator_model"};
        DaoOperation callable = new DaoOperation(3, this, statement);
        return database.getInvalidationTracker().createLiveData(tableNames, callable);
    }
}
