/*
 * Holds a camera2 capture callback inside a CameraX capture callback, so that it can be added to a
 * capture settings builder.
 */
package app.camera4;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends androidx.camera.core.impl.CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        // Null is rejected up front, so the field is never null.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
