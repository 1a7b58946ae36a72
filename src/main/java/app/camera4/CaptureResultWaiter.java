/*
 * Checks each capture result for one showing the session updated as of the stored timestamp. When
 * one is found, it completes the future with null and reports a match.
 */
package app.camera4;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultWaiter implements AppModule {
    public final long timestampNs;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    public CaptureResultWaiter(long timestampNs, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.timestampNs = timestampNs;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        boolean matched;
        // Only a result that passes isSessionUpdated for timestampNs completes the completer;
        // every other result returns false.
        if (Camera2Control.isSessionUpdated(result, timestampNs)) {
            this.completer.b(null);
            matched = true;
        } else {
            matched = false;
        }
        return matched;
    }
}
