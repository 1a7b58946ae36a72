package app.camera4;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import app.lockscreen.CameraXConfigProvider;
import camera.CaptureDevice;
import app.lockscreen.PhotoCaptureCallback;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Runs once the camera provider future is done. Kind 9 is the calculator's intruder selfie: it
 * binds an image capture to the front camera for the fragment's lifecycle and takes one photo
 * into Pictures/Calculator, named by the current time; PhotoCaptureCallback hands the path on.
 */
public final class DispatchRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int kind;

    public DispatchRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                CameraXConfigProvider cameraHolder = (CameraXConfigProvider) this.arg1;
                ListenableFuture providerFuture = (ListenableFuture) this.arg2;
                Fragment fragment = (Fragment) this.arg3;
                Function1 onSaved = (Function1) this.arg4;
                Context context = cameraHolder.context;
                try {
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerFuture.get();
                    cameraHolder.cameraProvider = cameraProvider;
                    ImageCapture imageCapture = new ImageCapture.Builder().build();
                    cameraHolder.cameraXBuilder = imageCapture;
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(fragment, CameraSelector.DEFAULT_FRONT_CAMERA, imageCapture);
                    String fileName = String.valueOf(System.currentTimeMillis());
                    ContentValues values = new ContentValues();
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/jpeg");
                    // API 29 and above save through relative_path; older versions need the file
                    // path in the public pictures folder.
                    if (Build.VERSION.SDK_INT > 28) {
                        values.put("relative_path", "Pictures/Calculator");
                    } else {
                        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Calculator");
                        directory.mkdirs();
                        values.put("_data", new File(directory, fileName + ".jpg").getAbsolutePath());
                    }
                    ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build();
                    CaptureDevice.takePicture(imageCapture, options, ContextCompat.getMainExecutor(context), new PhotoCaptureCallback(cameraHolder, fileName, onSaved));
                } catch (Exception e) {
                    Log.e("TAG", "Use case binding failed", e);
                }
                return;
            }
            default:
                return;
        }
    }
}
