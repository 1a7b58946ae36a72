/*
 * Coroutine body that forwards $sortedAudios and $sortedAudioFolders to a two-argument callback in
 * a single step without suspending.
 */
package app.media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ListDeliveryTaskC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final ArrayList $sortedAudios;
    public final ArrayList $sortedAudioFolders;

    public ListDeliveryTaskC(Function2 coroutineFunction, ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.$callback = coroutineFunction;
        this.$sortedAudios = arrayList;
        this.$sortedAudioFolders = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores its scope argument and rebuilds around the same callback and lists, so
        // each started run delivers the identical list objects.
        return new ListDeliveryTaskC(this.$callback, this.$sortedAudios, this.$sortedAudioFolders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListDeliveryTaskC) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the task is resumed with a failed result, so the callback
        // is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$sortedAudios, this.$sortedAudioFolders);
        return Unit.INSTANCE;
    }
}
