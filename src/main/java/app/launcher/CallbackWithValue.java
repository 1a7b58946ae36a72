package app.launcher;

import functions.CoroutineFunction;
import functions.Function1;

import async.CoroutineScope;

import types.Unit;

import coroutine.SuspendLambda;

import context.Continuation;

import com.bumptech.glide.d_2;

/**
 * Works like CallbackWithFalse, but passes the value captured at construction. create copies both
 * the callback and the value into the new instance.
 */
public final class CallbackWithValue extends SuspendLambda implements CoroutineFunction {
    public final Function1 $callback;
    public final boolean $value;

    public CallbackWithValue(Function1 function1, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackWithValue(this.$callback, this.$value, continuation);
    }

    @Override // functions.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        CallbackWithValue callbackWithValue = (CallbackWithValue) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackWithValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.l0(obj);
        // Boolean.valueOf boxes the flag, so the callback receives the shared TRUE or FALSE
        // instance.
        this.$callback.invoke(Boolean.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
