/*
 * Coroutine body that hands an AudioScanState's audio files and folders to a two-argument
 * callback. It does no work of its own and never suspends; create puts the captured callback and
 * state into a fresh instance, and invokeSuspend makes the single call.
 */
package app.media;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AudioScanDeliveryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final AudioScanState $state;

    public AudioScanDeliveryTask(Function2 coroutineFunction, AudioScanState audioScanState, Continuation continuation) {
        super(2, continuation);
        this.$callback = coroutineFunction;
        this.$state = audioScanState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioScanDeliveryTask(this.$callback, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioScanDeliveryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback receives the state's own lists, not copies, so later changes to the state
        // show through.
        this.$callback.invoke(this.$state.audioFiles, this.$state.audioFolders);
        return Unit.INSTANCE;
    }
}
