/*
 * Suspend lambda that starts the dashboard's first-run setup off the main thread. create copies
 * the fragment and activity into a fresh instance and stores the scope argument on it. invoke
 * builds that instance and runs its body once. The body launches dashboardFirstRunSetup on
 * Dispatchers.IO in the stored scope and returns without waiting.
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

public final class DashboardLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend casts it to CoroutineScope, so it must be a
     * scope when the body runs.
     */
    public Object scope;

    public final DashboardFragment fragment;
    public final Activity activity;

    public DashboardLaunchCoroutine(DashboardFragment f, Activity a, Continuation completion) {
        super(2, completion);
        this.fragment = f;
        this.activity = a;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        // A new instance per start keeps each run's scope separate from the instance built by the
        // constructor.
        DashboardLaunchCoroutine c = new DashboardLaunchCoroutine(this.fragment, this.activity, completion);
        c.scope = value;
        return c;
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object value, @Nullable Object value2) {
        DashboardLaunchCoroutine c = (DashboardLaunchCoroutine) create(value, (Continuation) value2);
        Unit u = Unit.INSTANCE;
        // The body runs directly with Unit as the prior result; it never suspends, so Unit is
        // always the value returned.
        c.invokeSuspend(u);
        return u;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@Nullable Object result) {
        // This throws only if the coroutine was resumed with a failed Result; the Unit passed by
        // invoke never throws.
        ResultKt.throwOnFailure(result);
        // The setup runs in its own launched coroutine on Dispatchers.IO, and this body returns
        // Unit right after launching it.
        CoroutineLauncher.launch((CoroutineScope) this.scope, Dispatchers.IO, (scope, continuation) -> DashboardFirstRunSetupKt.dashboardFirstRunSetup(this.fragment, this.activity, continuation), 2);
        return Unit.INSTANCE;
    }
}
