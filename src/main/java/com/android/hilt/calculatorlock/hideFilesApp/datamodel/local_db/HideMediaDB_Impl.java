/*
 * Builds the Room open helper for schema version 1, which creates or drops the hidden_model table,
 * and registers that table with the invalidation tracker so observed queries learn of changes. The
 * DAO is created lazily, once per database, under the instance lock. clearAllTables empties the
 * table inside a transaction and then compacts the file.
 */
package com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao.HideMediaDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import app.db.DrareViaDaoImpl;

/**
 * Room implementation of HideMediaDB: the hidden_model table built from the columns of HideMediaModelDB.
 */
public final class HideMediaDB_Impl extends HideMediaDB {
    /**
     * volatile so that a DAO published under the lock is seen fully built by threads that read the
     * field without the lock.
     */
    public volatile DrareViaDaoImpl hideMediaDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables; hidden_model is the only table whose changes are tracked.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "hidden_model");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // Version 1 with two identity strings, which Room checks against those stored in an
        // existing file before opening it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // rId is the only nullable column and is filled by AUTOINCREMENT; the boolean
                // flags and futureDeleteDate are stored as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_model` (`rId` INTEGER PRIMARY KEY AUTOINCREMENT, `fileName` TEXT NOT NULL, `fileThumbnail` TEXT NOT NULL, `albumName` TEXT NOT NULL, `fileOriginalPath` TEXT NOT NULL, `fileModifiedPath` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `fileDate` TEXT NOT NULL, `fileDuration` TEXT NOT NULL, `type` TEXT NOT NULL, `fileMimeType` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `isTrash` INTEGER NOT NULL, `futureDeleteDate` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `hidden_model`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened database and starts invalidation tracking on it; observed
                // queries can be notified only after both.
                HideMediaDB_Impl.this.mDatabase = db;
                HideMediaDB_Impl.this.internalInitInvalidationTracker(db);
            }
        }, "5f1c0e7a2b9d4c3e8a6f0d1b2c3e4f50", "a1b2c3d4e5f60718293a4b5c6d7e8f90");
        SupportSQLiteOpenHelper.Configuration.Builder builder = Configuration.builder(config.context);
        // A null name gives an in-memory database.
        builder.name(config.name);
        builder.callback(openHelper);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `hidden_model`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the delete, a FULL checkpoint writes the WAL contents back into the main file;
            // VACUUM then runs only outside a transaction, where SQLite allows it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is registered with an empty list because it needs no type converters.
        map.put(HideMediaDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final HideMediaDao getHideMediaDao() {
        // Double-checked locking: once the DAO exists the fast path skips the lock, and the
        // re-check under the lock stops two threads from building two DAOs.
        if (this.hideMediaDao != null) {
            return this.hideMediaDao;
        }
        DrareViaDaoImpl dao;
        synchronized (this) {
            if (this.hideMediaDao == null) {
                this.hideMediaDao = new DrareViaDaoImpl(this);
            }
            dao = this.hideMediaDao;
        }
        return dao;
    }
}
