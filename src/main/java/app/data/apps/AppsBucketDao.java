package app.data.apps;

import adapter.AppsBucketAdapter;

import storage.Database;

public final class AppsBucketDao {
    public final Database database;
    public final AppsBucketAdapter tracker;
    public final AppsBucketStatement deleteStatement;
    public final AppsBucketStatement updateHiddenStatement;
    public final AppsBucketStatement updateNotificationStatement;

    /**
     * Each statement kind fixes the SQL it holds: 0 delete, 1 hidden update, 2 notification
     * update. Swapping a kind runs a different statement.
     */
    public AppsBucketDao(Database database) {
        this.database = database;
        tracker = new AppsBucketAdapter(this, database, 9);
        deleteStatement = new AppsBucketStatement(database, 0);
        updateHiddenStatement = new AppsBucketStatement(database, 1);
        updateNotificationStatement = new AppsBucketStatement(database, 2);
    }
}
