/*
 * Bundles the threading pieces one component needs: a Handler on the main looper, a queue object
 * that receives this holder, the given ExecutorService wrapped, and a dispatcher running on that
 * wrapper.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import app.executor.WrappedExecutor;
import app.mainthread.HideMediaDaoImpl;

import coroutines.ExecutorDispatcher;

import java.util.concurrent.ExecutorService;

public final class MainExecutorHolder implements FolderSelectionCallback {
    public final WrappedExecutor executor;
    public final Handler mainHandler;
    public final HideMediaDaoImpl mainThreadQueue;
    public final ExecutorDispatcher dispatcher;

    public MainExecutorHolder(ExecutorService executorService) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadQueue = new HideMediaDaoImpl(this);
        this.executor = new WrappedExecutor(executorService);
        // This must come after the wrapper is created, since the dispatcher is built from the
        // executor field.
        this.dispatcher = new ExecutorDispatcher(this.executor);
    }
}
