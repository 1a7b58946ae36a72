/*
 * Maps a value according to kind, using a captured object. Kind 1 stores the input camera
 * instance, and a context derived by c_2.D, into the shared ProcessCameraProvider and returns that
 * provider. Any other kind passes the captured object, as a MapFunction, together with the input
 * to b_2.C.
 */
package app.camera4;

import android.content.Context;

import com.applovin.impl.tl;

public final class DispatchingFunction implements app.function.MapFunction {
    public final int kind;
    public final Object context;

    public DispatchingFunction(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 1:
                {
                    Context appContext = (Context) context;
                    app.cameracore.CameraInstance value = (app.cameracore.CameraInstance) o;
                    app.cameraprovider.ProcessCameraProvider provider = app.cameraprovider.ProcessCameraProvider.instance;
                    // This mutates the singleton, so each kind 1 call overwrites the instance and
                    // context seen by every user of the provider.
                    provider.cameraInstance = value;
                    provider.appContext = com.bumptech.glide.c_2.D(appContext);
                    return provider;
                }
            default:
                return com.applovin.impl.sdk.ad.b_2.C((app.function.MapFunction) context, (tl) o);
        }
    }
}
