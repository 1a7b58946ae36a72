package com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao.HideMediaDao;

import androidx.room.RoomDatabase;

/**
 * Abstract database "Hidden_Files" with the single hidden_model table. HideMediaDB_Impl supplies getHideMediaDao.
 */
public abstract class HideMediaDB extends RoomDatabase {
    public abstract HideMediaDao getHideMediaDao();
}
