/*
 * Runs one Room database operation chosen by the DAO's type together with a kind number, so one
 * Callable class serves as the body of several DAO methods. call first checks whether dao is a
 * CalculatorDaoImpl and hands it to callCalculator. Any other dao is cast by kind to
 * AppLockerDaoImpl or AppLockDaoImpl, so a kind paired with the wrong DAO throws
 * ClassCastException. Most writes run inside a transaction that is marked successful only after
 * the statement or insert returns, so an exception rolls it back. Reads map cursor rows into
 * entity lists and close the cursor in finally; writes return Unit.INSTANCE.
 */
package app.tasks;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.calculator.db.CalculatorDaoImpl;
import app.lock.db.AppLockDaoImpl;
import app.lock.db.AppLockerDaoImpl;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerModelDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The write and read bodies the app-lock DAOs run through DbCoroutines: 3 deletes every legacy
 * app_locker_model row, 7 deletes one package from app_lock, 8 inserts a list, 9 inserts one
 * entity, 10 reads the legacy app_locker_model rows. On the calculator DAO: 2 inserts one row (or,
 * with no argument, deletes every row), 3 reads every calculator_model row
 * (the history list, newest first).
 */
public final class DaoCallable implements Callable<Object> {
    /**
     * The meaning depends on the DAO type: kind 3 deletes rows on the legacy app-lock DAO but
     * reads rows on the calculator DAO.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch; the instanceof check in call is the only type test
     * made.
     */
    public final Object dao;
    /**
     * Input of the operation: a package name, one entity, an Iterable of entities or a
     * RoomSQLiteQuery, depending on kind; it is null for operations that take no input.
     */
    public final Object argument;

    public DaoCallable(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    /**
     * Takes dao first and kind second, the reverse of the main constructor, and leaves argument
     * null; on the calculator DAO a null argument selects the delete path.
     */
    public DaoCallable(Object dao, int kind) {
        this(kind, dao, null);
    }

    @Override
    public final Object call() {
        // The calculator DAO is tested before the switch because its kind numbers overlap the
        // app-lock ones.
        if (this.dao instanceof CalculatorDaoImpl) {
            return callCalculator((CalculatorDaoImpl) this.dao);
        }
        switch (this.kind) {
            case 3: {
                AppLockerDaoImpl legacyDao = (AppLockerDaoImpl) this.dao;
                // The SQL runs straight on the writable database, with no transaction opened by
                // this branch.
                legacyDao.db.getOpenHelper().getWritableDatabase().execSQL("delete from app_locker_model");
                return Unit.INSTANCE;
            }
            case 7: {
                AppLockDaoImpl lockDao = (AppLockDaoImpl) this.dao;
                // The DAO's prepared statement is borrowed here and handed back in finally, so the
                // next caller can reuse it even if the delete throws.
                SupportSQLiteStatement statement = lockDao.deleteStatement.acquire();
                String packageName = (String) this.argument;
                // A null package name is bound as SQL NULL instead of being passed to bindString.
                if (packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, packageName);
                }
                // Order matters: begin, execute, mark successful, then endTransaction in finally.
                // If executeUpdateDelete throws, the success mark is skipped and endTransaction
                // rolls back.
                lockDao.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    lockDao.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    lockDao.db.endTransaction();
                    lockDao.deleteStatement.release(statement);
                }
            }
            case 8: {
                AppLockDaoImpl lockDao = (AppLockDaoImpl) this.dao;
                lockDao.db.beginTransaction();
                try {
                    // The whole Iterable goes in one transaction, so a failure on any element also
                    // undoes the rows inserted before it.
                    lockDao.insertAdapter.insert((Iterable) this.argument);
                    lockDao.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    lockDao.db.endTransaction();
                }
            }
            case 9: {
                AppLockDaoImpl lockDao = (AppLockDaoImpl) this.dao;
                lockDao.db.beginTransaction();
                try {
                    lockDao.insertAdapter.insert((AppLockerEntity) this.argument);
                    lockDao.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    lockDao.db.endTransaction();
                }
            }
            // Every kind other than 3, 7, 8 and 9 reaches this read, which needs an
            // AppLockerDaoImpl and a RoomSQLiteQuery argument.
            default: {
                AppLockerDaoImpl legacyDao = (AppLockerDaoImpl) this.dao;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // false asks Room not to copy the cursor, and null passes no cancellation signal.
                Cursor cursor = DBUtil.query(legacyDao.db, query, false, null);
                try {
                    List<AppLockerModelDB> rows = new ArrayList<>(cursor.getCount());
                    // Column indexes are looked up once, before the loop; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int appName = cursor.getColumnIndexOrThrow("appName");
                    int appPackage = cursor.getColumnIndexOrThrow("appPackage");
                    int appType = cursor.getColumnIndexOrThrow("appType");
                    int category = cursor.getColumnIndexOrThrow("category");
                    int isLocked = cursor.getColumnIndexOrThrow("isLocked");
                    int time = cursor.getColumnIndexOrThrow("time");
                    int rId = cursor.getColumnIndexOrThrow("rId");
                    while (cursor.moveToNext()) {
                        // Null text columns become empty strings, and isLocked is stored as an
                        // integer where any nonzero value reads as true: 1 or 2 both give true, 0
                        // gives false.
                        rows.add(new AppLockerModelDB(cursor.isNull(appName) ? "" : cursor.getString(appName), cursor.isNull(appPackage) ? "" : cursor.getString(appPackage), cursor.isNull(appType) ? "" : cursor.getString(appType), cursor.getInt(category), cursor.getInt(isLocked) != 0, cursor.getLong(time), cursor.getInt(rId)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    // Releasing hands the query back to Room, so it must not be used after call
                    // returns.
                    query.release();
                }
            }
        }
    }

    private Object callCalculator(CalculatorDaoImpl calculatorDao) {
        if (this.kind == 3) {
            // Reads query, result and rId from each row, turning a null text column into an empty
            // string as the legacy read does.
            Cursor cursor = DBUtil.query(calculatorDao.database, (RoomSQLiteQuery) this.argument, false, null);
            try {
                int query = cursor.getColumnIndexOrThrow("query");
                int result = cursor.getColumnIndexOrThrow("result");
                int rId = cursor.getColumnIndexOrThrow("rId");
                List<CalculatorModelDB> rows = new ArrayList<>();
                while (cursor.moveToNext()) {
                    rows.add(new CalculatorModelDB(cursor.isNull(query) ? "" : cursor.getString(query), cursor.isNull(result) ? "" : cursor.getString(result), cursor.getInt(rId)));
                }
                return rows;
            } finally {
                cursor.close();
            }
        }
        calculatorDao.database.beginTransaction();
        try {
            // Only a CalculatorModelDB argument is inserted; anything else, null included, runs
            // the delete statement, which binds no parameters.
            if (this.argument instanceof CalculatorModelDB) {
                calculatorDao.insertAdapter.insert((CalculatorModelDB) this.argument);
            } else {
                SupportSQLiteStatement statement = calculatorDao.deleteAdapter.acquire();
                try {
                    statement.executeUpdateDelete();
                } finally {
                    calculatorDao.deleteAdapter.release(statement);
                }
            }
            calculatorDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            calculatorDao.database.endTransaction();
        }
    }
}
