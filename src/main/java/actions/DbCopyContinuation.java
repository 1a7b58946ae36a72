/*
 * Stores the locals and resume value of a suspended DrareViaManager.saveHiddenItems call, so the
 * call can continue where it stopped.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DbCopyContinuation extends ContinuationImpl {
    public Function1 listener;
    public int count;
    public int total;
    public Function0 index;
    public final DrareViaManager manager;
    public Object result;
    public int label;
    public Object var;
    public DrareViaManager callback;

    public DbCopyContinuation(DrareViaManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set before re-entering saveHiddenItems. That call gets this
        // object as its continuation and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.manager.saveHiddenItems(null, null, null, this);
    }
}
