/*
 * Bridges a Play services Task into a suspended coroutine by resuming its continuation once the
 * task completes.
 */
package tasks.bridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;

// Resumes a suspended continuation with the outcome of a Task.
public final class TaskResultListener implements OnCompleteListener {
    /**
     * Resumed exactly once per completion callback.
     */
    public final CancellableContinuation continuation;

    public TaskResultListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception e = task.getException();

        // The exception is checked first, so a failed task resumes with a failure. A cancelled
        // task without an exception cancels the coroutine. Otherwise the coroutine resumes with
        // the task's result.
        if (e == null) {
            if (task.isCanceled())
                continuation.cancel(null);
            else continuation.resumeWith(task.getResult());
        } else continuation.resumeWith(ResultKt.createFailure(e));
    }
}
