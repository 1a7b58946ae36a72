/*
 * Callback taking a String that, when invoked, starts loading a native ad into the MelvoTix
 * fragment's binding with three remote config flags captured at construction.
 * MelvoTixEventHandler's ad container case creates one with id 0 for the refresh banner and one
 * with id 1 for the no-refresh banner and passes it to AdManager.loadBanner. Both branches of
 * invoke do the same thing, so the id only records which banner placement the instance was made
 * for.
 */
package app.melvotix;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.FragmentMelvoTixBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MelvoTixAdCallback implements Function1 {
    public final int $r8$classId;
    public final Boolean f$0;
    public final MelvoTixFragment f$1;
    public final FragmentMelvoTixBinding f$2;
    public final Boolean f$3;
    public final Boolean f$4;

    /**
     * Constructor order is native flag, fragment, binding, banner flag, show flag, id;
     * loadNativeAd takes native, banner, show, so f$0, f$3 and f$4 are passed on in that order.
     */
    public MelvoTixAdCallback(Boolean nativeLoadAgain, MelvoTixFragment melvoTixFragment, FragmentMelvoTixBinding fragmentMelvoTixBinding, Boolean bannerLoadAgain, Boolean adShow, int i) {
        this.$r8$classId = i;
        this.f$0 = nativeLoadAgain;
        this.f$1 = melvoTixFragment;
        this.f$2 = fragmentMelvoTixBinding;
        this.f$3 = bannerLoadAgain;
        this.f$4 = adShow;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        Boolean adShow = this.f$4;
        Boolean bannerLoadAgain = this.f$3;
        Boolean nativeLoadAgain = this.f$0;
        FragmentMelvoTixBinding fragmentMelvoTixBinding = this.f$2;
        MelvoTixFragment melvoTixFragment = this.f$1;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(fragmentMelvoTixBinding, "$this_apply");
                e_2.q(str, "it");
                // A null flag means the HANDLE_VIDEO_NATIVE_REFRESH_AD config was not available,
                // and then nothing is loaded; the String argument is not used for anything else.
                if (nativeLoadAgain != null) {
                    melvoTixFragment.loadNativeAd(fragmentMelvoTixBinding, nativeLoadAgain, bannerLoadAgain, adShow);
                }
                return unit;
            default:
                String str2 = (String) obj;
                int i3 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(fragmentMelvoTixBinding, "$this_apply");
                e_2.q(str2, "it");
                if (nativeLoadAgain != null) {
                    melvoTixFragment.loadNativeAd(fragmentMelvoTixBinding, nativeLoadAgain, bannerLoadAgain, adShow);
                }
                return unit;
        }
    }
}
