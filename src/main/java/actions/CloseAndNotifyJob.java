/*
 * Coroutine body that cancels the hide work held by a HideMediaHelper and then runs an update
 * callback, with no suspension point between the two steps.
 */
package actions;

import app.hidemedia.HideMediaHelper;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseAndNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideMediaHelper helper;
    public final Function0 $updateDatabase;

    public CloseAndNotifyJob(HideMediaHelper hideMediaHelper, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.helper = hideMediaHelper;
        this.$updateDatabase = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation. The scope argument is
        // not kept because the body never uses it.
        return new CloseAndNotifyJob(this.helper, this.$updateDatabase, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CloseAndNotifyJob job = (CloseAndNotifyJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the job resumed with a failure, so neither step runs in that case.
        // updateDatabase runs only after cancelHideWork returns, and does not run at all if that
        // call throws.
        kotlin.ResultKt.throwOnFailure(obj);
        this.helper.cancelHideWork();
        this.$updateDatabase.invoke();
        return Unit.INSTANCE;
    }
}
