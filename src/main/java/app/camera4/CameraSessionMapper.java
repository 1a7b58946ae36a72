/*
 * Adapts session opening to a step in an async transform chain. The helper, device, session config
 * and surfaces are captured up front. apply casts its input to a List but does not use it, and
 * returns the future from PasswordKeyClickListener.openSession for the helper's session.
 */
package app.camera4;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraSessionMapper implements app.futures.AsyncTransform {
    public final Object config;
    public final CameraDevice device;
    public final Object callback;
    public final Object surfaces;

    public CameraSessionMapper(SessionOpenHelper config, CameraDevice device, app.compatparams.SessionConfig callback, List surfaces) {
        this.config = config;
        this.device = device;
        this.callback = callback;
        this.surfaces = surfaces;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object o) {
        SessionOpenHelper config = (SessionOpenHelper) this.config;
        app.compatparams.SessionConfig callback = (app.compatparams.SessionConfig) this.callback;
        List surfaces = (List) this.surfaces;
        // A non-List input throws ClassCastException here, even though the value is never read.
        List list = (List) o;
        return PasswordKeyClickListener.openSession(config.session, device, callback, surfaces);
    }
}
