/*
 * Wraps a background job for the dashboard fragment as a two-argument suspend function: the first
 * argument is the scope to launch in and the second is the completion continuation. Each call runs
 * a fresh copy bound to that scope, so the same object can be started repeatedly without runs
 * sharing state.
 */
package app.dashboard;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Same shape as the launch lambda, but the coroutine it launches is CameraViewBinding, on
 * Dispatchers.IO.
 */
public final class DashboardRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is null on the instance built by the constructor and is set only on the copies made by
     * create, which are the ones invoke runs.
     */
    public Object scope;

    public final DashboardFragment fragment;
    public final Activity activity;

    public DashboardRefreshCoroutine(DashboardFragment f, Activity a, Continuation completion) {
        super(2, completion);
        this.fragment = f;
        this.activity = a;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        DashboardRefreshCoroutine c = new DashboardRefreshCoroutine(this.fragment, this.activity, completion);
        c.scope = value;
        return c;
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object value, @Nullable Object value2) {
        DashboardRefreshCoroutine c = (DashboardRefreshCoroutine) create(value, (Continuation) value2);
        Unit u = Unit.INSTANCE;
        // invoke runs the copy, not this instance, so the scope cast in invokeSuspend sees the
        // value create just stored.
        c.invokeSuspend(u);
        return u;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@Nullable Object result) {
        ResultKt.throwOnFailure(result);
        // The result of launch is discarded, so this body returns as soon as the job has been
        // started.
        CoroutineLauncher.launch((CoroutineScope) this.scope, Dispatchers.IO, new CameraViewBinding(this.fragment, this.activity, null), 2);
        return Unit.INSTANCE;
    }
}
