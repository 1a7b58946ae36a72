package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.hidemedia.HideMediaHelper;

import app.media2.MediaDispatcher;

public final class VideosViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final HideMediaHelper appPrefs;

    /**
     * The reference is final and never replaced; any update has to edit this same list in place.
     */
    public final ArrayList videoList;

    public final MutableLiveData videosLiveData;

    public String searchQuery;

    /**
     * Album names for the album list, refilled in place on every load.
     */
    public final ArrayList albums;

    /**
     * The album shown as the screen title; "All Videos" when no album is chosen.
     */
    public String albumName;

    public VideosViewModel(MediaDispatcher repository, HideMediaHelper appPrefs) {
        this.repository = repository;
        this.appPrefs = appPrefs;
        this.albums = new ArrayList();
        this.videoList = new ArrayList();
        new ArrayList();
        this.videosLiveData = new MutableLiveData();
        this.searchQuery = "";
        this.albumName = "All Videos";
    }
}
