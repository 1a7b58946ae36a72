// Stand-in for Play Core's service requests (com.google.android.play:app-update, which no registry
// here serves). Kind 2 runs the wrapped request on the service's handler; kind 1 is the request
// itself, which fails its task: there is no update service to call.
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

import install.InstallException;

public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;
    public final Object payload;
    public final int kind;

    public DelayedRunnable(Object owner, TaskCompletionSource source, TaskCompletionSource result, Object payload, int kind) {
        this.owner = owner;
        this.source = source;
        this.result = result;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) payload).run();
        } else {
            result.trySetException(new InstallException(-9));
        }
    }
}
