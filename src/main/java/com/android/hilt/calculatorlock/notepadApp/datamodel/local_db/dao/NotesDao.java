package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.h0_2;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

@Keep
public interface NotesDao {
    h0_2 getAllNotes();

    h0_2 getNotesCount();

    h0_2 getNotesByCurrentDate();

    h0_2 getNotesByModifiedDate();

    Object addNotes(NotesEntity notesEntity, Continuation continuation);

    Object addNotesList(List<NotesEntity> list, Continuation continuation);

    Object updateNotes(String title, String details, long time, int itemId, Continuation continuation);

    Object deleteNotes(Integer id, Continuation continuation);
}
