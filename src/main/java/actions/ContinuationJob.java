package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the state of a suspended unhideMediaList call between resumptions.
 */
public final class ContinuationJob extends ContinuationImpl {
    public Function1 listener;
    public int count;
    public int total;
    public Function0 index;
    public final DrareViaManager manager;
    public Object result;
    public int label;
    public Object value;
    public DrareViaManager callback;

    public ContinuationJob(DrareViaManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering unhideMediaList. For example, 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.manager.unhideMediaList(null, null, null, this);
    }
}
