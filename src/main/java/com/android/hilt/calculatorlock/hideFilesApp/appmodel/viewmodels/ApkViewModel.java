package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.hidemedia.HideMediaHelper;

import app.media2.MediaDispatcher;

public final class ApkViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final HideMediaHelper appPrefs;

    public final ArrayList selectedApks;

    public String searchQuery;

    public final MutableLiveData apkLiveData;

    public final ArrayList apkList;

    // Album names for the album list, and the album now shown.
    public final ArrayList albums = new ArrayList();

    public String selectedAlbum = "All APK";

    public ApkViewModel(MediaDispatcher repository, HideMediaHelper appPrefs) {
        this.repository = repository;
        this.appPrefs = appPrefs;
        this.selectedApks = new ArrayList();
        this.apkList = new ArrayList();
        this.apkLiveData = new MutableLiveData();
        this.searchQuery = "";
    }

    /**
     * Replaces the selection with the items of checkedList, then republishes the loaded files; an
     * empty list clears the selection.
     */
    public final void updateCheckedList(ArrayList checkedList) {
        e_2.q(checkedList, "checkedList");
        // checkedList must not be selectedApks, or this clear would empty it before addAll.
        this.selectedApks.clear();
        this.selectedApks.addAll(checkedList);
        this.apkLiveData.postValue(this.apkList);
    }

    /**
     * Keeps the loaded files: the list is replaced by items (a copy, so the caller may reuse its
     * list), and published to the screen's observer.
     */
    public final void updateItems(ArrayList items) {
        e_2.q(items, "items");
        this.apkList.clear();
        this.apkList.addAll(items);
        this.apkLiveData.postValue(this.apkList);
    }
}
