/*
 * Gives AdBannerLoader a Function1 that it passes to AdManager.loadBannerAd. Invoking it with any
 * argument, including null, hides the binding's adContainer through AppUtils.hide and returns
 * Unit.
 */
package app.melvotix;

import android.widget.FrameLayout;

import app.ads.AppUtils;

import app.binding.FragmentMelvoTixBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Hides the ad container when a banner fails to load
public final class AdContainerCallback implements Function1 {
    /**
     * Set to 0 to 3 by AdBannerLoader. Those values and any other take the same hiding path, so
     * the kind never changes what happens.
     */
    public final int kind;
    public final FragmentMelvoTixBinding binding;

    public AdContainerCallback(FragmentMelvoTixBinding fragmentMelvoTixBinding, int i) {
        this.kind = i;
        this.binding = fragmentMelvoTixBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentMelvoTixBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                FrameLayout adContainer = binding.adContainer;
                AppUtils.hide(adContainer);
                return Unit.INSTANCE;
            }
            case 1: {
                FrameLayout adContainer = binding.adContainer;
                AppUtils.hide(adContainer);
                return Unit.INSTANCE;
            }
            case 2: {
                FrameLayout adContainer = binding.adContainer;
                AppUtils.hide(adContainer);
                return Unit.INSTANCE;
            }
            default: {
                FrameLayout adContainer = binding.adContainer;
                AppUtils.hide(adContainer);
                return Unit.INSTANCE;
            }
        }
    }
}
