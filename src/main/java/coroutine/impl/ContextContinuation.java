package coroutine.impl;

import com.bumptech.glide.d_2;
import context.Continuation;
import context.CoroutineContext;
import internal.ContinuationBase;

public final class ContextContinuation extends ContinuationBase {

    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        d_2.l0(res);
        return res;
    }
}
