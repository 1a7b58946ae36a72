/*
 * Reads and writes AppsBucket rows in one Room database. Reads build a RoomSQLiteQuery and pass it
 * to BucketQueryCallable, which turns cursor rows into AppsBucket objects. Inserts go through the
 * AppsBucketAdapter held in tracker. Updates and deletes reuse the prepared statements made in the
 * constructor. Each write runs in its own transaction, which is marked successful only after the
 * write returns, so a thrown exception ends it without a commit.
 */
package app.data.apps;

import app.data.apps.AppsBucketAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;

import java.util.List;

public final class AppsBucketDao {
    public final RoomDatabase database;
    public final AppsBucketAdapter tracker;
    public final AppsBucketStatement deleteStatement;
    public final AppsBucketStatement updateHiddenStatement;
    public final AppsBucketStatement updateNotificationStatement;

    public AppsBucketDao(RoomDatabase database) {
        this.database = database;
        tracker = new AppsBucketAdapter(this, database, 9);
        // The kind picks the SQL: 0 deletes by package, 1 sets hidden and notificationHidden
        // together, 2 sets notificationHidden only.
        deleteStatement = new AppsBucketStatement(database, 0);
        updateHiddenStatement = new AppsBucketStatement(database, 1);
        updateNotificationStatement = new AppsBucketStatement(database, 2);
    }

    public final AppsBucket getBucketByPackage(String packageName) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppsBucket WHERE packageName=?", 1);
        statement.bindString(1, packageName);
        // Kind 1 converts only the first row, returns null when no row has this package, and
        // releases the query.
        return (AppsBucket) new BucketQueryCallable(this, statement, 1).call();
    }

    public final List<AppsBucket> getAllBuckets() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppsBucket", 0);
        // Kind 3 takes queryList's default branch, which releases the query; an empty table gives
        // an empty list.
        return new BucketQueryCallable(this, statement, 3).queryList();
    }

    public final void addBuckets(List buckets) {
        database.beginTransaction();
        try {
            tracker.insert(buckets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void addBucket(AppsBucket bucket) {
        database.beginTransaction();
        try {
            tracker.insert(bucket);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Each package gets its own acquire, transaction and release, so an exception stops the loop
     * with earlier packages already committed.
     */
    public final void hideBuckets(List packageNames) {
        for (Object packageName : packageNames) {
            SupportSQLiteStatement statement = updateHiddenStatement.acquire();
            // Both flags are set to 1 and the package goes in parameter 3.
            statement.bindLong(1, 1L);
            statement.bindLong(2, 1L);
            statement.bindString(3, (String) packageName);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                updateHiddenStatement.release(statement);
            }
        }
    }
}
