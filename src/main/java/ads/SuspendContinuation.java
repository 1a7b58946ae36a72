/*
 * Saved state for the suspending emitLiveDataPeriodically. result holds the resumed value, while
 * iterator and label survive between suspensions. invokeSuspend re-enters that function with this
 * object.
 */
package ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public Iterator iterator;
    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return AdHelpersKt.emitLiveDataPeriodically(this);
    }
}
