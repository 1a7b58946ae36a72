/*
 * Turns a Surface handed in by a future chain into a CameraSurface bound to a camera. First it
 * calls camera.d(); a CameraException from that call becomes a failed future, and nothing else is
 * created. Otherwise it wraps the surface with the stored rotation, size, crop rectangle, format,
 * mirroring flag and target, plus the listener's sensor orientation. It records the result as the
 * listener's current surfaceRequest and returns it as an already-completed future. When the
 * surface's completion future finishes, a RunnableTask built from the camera runs on the main
 * executor.
 */
package app.camera3;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import app.dispatch.RunnableTask;

import cameracore.CameraException;
import cameracore.SurfaceTarget;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.CameraInternal;

import executors.ExecutorHandle;
import executors.ExecutorProvider;

import futures.CameraFunction;
import futures.FailedFuture;

import androidx.camera.core.impl.utils.futures.Futures;

public final class SurfaceApplier implements CameraFunction {
    public final CalculatorStateListener owner;
    /**
     * Declared as ManagedSurface but used as a CameraInternal in apply.
     */
    public final ManagedSurface camera;
    public final int rotationDegrees;
    public final Size resolution;
    public final Rect cropRect;
    public final int outputFormat;
    public final boolean mirrored;
    public final SurfaceTarget options;

    public SurfaceApplier(CalculatorStateListener calculatorStateListener, ManagedSurface camera, int i, Size size, Rect rect, int i2, boolean z, SurfaceTarget surfaceTarget) {
        this.owner = calculatorStateListener;
        this.camera = camera;
        this.rotationDegrees = i;
        this.resolution = size;
        this.cropRect = rect;
        this.outputFormat = i2;
        this.mirrored = z;
        this.options = surfaceTarget;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CameraInternal camera = this.camera;
        int i = this.rotationDegrees;
        Size size = this.resolution;
        Rect rect = this.cropRect;
        int i2 = this.outputFormat;
        boolean z = this.mirrored;
        SurfaceTarget surfaceTarget = this.options;
        Surface surface = (Surface) obj;
        CalculatorStateListener stateListener = this.owner;
        // Both getClass() calls throw a NullPointerException early if the listener or the incoming
        // surface is null.
        stateListener.getClass();
        surface.getClass();
        try {
            camera.d();
        } catch (CameraException e) {
            return new FailedFuture(e);
        }
        CameraSurface cameraSurface = new CameraSurface(surface, i, stateListener.config.sensorOrientation, size, rect, i2, z, surfaceTarget);
        RunnableTask runnableTask = new RunnableTask(camera, 17);
        ExecutorHandle executor = ExecutorProvider.main();
        // The completion listener is attached before the request is published, so it is in place
        // however soon the surface completes.
        cameraSurface.completion.addListener(runnableTask, executor);
        stateListener.surfaceRequest = cameraSurface;
        return Futures.immediateFuture(cameraSurface);
    }
}
