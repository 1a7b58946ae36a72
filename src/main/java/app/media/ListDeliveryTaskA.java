/*
 * Coroutine body that delivers the lists held as $sortedImages and $sortedChildFolders to a
 * two-argument callback. It never suspends: invokeSuspend rethrows a failed incoming result, makes
 * one callback call and returns Unit.
 */
package app.media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ListDeliveryTaskA extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final ArrayList $sortedImages;
    public final ArrayList $sortedChildFolders;

    public ListDeliveryTaskA(Function2 coroutineFunction, ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.$callback = coroutineFunction;
        this.$sortedImages = arrayList;
        this.$sortedChildFolders = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each fresh instance captures the same list objects, so the callback sees them as they
        // stand when it runs, not when the task was built.
        return new ListDeliveryTaskA(this.$callback, this.$sortedImages, this.$sortedChildFolders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListDeliveryTaskA) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$sortedImages, this.$sortedChildFolders);
        return Unit.INSTANCE;
    }
}
