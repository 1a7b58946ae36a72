/*
 * Gathers the dispatchers and helpers the home screen needs and answers one query, getFileSizes.
 * That query reaches through fileSizeProvider to the data access object of the hidden-media
 * repository. resultLiveData starts with no value.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import actions.MediaFileHelper;

import app.media.HideMediaRepository;

import app.media2.MediaDispatcher;

public final class HomeViewModel extends ViewModel {
    public final MediaDispatcher appRepository;
    public final MediaDispatcher mediaRepository;
    public final MediaDispatcher hiddenRepository;
    public final MediaDispatcher fileRepository;
    public final MediaFileHelper fileSizeHelper;
    public final MediaDispatcher folderRepository;
    public final MediaDispatcher trashRepository;
    public final MediaDispatcher fileSizeProvider;

    public final MutableLiveData resultLiveData;

    public HomeViewModel(MediaDispatcher appRepository, MediaDispatcher mediaRepository, MediaDispatcher hiddenRepository, MediaDispatcher fileRepository, MediaFileHelper fileSizeHelper, MediaDispatcher folderRepository, MediaDispatcher trashRepository, MediaDispatcher othersRepository, MediaDispatcher fileSizeProvider) {
        this.appRepository = appRepository;
        this.mediaRepository = mediaRepository;
        this.hiddenRepository = hiddenRepository;
        this.fileRepository = fileRepository;
        this.fileSizeHelper = fileSizeHelper;
        this.folderRepository = folderRepository;
        this.trashRepository = trashRepository;
        this.fileSizeProvider = fileSizeProvider;
        this.resultLiveData = new MutableLiveData();
        new MutableLiveData();
    }

    public final List getFileSizes(String path) {
        MediaDispatcher mediaDispatcher = this.fileSizeProvider;
        // Calling getClass on a null provider throws NullPointerException here, before the cast is
        // reached.
        mediaDispatcher.getClass();
        // The cast needs fileSizeProvider to wrap a HideMediaRepository as its target. Any other
        // target type throws ClassCastException. A null target passes the cast but fails on the
        // next line.
        HideMediaRepository hideMediaRepository = (HideMediaRepository) mediaDispatcher.target;
        hideMediaRepository.getClass();
        // The list comes straight from the DAO's getFileSize for this path and is passed back
        // unchanged.
        return hideMediaRepository.dao.getFileSize(path);
    }
}
