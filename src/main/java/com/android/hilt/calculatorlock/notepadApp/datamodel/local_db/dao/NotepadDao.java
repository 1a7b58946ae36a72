package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao;

import androidx.annotation.Keep;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotepadModelDB;

import java.util.List;

import context.e_2;

@Keep
public interface NotepadDao {
    Object deleteNotes(e_2 continuation);

    List<NotepadModelDB> getAllNotes();
}
