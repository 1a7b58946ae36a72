package app.callbacks;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentHideAppsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A hide-apps banner failed to load (kind 0 the refreshing banner, 1 the other): the native ad is
 * loaded in its place, as remotely configured, unless its flag is missing.
 */
public final class HideAppsBannerCallback implements Function1 {
    public final Boolean nativeLoadAgain;
    public final HideAppsFragment fragment;
    public final FragmentHideAppsBinding binding;
    public final Boolean bannerLoadAgain;
    public final Boolean bannerShow;
    public final int kind;

    public HideAppsBannerCallback(Boolean nativeLoadAgain, HideAppsFragment fragment, FragmentHideAppsBinding binding,
            Boolean bannerLoadAgain, Boolean bannerShow, int kind) {
        this.nativeLoadAgain = nativeLoadAgain;
        this.fragment = fragment;
        this.binding = binding;
        this.bannerLoadAgain = bannerLoadAgain;
        this.bannerShow = bannerShow;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (nativeLoadAgain != null) {
            fragment.loadNativeAd(binding, nativeLoadAgain, bannerLoadAgain, bannerShow);
        }
        return Unit.INSTANCE;
    }
}
