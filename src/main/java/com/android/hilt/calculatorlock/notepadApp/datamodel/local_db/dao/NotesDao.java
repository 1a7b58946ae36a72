/*
 * DAO for note entities, with four LiveData queries for observers and four suspend-style writes
 * that take a Continuation and return Object. updateNotes takes the new title, details and time
 * with an int itemId, while deleteNotes takes a boxed Integer id.
 */
package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

@Keep
public interface NotesDao {
    LiveData getAllNotes();

    LiveData getNotesCount();

    LiveData getNotesByCurrentDate();

    LiveData getNotesByModifiedDate();

    Object addNotes(NotesEntity notesEntity, Continuation continuation);

    Object addNotesList(List<NotesEntity> list, Continuation continuation);

    Object updateNotes(String title, String details, long time, int itemId, Continuation continuation);

    Object deleteNotes(Integer id, Continuation continuation);
}
