package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;

import app.hidemedia.HideMediaHelper;

import app.media2.MediaDispatcher;

public final class DocumentsViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final HideMediaHelper appPrefs;

    /**
     * Starts empty rather than null, so readers can use it without a null check.
     */
    public String searchQuery;

    /**
     * The tag shown as the screen title; "All Documents" when no album is chosen.
     */
    public String selectedAlbum;

    public DocumentsViewModel(MediaDispatcher repository, HideMediaHelper appPrefs) {
        this.repository = repository;
        this.appPrefs = appPrefs;
        this.searchQuery = "";
        this.selectedAlbum = "All Documents";
    }
}
