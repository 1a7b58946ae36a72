/*
 * A one-argument callback that, given a String, decides whether to hide the ad container or load a
 * banner into it. A hideAd of TRUE wins and hides the container. Otherwise a refreshAd of TRUE
 * loads the refreshing banner placement, and any other value loads the non-refreshing one. Each
 * load passes a HiddenPhotosFragmentAction and an AdContainerShower whose modes depend on this
 * object's mode. The two modes therefore build different callback instances but make the same
 * decision.
 */
package app.gallery.hiddenphotos;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import app.binding.HiddenPhotosBinding;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader implements Function1 {
    // selects which callback body invoke() runs
    public final int mode;
    /**
     * A nullable Boolean. Only Boolean.TRUE hides the container, so null and FALSE both go on to
     * the banner choice.
     */
    public final Boolean hideAd;
    public final HiddenPhotosBinding binding;
    /**
     * Checked only when hideAd is not TRUE. A null or FALSE value selects
     * PHOTO_BANNER_NO_REFRESH_AD.
     */
    public final Boolean refreshAd;
    public final HiddenPhotosFragment fragment;

    /**
     * Mode 0 pairs with HiddenPhotosFragmentAction modes 6 and 7 and AdContainerShower modes 0 and
     * 1. Any other mode uses 11 and 12 with AdContainerShower 2 and 3.
     */
    public BannerAdLoader(Boolean hideAd, HiddenPhotosBinding binding, Boolean refreshAd, HiddenPhotosFragment fragment, int mode) {
        this.mode = mode;
        this.hideAd = hideAd;
        this.binding = binding;
        this.refreshAd = refreshAd;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                String error = (String) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.binding, "$this_apply");
                e_2.q(this.fragment, "this$0");
                e_2.q(error, "it");
                // Intrinsics.areEqual compares with null-safe equality, so a null hideAd does not
                // throw here.
                if (Intrinsics.areEqual(this.hideAd, Boolean.TRUE)) {
                    FrameLayout adContainer = this.binding.adContainer;
                    e_2.p(adContainer, "adContainer");
                    AppUtils.hideView(adContainer);
                } else if (Intrinsics.areEqual(this.refreshAd, Boolean.TRUE)) {
                    // Example: with hideAd null, refreshAd TRUE and mode 0, this branch loads
                    // PHOTO_BANNER_REFRESH_AD with HiddenPhotosFragmentAction 6 and
                    // AdContainerShower 0.
                    AdManager adManager = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // The banner loads into binding.adContainer under the fragment's view
                    // lifecycle owner. AdContainerShower mode 0 is the String callback, which
                    // hides the container when called.
                    AdManager.loadBanner$default(adManager, viewLifecycleOwner, AdPlacement.PHOTO_BANNER_REFRESH_AD, this.binding.adContainer, new HiddenPhotosFragmentAction(this.fragment, 6), new AdContainerShower(this.binding, 0), 224);
                } else {
                    AdManager adManager = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner$default(adManager, viewLifecycleOwner, AdPlacement.PHOTO_BANNER_NO_REFRESH_AD, this.binding.adContainer, new HiddenPhotosFragmentAction(this.fragment, 7), new AdContainerShower(this.binding, 1), 224);
                }
                return unit;
            }
            // Any mode other than 0. The decision matches case 0; only the callback modes and the
            // binding label differ.
            default: {
                String error = (String) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.binding, "$this_loadNative");
                e_2.q(this.fragment, "this$0");
                e_2.q(error, "it");
                if (Intrinsics.areEqual(this.hideAd, Boolean.TRUE)) {
                    FrameLayout adContainer = this.binding.adContainer;
                    e_2.p(adContainer, "adContainer");
                    AppUtils.hideView(adContainer);
                } else if (Intrinsics.areEqual(this.refreshAd, Boolean.TRUE)) {
                    AdManager adManager = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner$default(adManager, viewLifecycleOwner, AdPlacement.PHOTO_BANNER_REFRESH_AD, this.binding.adContainer, new HiddenPhotosFragmentAction(this.fragment, 11), new AdContainerShower(this.binding, 2), 224);
                } else {
                    AdManager adManager = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner$default(adManager, viewLifecycleOwner, AdPlacement.PHOTO_BANNER_NO_REFRESH_AD, this.binding.adContainer, new HiddenPhotosFragmentAction(this.fragment, 12), new AdContainerShower(this.binding, 3), 224);
                }
                return unit;
            }
        }
    }
}
