// Helper of the camera device stand-in (stubs/camera/CaptureDevice): CameraX makes its VideoRecordEvent
// objects (and their RecordingStats, OutputResults) only through package-private factories of
// androidx.camera.video, and no served artifact makes them for a caller outside that package. This class,
// in that package, hands on to those factories; it adds no behaviour of its own.
package androidx.camera.video;

import android.net.Uri;

public final class RecordedEvents {
    private RecordedEvents() {
    }

    public static VideoRecordEvent.Start start(OutputOptions options) {
        return VideoRecordEvent.start(options, stats(0));
    }

    public static VideoRecordEvent.Finalize finalize(OutputOptions options, long bytes, Uri uri) {
        return VideoRecordEvent.finalize(options, stats(bytes), OutputResults.of(uri));
    }

    private static RecordingStats stats(long bytes) {
        return RecordingStats.of(0, bytes, AudioStats.of(AudioStats.AUDIO_STATE_DISABLED, null, 0, 0));
    }
}
