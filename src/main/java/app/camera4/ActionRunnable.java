/*
 * Defers one call on a camera resource as a Runnable. Kind 1 makes run acquire the resource; any
 * other kind releases it.
 */
package app.camera4;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final app.cameraimpl.CameraResource task;

    public ActionRunnable(app.cameraimpl.CameraResource task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        app.cameraimpl.CameraResource task = this.task;
        switch (kind) {
            case 1:
                task.acquire();
                return;
            // Every kind other than 1, including 0, releases, so an unexpected kind value never
            // acquires.
            default:
                task.release();
                return;
        }
    }
}
