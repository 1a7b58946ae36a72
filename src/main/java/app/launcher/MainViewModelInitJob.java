/*
 * Coroutine body that starts the app-list load for a MainViewModel: it takes the view model's
 * appContext and launches a LoadAppListJob in the view model's scope on Dispatchers.background,
 * then returns at once without waiting for that job. invoke builds a fresh instance via create and
 * runs it once.
 */
package app.launcher;

import android.content.Context;


import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.google.android.material.datepicker.e_2;

import kotlin.coroutines.Continuation;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

public final class MainViewModelInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public MainViewModelInitJob(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainViewModelInitJob(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainViewModelInitJob viewModelInitJob = (MainViewModelInitJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelInitJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        Context context = mainViewModel.appContext;
        e_2.q(context, "context");
        // Launching in viewModelScope ties the load to the view model's lifetime, so clearing the
        // view model cancels it; this body does not wait for the launched job.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.background, new LoadAppListJob(mainViewModel, false, context, null), 2);
        return Unit.INSTANCE;
    }
}
