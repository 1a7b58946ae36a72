/*
 * Suspend lambda that calls lockRepository.updateTime on the owning overlay with the current
 * wall-clock time and the package name, then completes with Unit. invokeSuspend is a two-state
 * machine driven by label: state 0 starts the write and returns the suspension marker if the
 * repository suspends; state 1 only rethrows a failed result and finishes. create copies the
 * overlay and package into a fresh instance, and invoke runs that copy.
 */
package app.lockscreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Re-lock coroutine of the lock screen: after a right PIN it stores the unlock time of the
 * package in app_lock, which the re-lock delay is measured from.
 */
public final class AppSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockScreenOverlay owner;
    public final String packageName;
    /**
     * Resume point of the state machine: 0 before the first run, 1 once updateTime has been
     * started; any other value throws in invokeSuspend.
     */
    public int label;

    public AppSettings(LockScreenOverlay owner, String packageName, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppSettings(this.owner, this.packageName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppSettings) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a resume after suspension lands in case 1 and the
                // write is not repeated.
                this.label = 1;
                if (this.owner.lockRepository.updateTime(System.currentTimeMillis(), this.packageName, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
