/*
 * Picks one of three outcomes for the fragment's ad container each time it is invoked, and ignores
 * the argument. When ads are hidden it hides the container. Otherwise it asks AdManager for a
 * banner in the refresh or no-refresh placement. The fragment and its view binding are captured at
 * construction: the fragment supplies the view lifecycle owner and a FragmentAction, and the
 * binding supplies the container and an AdContainerCallback. The kind only decides which kind
 * numbers those two callbacks get, and both branches follow the same path.
 */
package app.melvotix;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;

import ads.AdManager;
import ads.AdPlacement;

import app.ads.AppUtils;

import app.binding.FragmentMelvoTixBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Hides the ad container or loads the refreshing or non-refreshing banner
public final class AdBannerLoader implements Function1 {
    /**
     * 0 gives FragmentAction kinds 5/6 and AdContainerCallback kinds 0/1. Any other value gives
     * 12/13 and 2/3. Every one of those callback kinds behaves the same in the shown code.
     */
    public final int kind;
    public final FragmentMelvoTixBinding binding;
    /**
     * Boxed and may be null. Only Boolean.TRUE counts, so null behaves like false.
     */
    public final Boolean adsHidden;
    public final MelvoTixFragment fragment;
    /**
     * Also boxed; null selects the no-refresh placement.
     */
    public final Boolean adRefreshEnabled;

    /**
     * The parameter order (adsHidden, binding, adRefreshEnabled, fragment, kind) differs from the
     * field order, so callers must match it.
     */
    public AdBannerLoader(Boolean bool, FragmentMelvoTixBinding fragmentMelvoTixBinding, Boolean bool2, MelvoTixFragment melvoTixFragment, int i) {
        this.kind = i;
        this.adsHidden = bool;
        this.binding = fragmentMelvoTixBinding;
        this.adRefreshEnabled = bool2;
        this.fragment = melvoTixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentMelvoTixBinding binding = this.binding;
        MelvoTixFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Hiding takes priority: when adsHidden is TRUE, the refresh flag is never read
                // and AdManager is not called.
                if (Boolean.TRUE.equals(this.adsHidden)) {
                    FrameLayout adContainer = binding.adContainer;
                    AppUtils.hide(adContainer);
                } else if (Boolean.TRUE.equals(this.adRefreshEnabled)) {
                    // The banner is tied to the view lifecycle rather than the fragment's.
                    // getViewLifecycleOwner throws if the view does not exist, so this must run
                    // while it does.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The FragmentAction passed here sets AdsRepo's nativeRefreshEnabled to false.
                    AdManager.loadBannerAd(AdManager.INSTANCE, viewLifecycleOwner, AdPlacement.VIDEO_BANNER_REFRESH_AD, binding.adContainer, new FragmentAction(fragment, 5), new AdContainerCallback(binding, 0),
                            224);
                } else {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AdManager.loadBannerAd(AdManager.INSTANCE, viewLifecycleOwner, AdPlacement.VIDEO_BANNER_NO_REFRESH_AD, binding.adContainer, new FragmentAction(fragment, 6),
                            new AdContainerCallback(binding, 1), 224);
                }
                // Unit satisfies the Function1 signature; callers get no useful result.
                return Unit.INSTANCE;
            }
            default: {
                if (Boolean.TRUE.equals(this.adsHidden)) {
                    FrameLayout adContainer = binding.adContainer;
                    AppUtils.hide(adContainer);
                } else if (Boolean.TRUE.equals(this.adRefreshEnabled)) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AdManager.loadBannerAd(AdManager.INSTANCE, viewLifecycleOwner, AdPlacement.VIDEO_BANNER_REFRESH_AD, binding.adContainer, new FragmentAction(fragment, 12), new AdContainerCallback(binding, 2),
                            224);
                } else {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AdManager.loadBannerAd(AdManager.INSTANCE, viewLifecycleOwner, AdPlacement.VIDEO_BANNER_NO_REFRESH_AD, binding.adContainer, new FragmentAction(fragment, 13),
                            new AdContainerCallback(binding, 3), 224);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
