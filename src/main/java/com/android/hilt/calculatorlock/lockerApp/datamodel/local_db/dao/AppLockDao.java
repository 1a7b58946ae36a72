package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.h0_2;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

@Keep
public interface AppLockDao {
    Object addApps(AppLockerEntity appLockerEntity, Continuation continuation);

    Object addAppsList(List<AppLockerEntity> list, Continuation continuation);

    Object deleteApps(String packageName, Continuation continuation);

    h0_2 getAllApps();

    boolean isLockedExist(String packageName, boolean locked);

    boolean isAppExist(String packageName);

    h0_2 getLockAppsCount(boolean locked);

    h0_2 getLockedApps(boolean locked);

    h0_2 getSearchedApps(String query);

    /**
     * Unlike getAllApps and the other h0_2 queries, this returns a plain List.
     */
    List<AppLockerEntity> getDatabaseApps();

    Object updateStatus(boolean locked, String packageName, Continuation continuation);

    Object updateAllTime(long time, Continuation continuation);

    Object updateTime(long time, String packageName, Continuation continuation);

    long getAppTime(String packageName);
}
