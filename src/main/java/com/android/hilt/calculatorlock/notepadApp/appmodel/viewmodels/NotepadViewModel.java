/*
 * ViewModel that turns note save and update requests into coroutines started on its
 * viewModelScope. Each coroutine body, NoteDeleter or NoteMover, is built with this view model and
 * the note, so it reaches the injected collaborators through this object. No state is kept besides
 * those final references.
 */
package com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;

import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;

import launcher.CoroutineLauncher;

import app.adapter.DialogHelper;
import app.adapter.AppLockerRepository;
import app.adapter.TaggedHolder;

import app.media2.MediaDispatcher;

import coroutines.Dispatchers;

import app.notepad.sync.NoteDeleter;
import app.notepad.sync.NoteMover;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds seven injected collaborators. Each public method starts one piece of work through CoroutineLauncher.launch
 * and returns at once.
 */
public final class NotepadViewModel extends ViewModel {
    public final TaggedHolder appLockCache;
    public final TaggedHolder appLockRepository;
    public final DialogHelper notepadRepository;
    public final MediaDispatcher noteDeleter;
    public final MediaDispatcher noteSaver;
    public final AppLockerRepository notesCache;
    public final DialogHelper notesRepository;

    public NotepadViewModel(DialogHelper notesRepository, AppLockerRepository notesCache, TaggedHolder appLockRepository, TaggedHolder appLockCache, DialogHelper notepadRepository, MediaDispatcher noteSaver, MediaDispatcher noteDeleter) {
        this.notesRepository = notesRepository;
        this.notesCache = notesCache;
        this.appLockRepository = appLockRepository;
        this.appLockCache = appLockCache;
        this.notepadRepository = notepadRepository;
        this.noteSaver = noteSaver;
        this.noteDeleter = noteDeleter;
    }

    /**
     * The note may not be stored yet when this returns, so callers must not read it back right
     * away and expect to find it.
     */
    public final void saveNote(NotepadModel noteModel) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoteDeleter(this, noteModel, null), 3);
    }

    /**
     * crowdModel goes to NoteMover together with this view model. As with saveNote, the update may
     * still be running after this method returns.
     */
    public final void updateNote(NotepadModel crowdModel) {
        // NoteMover does the delete work. It gets Dispatchers.IO where saveNote passes null, and 2 where
        // saveNote passes 3.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new NoteMover(this, crowdModel, null), 2);
    }
}
