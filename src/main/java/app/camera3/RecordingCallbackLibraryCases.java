package app.camera3;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import surface.FrameInfo;

/**
 * Library internals: the RecordingCallback mode that only CameraX reaches (releasing a preview
 * SurfaceTexture and its Surface once the frame result arrives). Moved here verbatim from
 * RecordingCallback; this file stays on build/excluded.txt.
 */
public final class RecordingCallbackLibraryCases {
    public final int mode;
    public final Object owner;
    public final Object binding;
    public final Object context;

    public RecordingCallbackLibraryCases(int mode, Object owner, Object binding, Object context) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
        this.context = context;
    }

    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 releases one preview texture and its surface once FrameInfo arrives; the
                // incoming value is not otherwise used.
                PreviewSurface previewSurface = (PreviewSurface) this.owner;
                SurfaceTexture texture = (SurfaceTexture) this.binding;
                Surface surface = (Surface) this.context;
                FrameInfo info = (FrameInfo) obj;
                previewSurface.getClass();
                // The frame listener is cleared before release so no frame callback reaches a
                // texture that is already released.
                texture.setOnFrameAvailableListener(null);
                texture.release();
                surface.release();
                // The count is lowered before cleanup runs, so cleanup sees the reduced reference
                // count.
                previewSurface.refCount--;
                previewSurface.cleanup();
                return;
        }
    }
}
