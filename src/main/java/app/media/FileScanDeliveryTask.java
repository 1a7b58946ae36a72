/*
 * Coroutine body whose only job is to pass a FileScanState's files and folders lists to a
 * two-argument callback; create builds a fresh instance around the same callback and state, and
 * invoke starts it with Unit.
 */
package app.media;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FileScanDeliveryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final FileScanState $state;

    public FileScanDeliveryTask(Function2 coroutineFunction, FileScanState fileScanState, Continuation continuation) {
        super(2, continuation);
        this.$callback = coroutineFunction;
        this.$state = fileScanState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileScanDeliveryTask(this.$callback, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileScanDeliveryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the callback runs; the callback gets the
        // live lists held by the state.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$state.files, this.$state.folders);
        return Unit.INSTANCE;
    }
}
