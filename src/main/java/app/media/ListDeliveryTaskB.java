/*
 * Coroutine body that passes the lists held as $childFolders and $audioFolders, in that order, to
 * a two-argument callback and then returns Unit.
 */
package app.media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ListDeliveryTaskB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final ArrayList $childFolders;
    public final ArrayList $audioFolders;

    public ListDeliveryTaskB(Function2 coroutineFunction, ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.$callback = coroutineFunction;
        this.$childFolders = arrayList;
        this.$audioFolders = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListDeliveryTaskB(this.$callback, this.$childFolders, this.$audioFolders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke requires a CoroutineScope and a Continuation, otherwise the casts throw
        // ClassCastException; create then drops the scope.
        return ((ListDeliveryTaskB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No copy is made: the callback gets the same ArrayList objects the constructor received.
        this.$callback.invoke(this.$childFolders, this.$audioFolders);
        return Unit.INSTANCE;
    }
}
