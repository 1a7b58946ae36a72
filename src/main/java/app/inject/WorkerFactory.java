package app.inject;

/**
 * Hilt's assisted factory of a worker: IndexedFactory stands for the factories of AppLockWorker
 * and HideFilesWorker in the worker map.
 */
public interface WorkerFactory {
}
