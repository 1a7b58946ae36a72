/*
 * Reacts to the end of a CameraX photo capture. On success it reports a path built from a fixed
 * Pictures folder plus the stored file name to onSaved, then unbinds every camera use case. On
 * failure it only logs, leaving onSaved uncalled and the camera bound.
 */
package app.lockscreen;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageCapture.OnImageSavedCallback;
import androidx.camera.core.ImageCapture.OutputFileResults;

import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

public final class PhotoCaptureCallback implements OnImageSavedCallback {
    public final CameraXConfigProvider cameraHolder;
    public final String fileName;
    public final Function1 onSaved;

    public PhotoCaptureCallback(CameraXConfigProvider cameraHolder, String fileName, Function1 onSaved) {
        this.cameraHolder = cameraHolder;
        this.fileName = fileName;
        this.onSaved = onSaved;
    }

    @Override
    public final void onImageSaved(OutputFileResults output) {
        String fullPath;
        // The path is assembled here rather than read from output, so it is correct only when the
        // capture was set to write fileName.jpg in this folder; a file name of "a1" yields
        // ".../Calculator/a1.jpg".
        StringBuilder sb = new StringBuilder("/storage/emulated/0/Pictures/Calculator/");
        sb.append(this.fileName);
        sb.append(".jpg");
        fullPath = sb.toString();
        e_2.q(fullPath, "<set-?>");
        this.cameraHolder.getClass();
        onSaved.invoke(fullPath);
        // Release the camera once the photo has been written
        ProcessCameraProvider cameraProvider = this.cameraHolder.cameraProvider;
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        } else {
            e_2.T("cameraProvider");
            throw null;
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        e_2.q(exception, "exception");
        Log.e("TAG", "Photo capture failed: " + exception.getMessage(), exception);
    }
}
