package actions;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Completion listener of the media scans started after a vault file is moved or deleted; it only logs the path.
 */
public final class ScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public ScanCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("MediaScan", "Scanned " + path + ": " + uri);
    }
}
