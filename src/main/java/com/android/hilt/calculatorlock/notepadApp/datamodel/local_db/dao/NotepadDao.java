/*
 * Small DAO returned by NotepadDB.getNotepadDao. deleteNotes is suspend-style with a Continuation,
 * while getAllNotes returns its list synchronously.
 */
package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao;

import androidx.annotation.Keep;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotepadModelDB;

import java.util.List;

import kotlin.coroutines.Continuation;

@Keep
public interface NotepadDao {
    Object deleteNotes(Continuation continuation);

    List<NotepadModelDB> getAllNotes();
}
