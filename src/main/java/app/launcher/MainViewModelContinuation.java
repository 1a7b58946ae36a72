/*
 * Holds the suspended state of MainViewModel.loadInstalledApps: the view model and context kept
 * across a suspension, the resume value, and the resume point in label.
 */
package app.launcher;

import android.content.Context;

import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MainViewModelContinuation extends ContinuationImpl {
    public MainViewModel savedViewModel;
    public Context context;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public MainViewModelContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    // Resumes loadInstalledApps with the given result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits of label are kept, before this object is handed
        // back with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadInstalledApps(null, this);
    }
}
