/*
 * Concrete Room database over the single app_locker_model table. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. After that, getAppLockerDao hands out
 * one lazily created AppLockerDaoImpl that is shared by every caller through the volatile
 * appLockerDao field. clearAllTables empties the table and then compacts the file.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockerDao;

import app.work.util.a0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import app.lock.db.AppLockerDaoImpl;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppLockerDB_Impl extends AppLockerDB {
    /**
     * Volatile, so the unlocked read in getAppLockerDao sees a fully constructed DAO when another
     * thread published it.
     */
    public volatile AppLockerDaoImpl appLockerDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and app_locker_model is the only
        // table tracked for changes.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "app_locker_model");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // The RoomOpenHelper becomes the callback of the SQLite configuration built below, so
        // database open and create events are routed to it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new a0_2(this, 1, 3), "3dd3c60a37612b3b370c1c9f73c89956", "e0a2777ad31cd6a70877016624d50340");
        SupportSQLiteOpenHelper.Configuration.Builder builder = Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Deleting and vacuuming are blocking disk work, so calling this on the main thread is
        // refused.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Removes every row but keeps the table and its schema.
            db.execSQL("DELETE FROM `app_locker_model`");
            setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. If execSQL threw, the
            // delete is rolled back, yet the checkpoint and vacuum below still run before the
            // exception propagates.
            endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before VACUUM. The
            // cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, such as when this call is nested in another one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, so Room receives an empty list here and an empty
        // set of specs below.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // AppLockerDao needs no type converters, shown by an empty list under its class key.
        map.put(AppLockerDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AppLockerDao getAppLockerDao() {
        // Fast path that skips locking once the DAO exists. The locked recheck means two racing
        // threads still create only one instance.
        if (this.appLockerDao != null) {
            return this.appLockerDao;
        }
        AppLockerDaoImpl dao;
        synchronized (this) {
            if (this.appLockerDao == null) {
                this.appLockerDao = new AppLockerDaoImpl(this);
            }
            dao = this.appLockerDao;
        }
        return dao;
    }
}
