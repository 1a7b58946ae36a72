package app.launcher;

import functions.CoroutineFunction;
import functions.Function1;

import async.CoroutineScope;

import types.Unit;

import coroutine.SuspendLambda;

import context.Continuation;

import com.bumptech.glide.d_2;

/**
 * Coroutine body that calls the callback once with Boolean.FALSE, in whatever context it is
 * launched on.
 */
public final class CallbackWithFalse extends SuspendLambda implements CoroutineFunction {
    public final Function1 $callback;

    public CallbackWithFalse(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackWithFalse(this.$callback, continuation);
    }

    @Override // functions.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        CallbackWithFalse callbackWithFalse = (CallbackWithFalse) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackWithFalse.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.l0(obj);
        // The callback's return value is dropped. This body always returns Unit.
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
