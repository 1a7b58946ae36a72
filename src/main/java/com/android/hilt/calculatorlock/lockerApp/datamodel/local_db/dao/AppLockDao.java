package com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.h0_2;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;

import java.util.List;

import context.e_2;

@Keep
public interface AppLockDao {
    Object addApps(AppLockerEntity appLockerEntity, e_2 continuation);

    Object addAppsList(List<AppLockerEntity> list, e_2 continuation);

    Object deleteApps(String packageName, e_2 continuation);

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

    Object updateStatus(boolean locked, String packageName, e_2 continuation);

    Object updateAllTime(long time, e_2 continuation);

    Object updateTime(long time, String packageName, e_2 continuation);

    long getAppTime(String packageName);
}
