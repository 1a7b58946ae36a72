/*
 * A one-argument callback that takes a String and hides the binding's ad container, then returns
 * Unit. BannerAdLoader builds instances with modes 0 to 3 and passes them to
 * AdManager.loadBanner$default as the callback that receives a String. Every mode runs the same
 * steps, so the mode only tells the instances apart.
 */
package app.gallery.hiddenphotos;

import android.widget.FrameLayout;

import app.ads.AppUtils;
import app.binding.HiddenPhotosBinding;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdContainerShower implements Function1 {
    // selects which callback body invoke() runs
    public final int mode;
    /**
     * View binding whose adContainer is hidden. It stays reachable for as long as this callback
     * object is held.
     */
    public final HiddenPhotosBinding binding;

    public AdContainerShower(HiddenPhotosBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    /**
     * The argument is cast to String, so any other type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                String error = (String) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.binding, "$this_apply");
                e_2.q(error, "it");
                // Every case ends by hiding binding.adContainer and returning Unit. Modes 2 and 3
                // differ from 0 and 1 only in the label string passed for the binding check.
                FrameLayout adContainer = this.binding.adContainer;
                e_2.p(adContainer, "adContainer");
                AppUtils.hideView(adContainer);
                return unit;
            }
            case 1: {
                String error = (String) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.binding, "$this_apply");
                e_2.q(error, "it");
                FrameLayout adContainer = this.binding.adContainer;
                e_2.p(adContainer, "adContainer");
                AppUtils.hideView(adContainer);
                return unit;
            }
            case 2: {
                String error = (String) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.binding, "$this_loadNative");
                e_2.q(error, "it");
                FrameLayout adContainer = this.binding.adContainer;
                e_2.p(adContainer, "adContainer");
                AppUtils.hideView(adContainer);
                return unit;
            }
            // Any mode other than 0, 1 or 2 lands here, including negative values. BannerAdLoader
            // uses this branch through mode 3.
            default: {
                String error = (String) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.binding, "$this_loadNative");
                e_2.q(error, "it");
                FrameLayout adContainer = this.binding.adContainer;
                e_2.p(adContainer, "adContainer");
                AppUtils.hideView(adContainer);
                return unit;
            }
        }
    }
}
