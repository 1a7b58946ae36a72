/*
 * Room data access for the app_locker_model table. Both methods return through DbCoroutines with
 * the caller's Continuation, and the arguments given to DaoCallable choose the work itself.
 */
package app.lock.db;

import android.os.CancellationSignal;

import app.adapter.InsertAdapter;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.db.DbCoroutines;
import app.tasks.DaoCallable;
import app.tasks.DaoCallable;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockerDao;

public final class AppLockerDaoImpl implements AppLockerDao {
    public final RoomDatabase db;
    public final InsertAdapter adapter;

    public AppLockerDaoImpl(RoomDatabase database) {
        this.db = database;
        this.adapter = new InsertAdapter(this, database, 2);
    }

    @Override
    public final Object deleteApps(Continuation continuation) {
        return DbCoroutines.execute(this.db, new DaoCallable(this, 3), continuation);
    }

    @Override
    public final Object getDatabaseApps(Continuation continuation) {
        // Each call gets a fresh CancellationSignal, passed beside a query that selects every
        // column of every row.
        return DbCoroutines.executeWithSignal(this.db, new CancellationSignal(), new DaoCallable(10, this, RoomSQLiteQuery.acquire("select * from app_locker_model", 0)), continuation);
    }
}
