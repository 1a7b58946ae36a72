/*
 * A suspend lambda holding only the dashboard fragment. invoke clones it through create for the
 * given continuation and runs invokeSuspend, which hands a NavToFileManagerLambda to
 * AppUtils.runIfActivityAlive and returns Unit without suspending.
 */
package app.dashboard;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;

import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine that opens the file manager from the dashboard once the activity is alive.
 */
public final class LaunchScreenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public LaunchScreenTask(DashboardFragment fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per launch keeps the coroutine state apart from the original lambda.
        return new LaunchScreenTask(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchScreenTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // runIfActivityAlive decides whether navigation happens; this coroutine returns Unit in
        // either case.
        AppUtils.runIfActivityAlive(this.fragment, new NavToFileManagerLambda(this.fragment));
        return Unit.INSTANCE;
    }
}
