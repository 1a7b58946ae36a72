/*
 * Wraps an InputConnection so that rich content committed by a keyboard goes first to a callback.
 * The wrapped connection handles the commit only when the callback returns false.
 */
package app.belsator;

import app.media3.GestureHandler;
import app.playback.CallbackAdapterLibraryCases;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final CallbackAdapterLibraryCases contentCommitCallback;

    public CommitContentConnection(InputConnection inputConnection, CallbackAdapterLibraryCases contentCommitCallback) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.contentCommitCallback = contentCommitCallback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int mode, Bundle bundle) {
        // Below API 25, or when no content info is given, the callback receives null rather than a
        // wrapped InputContentInfo.
        GestureHandler info = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new GestureHandler(new InputContentInfoCompatImpl(inputContentInfo), 11) : null;
        if (contentCommitCallback.commitContent(info, mode, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, mode, bundle);
    }
}
