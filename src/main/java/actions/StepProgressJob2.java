/*
 * Coroutine body that passes the step number, counted from one, to updateProgress as a string,
 * with the same behaviour as StepProgressJob.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StepProgressJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $updateProgress;
    public final int $index;

    public StepProgressJob2(Function1 updateProgress, int i, Continuation continuation) {
        super(2, continuation);
        this.$updateProgress = updateProgress;
        this.$index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new job with the same callback and index for each run, bound to the given
        // continuation.
        return new StepProgressJob2(this.$updateProgress, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StepProgressJob2 job = (StepProgressJob2) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: index 4 becomes the string "5". The callback's return value is discarded and
        // Unit is returned.
        this.$updateProgress.invoke(String.valueOf(this.$index + 1));
        return Unit.INSTANCE;
    }
}
