package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockerDao;

import o3.b0_2;

/**
 * Abstract database. The AppLockerDB_Impl subclass supplies getAppLockerDao.
 */
public abstract class AppLockerDB extends b0_2 {
    public abstract AppLockerDao getAppLockerDao();
}
