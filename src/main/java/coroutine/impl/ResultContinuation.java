/*
 * Supplies a restricted continuation frame, built without a context argument, that returns a
 * successful result unchanged.
 */
package coroutine.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.ResultKt;

public final class ResultContinuation extends RestrictedContinuationImpl {

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown rather than passed on.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
