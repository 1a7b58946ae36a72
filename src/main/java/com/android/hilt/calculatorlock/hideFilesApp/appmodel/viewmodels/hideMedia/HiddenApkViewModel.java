/*
 * Launches the job behind hideApks in this view model's viewModelScope on the IO dispatcher,
 * passing the caller's list and both callbacks through. The method returns without waiting for the
 * job.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia;

import androidx.lifecycle.ViewModel;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import actions.DrareViaManager;

import app.media2.MediaDispatcher;

import coroutines.Dispatchers;

import app.hidemedia.transfer.ApkListTransferJob;
import androidx.lifecycle.ViewModelKt;

public final class HiddenApkViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final DrareViaManager drareViaManager;

    public HiddenApkViewModel(MediaDispatcher repository, DrareViaManager hideRepository) {
        this.repository = repository;
        this.drareViaManager = hideRepository;
    }

    public final void hideApks(ArrayList list, Function0 onComplete, Function1 onProgress) {
        // The job takes onProgress before onComplete, the reverse of this method's parameter
        // order, so keep that order when editing.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new ApkListTransferJob(this, list, onProgress, onComplete, null), 2);
    }
}
