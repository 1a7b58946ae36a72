package app.camera;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import app.ads.AdState;

import kotlin.Unit;

/**
 * Sets an ad flag on fragment.adsRepo, then runs the wrapped callback. Mode 0 sets
 * showHiddenNative and any other mode sets showPlayerAd. The flag is set first so the callback
 * already sees it.
 */
public final class AdsFlagCallback implements Function0 {
    public final int mode;
    public final CameraFragment fragment;
    public final Function0 callback;

    public AdsFlagCallback(CameraFragment fragment, Function0 callback, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode2 = this.mode;
        Function0 callback2 = this.callback;
        CameraFragment fragment = this.fragment;
        switch (mode2) {
            case 0:
                int defaultIndex = CameraFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(callback2, "$callback");
                AdState adState = fragment.adState;
                if (adState != null) {
                    adState.showHiddenNative = true;
                    callback2.invoke();
                    return unit;
                }
                // This is reached only when adsRepo is null. The callback is not invoked, and
                // throw null raises a NullPointerException.
                e_2.T("adsRepo");
                throw null;

            default:
                int defaultIndex2 = CameraFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(callback2, "$callback");
                AdState adState2 = fragment.adState;
                if (adState2 != null) {
                    adState2.showPlayerAd = true;
                    callback2.invoke();
                    return unit;
                }
                e_2.T("adsRepo");
                throw null;
        }
    }
}
