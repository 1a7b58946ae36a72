/*
 * Launches three photo jobs on a caller's list. hidePhotos and sharePhotos each start a job in
 * this view model's viewModelScope on the IO dispatcher. restorePhotos instead hands the scope to
 * drareViaManager, which launches its own. None of the methods waits for its job. photosLiveData
 * and selectedItems are state for the screen, and these methods leave them untouched.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import actions.DrareViaManager;

import app.media2.MediaDispatcher;

import coroutines.Dispatchers;

import app.hidemedia.transfer.PhotoListTransferJob;

import app.hidemedia.transfer.PhotoListRestoreJob;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class HiddenPhotosViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final DrareViaManager drareViaManager;

    public final MutableLiveData photosLiveData;

    public ArrayList selectedItems;

    public HiddenPhotosViewModel(MediaDispatcher repository, DrareViaManager hideRepository) {
        this.repository = repository;
        this.drareViaManager = hideRepository;
        this.photosLiveData = new MutableLiveData();
        this.selectedItems = new ArrayList();
    }

    public final void hidePhotos(ArrayList selectedList, Function0 onComplete, Function1 onProgress) {
        e_2.q(selectedList, "selectedList");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new PhotoListTransferJob(this, selectedList, onProgress, onComplete, null), 2);
    }

    public final void sharePhotos(ArrayList shareList, Function0 onComplete, Function1 onProgress) {
        e_2.q(shareList, "shareList");
        // As in hidePhotos, the job receives onProgress before onComplete.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new PhotoListRestoreJob(this, shareList, onProgress, onComplete, null), 2);
    }

    public final void restorePhotos(ArrayList hiddenList, Function0 onComplete, Function1 onProgress) {
        e_2.q(hiddenList, "hiddenList");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The callbacks go to launchHideJob as onProgress then onComplete. The dispatcher is
        // chosen inside drareViaManager, not fixed to IO by this class.
        this.drareViaManager.launchHideJob(scope, hiddenList, onProgress, onComplete);
    }
}
