/*
 * Supplies CameraX with the default Camera2 configuration and also carries the camera provider,
 * image capture and context used elsewhere; PhotoCaptureCallback reads cameraProvider to unbind
 * the camera after a save.
 */
package app.lockscreen;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.CameraXConfig.Provider;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraXConfig;
import androidx.camera.camera2.Camera2Config;

public final class CameraXConfigProvider implements Provider {

    public ProcessCameraProvider cameraProvider;

    public ImageCapture cameraXBuilder;

    public Context context;

    @Override
    public final CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}
