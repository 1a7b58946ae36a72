/*
 * A ListenableFuture that never completes and holds no value: get returns null at once, isDone and
 * isCancelled report false, and cancel refuses. variant is stored, but every switch has only a
 * default branch, so it changes nothing. addListener passes its arguments to e_2.q and does not
 * keep the listener.
 */
package actions;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.ListenableFuture;

public final class NullFuture implements ListenableFuture {
    public final int variant;

    public NullFuture(int i) {
        this.variant = i;
    }

    @Override
    public final boolean cancel(boolean z) {
        // cancel always reports failure, so callers cannot move this future into a cancelled
        // state.
        return false;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
           default:
                return null;
        }
    }

    @Override
    public final boolean isCancelled() {
        switch (this.variant) {
            default:
                return false;
        }
    }

    @Override
    public final boolean isDone() {
        switch (this.variant) {
            default:
                return false;
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        switch (this.variant) {
            default:
                com.google.android.material.datepicker.e_2.q(listener, "listener");
                com.google.android.material.datepicker.e_2.q(executor, "executor");
                return;
        }
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        switch (this.variant) {
            default:
                switch (this.variant) {
                    default:
                        com.google.android.material.datepicker.e_2.q(timeUnit, "timeUnit");
                        return null;
                }
        }
    }
}
