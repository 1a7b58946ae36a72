package app.lockscreen;

import android.content.Context;

import app.camera.ProcessCameraProvider;
import app.capture.CameraConfigSource;
import app.capture.DialogHost;
import app.capture.LanguageAdapter;
import app.capture.NavigationHelper;

/**
 * Fields start null; cameraProvider must be set before a capture finishes, or the save callback
 * throws.
 */
public final class CameraXConfigProvider implements CameraConfigSource {

    public ProcessCameraProvider cameraProvider;

    public DialogHost cameraXBuilder;

    public Context context;

    @Override
    public final LanguageAdapter getCameraXConfig() {
        return NavigationHelper.defaultConfig();
    }
}
