package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotepadDao;

import o3.b0_2;

/**
 * Abstract database. NotepadDB_Impl supplies getNotepadDao.
 */
public abstract class NotepadDB extends b0_2 {
    public abstract NotepadDao getNotepadDao();
}
