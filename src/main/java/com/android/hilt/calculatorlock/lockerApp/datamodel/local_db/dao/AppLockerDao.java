package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao;

import androidx.annotation.Keep;

import context.e_2;

@Keep
public interface AppLockerDao {
    Object deleteApps(e_2 continuation);

    Object getDatabaseApps(e_2 continuation);
}
