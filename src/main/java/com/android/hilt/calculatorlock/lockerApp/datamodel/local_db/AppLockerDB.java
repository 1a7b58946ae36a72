/*
 * Abstract Room database for the app lock data; AppLockerDB_Impl fills in getAppLockerDao.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockerDao;

import androidx.room.RoomDatabase;

public abstract class AppLockerDB extends RoomDatabase {
    public abstract AppLockerDao getAppLockerDao();
}
