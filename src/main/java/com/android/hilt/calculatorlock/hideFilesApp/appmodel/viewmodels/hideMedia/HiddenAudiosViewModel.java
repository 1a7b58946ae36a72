/*
 * Launches the job behind hideAudios in this view model's viewModelScope on the IO dispatcher,
 * passing the caller's list and callbacks straight through. It also holds an ad slot and a
 * LiveData for the screen, and neither method here touches them.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import actions.DrareViaManager;

import app.media2.MediaDispatcher;

import coroutines.Dispatchers;

import app.hidemedia.transfer.AudioListTransferJob;
import androidx.lifecycle.ViewModelKt;

public final class HiddenAudiosViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final DrareViaManager drareViaManager;

    /**
     * Null until code outside this class assigns an ad.
     */
    public NativeAd nativeAd;

    public final MutableLiveData audiosLiveData;

    public HiddenAudiosViewModel(MediaDispatcher repository, DrareViaManager hideRepository) {
        this.repository = repository;
        this.drareViaManager = hideRepository;
        this.audiosLiveData = new MutableLiveData();
    }

    public final void hideAudios(ArrayList list, Function0 onComplete, Function1 onProgress) {
        // The arguments swap order here: onProgress goes to the job before onComplete.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new AudioListTransferJob(this, list, onProgress, onComplete, null), 2);
    }
}
