package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.hidemedia.HideMediaHelper;

import app.media2.MediaDispatcher;

public final class AudiosViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final HideMediaHelper appPrefs;

    public final ArrayList selectedAudios;

    public String searchQuery;

    public final MutableLiveData audiosLiveData;

    public final ArrayList audioList;

    // Album names for the album list, and the album now shown.
    public final ArrayList albums = new ArrayList();

    public String selectedAlbum = "All Audios";

    public AudiosViewModel(MediaDispatcher repository, HideMediaHelper appPrefs) {
        this.repository = repository;
        this.appPrefs = appPrefs;
        this.selectedAudios = new ArrayList();
        this.audioList = new ArrayList();
        this.audiosLiveData = new MutableLiveData();
        this.searchQuery = "";
    }

    /**
     * Copies the items of checkedList into selectedAudios, so later edits to checkedList do not
     * leak in; then the loaded audios are republished.
     */
    public final void updateCheckedList(ArrayList checkedList) {
        e_2.q(checkedList, "checkedList");
        // Passing selectedAudios itself would leave it empty, since it is cleared before the copy.
        this.selectedAudios.clear();
        this.selectedAudios.addAll(checkedList);
        this.audiosLiveData.postValue(this.audioList);
    }

    /**
     * Keeps the loaded files: the list is replaced by items (a copy, so the caller may reuse its
     * list), and published to the screen's observer.
     */
    public final void updateItems(ArrayList items) {
        e_2.q(items, "items");
        this.audioList.clear();
        this.audioList.addAll(items);
        this.audiosLiveData.postValue(this.audioList);
    }
}
