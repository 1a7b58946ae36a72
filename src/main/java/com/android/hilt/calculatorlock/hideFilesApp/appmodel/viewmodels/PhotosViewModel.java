package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import app.hidemedia.HideMediaHelper;

import app.media2.MediaDispatcher;

public final class PhotosViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final HideMediaHelper appPrefs;
    public final MediaDispatcher mediaRepository;

    public final ArrayList photoBuffer;

    public ArrayList photoList;

    public final MutableLiveData photosLiveData;

    public final MutableLiveData selectedLiveData;

    public String searchQuery;

    /**
     * Album names for the album list, refilled in place on every load.
     */
    public final ArrayList albums;

    /**
     * The album shown as the screen title; "All Photos" when no album is chosen.
     */
    public String albumName;

    /**
     * Every photo of the current load, with its checked flag.
     */
    public ArrayList photos;

    public PhotosViewModel(MediaDispatcher repository, HideMediaHelper appPrefs, MediaDispatcher mediaRepository) {
        this.repository = repository;
        this.appPrefs = appPrefs;
        this.mediaRepository = mediaRepository;
        this.photoList = new ArrayList();
        this.albums = new ArrayList();
        this.photoBuffer = new ArrayList();
        this.photosLiveData = new MutableLiveData();
        this.selectedLiveData = new MutableLiveData();
        this.searchQuery = "";
        this.albumName = "All Photos";
        this.photos = new ArrayList();
    }

    /**
     * Only forwards action to appPrefs; no state in this view model changes.
     */
    public final void runAction(Function0 action) {
        this.appPrefs.cancelAndRun(action);
    }

    /**
     * Keeps the caller's list itself as the full photo list.
     */
    public final void updatePhotos(ArrayList list) {
        e_2.q(list, "list");
        this.photos = list;
    }

    /**
     * Empties whatever list photoList currently refers to, which after updatePhotoList is the
     * caller's own list.
     */
    public final void clearPhotos() {
        this.photoList.clear();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller and by
     * clearPhotos affect both.
     */
    public final void updatePhotoList(ArrayList checkedList) {
        e_2.q(checkedList, "checkedList");
        this.photoList = checkedList;
        this.selectedLiveData.postValue(checkedList);
    }
}
