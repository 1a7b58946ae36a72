/*
 * Concrete Room database over the single notes_model table. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. getNotepadDao then lazily creates one
 * NotepadDaoImpl that is shared across threads through the volatile notepadDao field.
 * clearAllTables deletes every note and then compacts the database file.
 */
package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotepadDao;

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

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.notepad.db.NotepadDaoImpl;

public final class NotepadDB_Impl extends NotepadDB {
    /**
     * Volatile, so a thread reading it without the lock in getNotepadDao sees a fully constructed
     * DAO.
     */
    public volatile NotepadDaoImpl notepadDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views both maps stay empty, leaving notes_model as the only
        // tracked table.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "notes_model");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // The RoomOpenHelper is installed as the callback of the configuration below, so it
        // receives the database open and create events.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new a0_2(this, 1, 4), "b35c7a705c13f3543dcabb2c480b74c8", "bdc5db82ed48bedbc60449a142ba4298");
        SupportSQLiteOpenHelper.Configuration.Builder builder = Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // This is blocking disk work and is refused on the main thread.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Empties the table but leaves its schema in place.
            db.execSQL("DELETE FROM `notes_model`");
            setTransactionSuccessful();
        } finally {
            // The delete is committed only if setTransactionSuccessful was reached. On failure it
            // is rolled back, and the checkpoint and vacuum still run before the exception
            // propagates.
            endTransaction();
            // A full WAL checkpoint first copies logged pages into the main file. The cursor is
            // closed immediately because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it is skipped while an enclosing
            // transaction remains open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations exist, so an empty list is returned here and an empty set of
        // specs below.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // NotepadDao requires no type converters, so its class maps to an empty list.
        map.put(NotepadDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final NotepadDao getNotepadDao() {
        // Returns without locking once the DAO exists. The recheck inside the lock keeps racing
        // threads from creating two instances.
        if (this.notepadDao != null) {
            return this.notepadDao;
        }
        NotepadDaoImpl dao;
        synchronized (this) {
            if (this.notepadDao == null) {
                this.notepadDao = new NotepadDaoImpl(this);
            }
            dao = this.notepadDao;
        }
        return dao;
    }
}
