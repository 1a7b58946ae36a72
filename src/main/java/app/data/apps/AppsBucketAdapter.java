/*
 * Room uses createQuery for the insert statement and bind for each entity. bind fills the four
 * placeholders from an AppsBucket, writing SQL NULL for a missing name or flag and 1 or 0 for the
 * Boolean flags.
 */
package app.data.apps;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;

/**
 * Room insertion adapter of the AppsBucket table: one row per package, an existing row is kept.
 */
public final class AppsBucketAdapter extends EntityInsertionAdapter {
    public final AppsBucketDao dao;
    public final int kind;

    public AppsBucketAdapter(AppsBucketDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that violates a uniqueness constraint, so a
        // conflicting insert keeps the stored hidden and notificationHidden values.
        return "INSERT OR IGNORE INTO `AppsBucket` (`packageName`,`appName`,`hidden`,`notificationHidden`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AppsBucket bucket = (AppsBucket) obj;
        // Placeholders are numbered from 1, in the column order of createQuery.
        statement.bindString(1, bucket.getPackageName());
        if (bucket.getAppName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bucket.getAppName());
        }
        if (bucket.getHidden() == null) {
            statement.bindNull(3);
        } else {
            // Example: hidden true binds 1, false binds 0, and null binds NULL, so the column
            // holds three states.
            statement.bindLong(3, bucket.getHidden().booleanValue() ? 1L : 0L);
        }
        if (bucket.getNotificationHidden() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, bucket.getNotificationHidden().booleanValue() ? 1L : 0L);
        }
    }
}
