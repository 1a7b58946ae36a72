/*
 * Minimal DAO returned by AppLockerDB.getAppLockerDao. Both operations are suspend-style, taking a
 * Continuation and returning Object.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao;

import androidx.annotation.Keep;

import kotlin.coroutines.Continuation;

@Keep
public interface AppLockerDao {
    Object deleteApps(Continuation continuation);

    Object getDatabaseApps(Continuation continuation);
}
