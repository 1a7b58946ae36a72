/*
 * Coroutine body that, when run, calls the stored one-argument callback with false and finishes
 * without suspending; invoke builds a fresh copy via create and runs it once.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;


public final class CallbackWithFalse extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    /**
     * Arity 2 fits the (scope, continuation) call made by invoke.
     */
    public CallbackWithFalse(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackWithFalse(this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CallbackWithFalse callbackWithFalse = (CallbackWithFalse) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackWithFalse.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback's return value is ignored; the coroutine always completes with Unit.
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
