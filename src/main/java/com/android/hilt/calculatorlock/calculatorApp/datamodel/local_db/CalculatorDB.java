/*
 * Declares the Room database as an abstract class with one abstract accessor for each of four
 * DAOs; CalculatorDB_Impl supplies the bodies and builds each DAO lazily on first request.
 */
package com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotesDao;

import app.data.apps.AppsBucketDao;

import androidx.room.RoomDatabase;

public abstract class CalculatorDB extends RoomDatabase {
    public abstract CalculatorDao getCalculatorDao();

    public abstract AppLockDao getAppLockDao();

    public abstract NotesDao getNotesDao();

    public abstract AppsBucketDao getAppsBucketDao();
}
