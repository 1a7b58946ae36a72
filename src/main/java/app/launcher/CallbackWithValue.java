/*
 * Coroutine body that passes a captured boolean to the stored one-argument callback; invoke builds
 * a fresh copy via create, which carries over both the callback and the value, and runs it once
 * without suspending.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;


public final class CallbackWithValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final boolean $value;

    public CallbackWithValue(Function1 function1, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copying $value here keeps every started instance delivering the value given at
        // construction.
        return new CallbackWithValue(this.$callback, this.$value, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CallbackWithValue callbackWithValue = (CallbackWithValue) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackWithValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The primitive is boxed because Function1 takes an Object argument; the callback's result
        // is discarded.
        this.$callback.invoke(Boolean.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
