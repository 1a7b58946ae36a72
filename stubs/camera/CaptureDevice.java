// Stand-in for the camera device behind CameraX's ImageCapture.takePicture: no camera device (and
// no capture session that delivers frames) is served here, so a bound ImageCapture never gets an
// image. Like the device and MediaStore would, it writes a small JPEG where the output options
// say (the file, or <primary volume>/<relative_path>/<display_name>.jpg) and hands the app's own
// OnImageSavedCallback the saved Uri on the given executor; an unbound ImageCapture gets the
// error CameraX reports.
package camera;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class CaptureDevice {
    private CaptureDevice() {
    }

    public static void takePicture(ImageCapture imageCapture, ImageCapture.OutputFileOptions options, Executor executor,
            ImageCapture.OnImageSavedCallback callback) {
        if (imageCapture.getCamera() == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + imageCapture + "]", null)));
            return;
        }
        File file = options.getFile();
        ContentValues values = options.getContentValues();
        if (file == null && values != null) {
            file = values.containsKey("_data") ? new File(values.getAsString("_data"))
                    : new File("/storage/emulated/0/" + values.getAsString("relative_path"), values.getAsString("_display_name") + ".jpg");
        }
        try {
            if (file != null) file.getParentFile().mkdirs();
            try (OutputStream out = file != null ? new FileOutputStream(file) : options.getOutputStream()) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
            return;
        }
        Uri uri = file != null ? Uri.fromFile(file) : null;
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(uri)));
    }
}
