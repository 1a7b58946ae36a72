package com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.h0_2;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;

import java.util.List;

import context.e_2;

@Keep
public interface NotesDao {
    h0_2 getAllNotes();

    h0_2 getNotesCount();

    h0_2 getNotesByCurrentDate();

    h0_2 getNotesByModifiedDate();

    Object addNotes(NotesEntity notesEntity, e_2 continuation);

    Object addNotesList(List<NotesEntity> list, e_2 continuation);

    Object updateNotes(String title, String details, long time, int itemId, e_2 continuation);

    Object deleteNotes(Integer id, e_2 continuation);
}
