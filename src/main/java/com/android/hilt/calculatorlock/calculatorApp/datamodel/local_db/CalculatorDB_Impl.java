/*
 * Implements the database: it names the four tables the invalidation tracker watches, builds the
 * SQLite open helper through RoomOpenHelper, empties every table on request, and hands out DAO
 * instances. Each DAO getter creates its implementation at most once and caches it in a volatile
 * field, using double-checked locking on this object. clearAllTables must run off the main thread.
 */
package com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotesDao;

import app.calculator.db.CalculatorDaoImpl;
import app.lock.db.AppLockDaoImpl;
import app.data.apps.AppsBucketDao;
import app.work.util.a0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;


import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import notesdb.NotesDaoImpl;

public final class CalculatorDB_Impl extends CalculatorDB {
    /**
     * Cached DAO instances stay null until their getter first runs; volatile lets a thread that
     * reads a non-null value outside the lock see a fully constructed object.
     */
    public volatile CalculatorDaoImpl calculatorDao;
    public volatile AppLockDaoImpl appLockDao;
    public volatile NotesDaoImpl notesDao;
    public volatile AppsBucketDao appsBucketDao;



    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered and only the four named
        // tables are tracked for changes.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
       
        return new InvalidationTracker(this, map, map2, "calculator_model",
                "app_lock", "notes", "AppsBucket");
    }

    // What Room's generated onOpen does: keep the open database and start the change log, so the
    // history LiveData hears of new rows.
    public final void onOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper wraps the a0_2 instance and the two hash strings, and it becomes the
        // callback of the helper built below, so open and schema events reach Room.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration,
                new a0_2(this, 3, 1),
                "acd71af208c5e5dc427ab6364a0ed105",
                "26b97df3c70e229e8169ecc1ce0a89b0");
        SupportSQLiteOpenHelper.Configuration.Builder builder = Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        Configuration helperConfiguration = builder.build();
        // The factory taken from the configuration picks the concrete helper; the name and
        // callback come from the builder above.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        return _helper;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs share one transaction, so an exception midway leaves every table
            // unchanged.
            beginTransaction();
            db.execSQL("DELETE FROM `calculator_model`");
            db.execSQL("DELETE FROM `app_lock`");
            db.execSQL("DELETE FROM `notes`");
            db.execSQL("DELETE FROM `AppsBucket`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs even if a DELETE threw, folding the log back into the main file
            // before it is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a transaction opened
            // by the caller is still active after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO interface maps to an empty list, which declares that none of them needs a type
        // converter.
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(CalculatorDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppLockDao.class, Collections.emptyList());
        _typeConvertersMap.put(NotesDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppsBucketDao.class, Collections.emptyList());

        return _typeConvertersMap;
    }

    @Override
    public final CalculatorDao getCalculatorDao() {
        // Fast path without a lock; the synchronized block rechecks the field, so two threads
        // racing on the first call still share one CalculatorDaoImpl.
        if (calculatorDao != null) {
            return calculatorDao;
        } else {
            synchronized (this) {
                if (calculatorDao == null) {
                    calculatorDao = new CalculatorDaoImpl(this);
                }
                return calculatorDao;
            }
        }
    }

    @Override
    public final AppLockDao getAppLockDao() {
        if (appLockDao != null) {
            return appLockDao;
        } else {
            synchronized (this) {
                if (appLockDao == null) {
                    appLockDao = new AppLockDaoImpl(this);
                }
                return appLockDao;
            }
        }
    }

    @Override
    public final NotesDao getNotesDao() {
        if (notesDao != null) {
            return notesDao;
        } else {
            synchronized (this) {
                if (notesDao == null) {
                    notesDao = new NotesDaoImpl(this);
                }
                return notesDao;
            }
        }
    }

    @Override
    public final AppsBucketDao getAppsBucketDao() {
        // Same double-checked pattern, but it builds the concrete AppsBucketDao class directly
        // instead of a separate implementation type.
        if (appsBucketDao != null) {
            return appsBucketDao;
        } else {
            synchronized (this) {
                if (appsBucketDao == null) {
                    appsBucketDao = new AppsBucketDao(this);
                }
                return appsBucketDao;
            }
        }
    }

}
