/*
 * Launches the job behind hideDocuments in this view model's viewModelScope on the IO dispatcher,
 * passing the caller's list and callbacks straight through. The method returns without waiting for
 * the job to finish.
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

import app.hidemedia.transfer.DocumentListTransferJob;
import androidx.lifecycle.ViewModelKt;

public final class ObbeBexViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final DrareViaManager drareViaManager;

    public ObbeBexViewModel(MediaDispatcher repository, DrareViaManager hideRepository) {
        this.repository = repository;
        this.drareViaManager = hideRepository;
    }

    public final void hideDocuments(ArrayList list, Function0 onComplete, Function1 onProgress) {
        // The job takes onProgress before onComplete, the reverse of this method's parameters.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new DocumentListTransferJob(this, list, onProgress, onComplete, null), 2);
    }
}
