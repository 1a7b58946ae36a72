/*
 * Keeps the media dispatcher and helper handed in for the file manager screen and has no state or
 * behaviour beyond those two references.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;

import app.hidemedia.HideMediaHelper;

import app.media2.MediaDispatcher;

public final class FileManagerViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final HideMediaHelper appPrefs;

    public FileManagerViewModel(MediaDispatcher repository, HideMediaHelper appPrefs) {
        this.repository = repository;
        this.appPrefs = appPrefs;
    }
}
