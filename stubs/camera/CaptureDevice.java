// Stand-in for the camera device behind CameraX's ImageCapture.takePicture: no camera device (and
// no capture session that delivers frames) is served here, so a bound ImageCapture never gets an
// image. Like the device and MediaStore would, it writes a small JPEG where the output options
// say (the file, or <primary volume>/<relative_path>/<display_name>.jpg) and hands the app's own
// OnImageSavedCallback the saved Uri on the given executor; an unbound ImageCapture gets the
// error CameraX reports.
// For videos it stands in for the device behind a Recorder: CameraX cannot bind a VideoCapture here (the
// host has no encoder profiles nor codecs), so the Recorder gets no frames and, once the app closes the
// recording, finalizes it with ERROR_NO_VALID_DATA. Like the device, startRecording writes a small MP4
// (no frames) where the MediaStore options say, hands the app's own listener Start, and in place of the
// Recorder's no-data Finalize the Finalize with the file's Uri.
package camera;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.RecordedEvents;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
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
            file = outputFile(values, ".jpg");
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

    public static Recording startRecording(PendingRecording pending, Executor executor, Consumer<VideoRecordEvent> listener) {
        MediaStoreOutputOptions options = (MediaStoreOutputOptions) pending.getOutputOptions();
        File file = outputFile(options.getContentValues(), ".mp4");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(emptyMp4());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor.execute(() -> listener.accept(RecordedEvents.start(options)));
        return pending.start(executor, event -> listener.accept(event instanceof VideoRecordEvent.Finalize
                && ((VideoRecordEvent.Finalize) event).getError() == VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA
                ? RecordedEvents.finalize(options, file.length(), Uri.fromFile(file)) : event));
    }

    private static File outputFile(ContentValues values, String extension) {
        return values.containsKey("_data") ? new File(values.getAsString("_data"))
                : new File("/storage/emulated/0/" + values.getAsString("relative_path"), values.getAsString("_display_name") + extension);
    }

    // An MP4 of no frames: ftyp, and moov with the movie header and one video track whose sample tables are empty.
    private static byte[] emptyMp4() throws IOException {
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] stbl = box("stbl", box("stsd", ints(0, 0)), box("stts", ints(0, 0)), box("stsc", ints(0, 0)),
                box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, 0, 0x55c40000)), box("hdlr", ints(0, 0), "vide".getBytes(), new byte[13]), minf);
        byte[] trak = box("trak", box("tkhd", ints(3, 0, 0, 1, 0, 0, 0, 0, 0, 0), matrix, ints(4 << 16, 4 << 16)), mdia);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, 0, 0x10000, 0x1000000, 0, 0), matrix, new byte[24], ints(2));
        return box(null, box("ftyp", "isom".getBytes(), ints(0x200), "isommp41".getBytes()), box("moov", mvhd, trak));
    }

    // A box: its size, its type, then the parts; with no type, the parts joined.
    private static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part);
        if (type == null) return out.toByteArray();
        ByteArrayOutputStream boxed = new ByteArrayOutputStream();
        boxed.write(ints(8 + out.size()));
        boxed.write(type.getBytes());
        out.writeTo(boxed);
        return boxed.toByteArray();
    }

    private static byte[] ints(int... values) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(4 * values.length);
        for (int value : values) buffer.putInt(value);
        return buffer.array();
    }
}
