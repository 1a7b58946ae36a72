/*
 * Coroutine body that reports one step of an unhide run. It passes the step number, counted from
 * one, to updateProgress and logs the zero-based index against the list size.
 */
package actions;

import android.util.Log;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $updateProgress;
    public final int $$index;
    public final ArrayList $showList;

    public ProgressLogJob(Function1 updateProgress, int i, ArrayList showList, Continuation continuation) {
        super(2, continuation);
        this.$updateProgress = updateProgress;
        this.$$index = i;
        this.$showList = showList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressLogJob(this.$updateProgress, this.$$index, this.$showList, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the sibling jobs, invoke returns what invokeSuspend returns, which here is the
        // int from Log.d boxed as an Object.
        return ((ProgressLogJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: index 2 in a list of 5 reports "3" and logs "2/5" under the tag unhide.
        this.$updateProgress.invoke(String.valueOf(this.$$index + 1));
        return Log.d("unhide", this.$$index + "/" + this.$showList.size());
    }
}
