/*
 * Supplies a continuation frame with an explicit coroutine context whose body passes a successful
 * result through unchanged.
 */
package coroutine.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;

public final class ContextContinuation extends ContinuationImpl {

    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // A failure result is rethrown instead of being returned.
        ResultKt.throwOnFailure(res);
        return res;
    }
}
