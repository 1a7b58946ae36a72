/*
 * DAO contract for app lock rows that are addressed by package name. Six writes are suspend-style:
 * they take a Continuation and return Object. Four queries return LiveData for observers.
 * isLockedExist, isAppExist and getAppTime return their values synchronously to the caller.
 */
package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

@Keep
public interface AppLockDao {
    Object addApps(AppLockerEntity appLockerEntity, Continuation continuation);

    Object addAppsList(List<AppLockerEntity> list, Continuation continuation);

    Object deleteApps(String packageName, Continuation continuation);

    LiveData getAllApps();

    boolean isLockedExist(String packageName, boolean locked);

    boolean isAppExist(String packageName);

    LiveData getLockAppsCount(boolean locked);

    LiveData getLockedApps(boolean locked);

    LiveData getSearchedApps(String query);

    /**
     * Unlike getAllApps and the other LiveData queries, this returns a plain List.
     */
    List<AppLockerEntity> getDatabaseApps();

    Object updateStatus(boolean locked, String packageName, Continuation continuation);

    /**
     * Unlike updateTime, this takes no package name, only the time value.
     */
    Object updateAllTime(long time, Continuation continuation);

    Object updateTime(long time, String packageName, Continuation continuation);

    long getAppTime(String packageName);
}
