/*
 * Runs two list jobs for other files in this view model's viewModelScope on the IO dispatcher.
 * hideOthers goes through OtherListTransferJob and deleteItems through OtherListDeleteJob. Both
 * methods return at once, and progress and completion come back only through the callbacks.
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

import app.hidemedia.transfer.OtherListTransferJob;
import app.hidemedia.transfer.OtherListDeleteJob;
import androidx.lifecycle.ViewModelKt;

public final class HiddenOthersViewModel extends ViewModel {
    public final MediaDispatcher repository;
    public final DrareViaManager drareViaManager;

    public HiddenOthersViewModel(MediaDispatcher repository, DrareViaManager hideRepository) {
        this.repository = repository;
        this.drareViaManager = hideRepository;
    }

    public final void hideOthers(ArrayList list, Function0 onComplete, Function1 onProgress) {
        // onProgress comes before onComplete in the job's arguments, the reverse of the method's
        // own order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new OtherListTransferJob(this, list, onProgress, onComplete, null), 2);
    }

    /**
     * Deletes the listed items for good on the IO dispatcher; onProgress gets the count done so far
     * and onComplete runs once every file and row is gone.
     */
    public final void deleteItems(ArrayList list, Function0 onComplete, Function1 onProgress) {
        // This uses the same argument layout as hideOthers, so the two launches differ only in the
        // job class.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new OtherListDeleteJob(this, list, onProgress, onComplete, null), 2);
    }
}
