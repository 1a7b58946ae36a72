/*
 * Abstract Room database for notes; NotepadDB_Impl fills in getNotepadDao.
 */
package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotepadDao;

import androidx.room.RoomDatabase;

public abstract class NotepadDB extends RoomDatabase {
    public abstract NotepadDao getNotepadDao();
}
