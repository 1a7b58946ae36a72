/*
 * Coroutine body that calls the manager's cancelHideWork and then the updateDatabase callback,
 * once per run.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunAndNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrareViaManager manager;
    public final Function0 $updateDatabase;

    public RunAndNotifyJob(DrareViaManager manager, Function0 updateDatabase, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.$updateDatabase = updateDatabase;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh job per run keeps the same manager and callback. The scope argument is not
        // stored.
        return new RunAndNotifyJob(this.manager, this.$updateDatabase, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RunAndNotifyJob job = (RunAndNotifyJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before either call. updateDatabase runs only after
        // cancelHideWork returns, and not at all if that call throws.
        kotlin.ResultKt.throwOnFailure(obj);
        this.manager.cancelHideWork();
        this.$updateDatabase.invoke();
        return Unit.INSTANCE;
    }
}
