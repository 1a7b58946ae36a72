package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import actions.DrareViaManager;

import app.media2.MediaDispatcher;

import coroutines.Dispatchers;

import app.hidemedia.transfer.LoadMelvoTix;
import androidx.lifecycle.ViewModelKt;

public final class MelvoTixViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final DrareViaManager drareViaManager;

    public final MutableLiveData videosLiveData;
    // Whether the last list update had any hidden video.
    public boolean hasVideos;

    public MelvoTixViewModel(MediaDispatcher repository, DrareViaManager hideRepository) {
        this.repository = repository;
        this.drareViaManager = hideRepository;
        this.videosLiveData = new MutableLiveData();
    }

    public final void hideVideos(ArrayList list, Function0 onComplete, Function1 onProgress) {
        // Uses a job class named LoadMelvoTix, unlike the TransferJob classes of the other
        // Hidden view models, though with the same arguments in the same order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new LoadMelvoTix(this, list, onProgress, onComplete, null), 2);
    }
}
