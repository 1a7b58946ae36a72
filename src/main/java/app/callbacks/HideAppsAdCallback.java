/*
 * Kotlin Function1 that decides, after an earlier ad step, whether the hide-apps screen gets a
 * banner at all. Its argument is ignored. Two Boolean flags from the creator choose the path. If
 * isAdDisabled is TRUE, the ad container is hidden. If isAdLoadAgain is TRUE, the refreshing
 * banner placement is loaded. Otherwise the non-refreshing banner placement is loaded. Each load
 * passes a HideAppsActions and an AdContainerHider as callbacks. The two switch branches run the
 * same logic and differ only in the ids they give those callbacks.
 */
package app.callbacks;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;

import ads.AdManager;
import ads.AdPlacement;
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentHideAppsBinding;
import app.ads.AppUtils;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the creator's flags, the binding whose adContainer is hidden or filled, and the fragment
 * whose view lifecycle owns the banner load.
 */
public final class HideAppsAdCallback implements Function1 {
    public final int caseId;
    /**
     * Nullable, and only Boolean.TRUE counts. Both null and FALSE fall through to a banner load.
     */
    public final Boolean isAdDisabled;
    public final FragmentHideAppsBinding binding;
    /**
     * Like isAdDisabled, null counts as not TRUE, so a missing value picks the non-refreshing
     * placement.
     */
    public final Boolean isAdLoadAgain;
    public final HideAppsFragment fragment;

    /**
     * The parameter order differs from the field order: disabled flag, binding, reload flag,
     * fragment, then id.
     */
    public HideAppsAdCallback(Boolean bool, FragmentHideAppsBinding mainScreenBinding, Boolean bool2, HideAppsFragment hideAppsFragment, int i) {
        caseId = i;
        isAdDisabled = bool;
        binding = mainScreenBinding;
        isAdLoadAgain = bool2;
        fragment = hideAppsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Either hides the ad container or falls back to loading a banner
        switch (caseId) {
            // For caseId 0, the callback ids are HideAppsActions 10 or 11 and AdContainerHider 0
            // or 1.
            case 0:
                ViewGroup adContainer = binding.adContainer;
                // isAdDisabled is checked first, so TRUE hides the container even when
                // isAdLoadAgain is also TRUE.
                if (Intrinsics.areEqual(isAdDisabled, Boolean.TRUE)) {
                    FrameLayout container = (FrameLayout) adContainer;
                    AppUtils.hideView(container);
                } else if (Intrinsics.areEqual(isAdLoadAgain, Boolean.TRUE)) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The banner load is bound to the fragment's view lifecycle owner. The same
                    // trailing 224 appears on every loadBanner$default call in these callbacks.
                    AdManager.loadBanner$default(AdManager.INSTANCE, viewLifecycleOwner,
                            AdPlacement.HIDE_APPS_BANNER_REFRESH_AD,
                            (FrameLayout) adContainer,
                            new HideAppsActions(fragment, 10),
                            new AdContainerHider(binding, 0), 224);
                } else {
                    LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                    AdManager.loadBanner$default(AdManager.INSTANCE, viewLifecycleOwner2,
                            AdPlacement.HIDE_APPS_BANNER_NO_REFRESH_AD,
                            (FrameLayout) adContainer,
                            new HideAppsActions(fragment, 11),
                            new AdContainerHider(binding, 1), 224);
                }

                return Unit.INSTANCE;
            // Any caseId other than 0 lands here. It repeats case 0 with callback ids 14 or 15 and
            // AdContainerHider 2 or 3.
            default:
                ViewGroup adContainer2 = binding.adContainer;
                if (Intrinsics.areEqual(isAdDisabled, Boolean.TRUE)) {
                    FrameLayout container2 = (FrameLayout) adContainer2;
                    AppUtils.hideView(container2);
                } else if (Intrinsics.areEqual(isAdLoadAgain, Boolean.TRUE)) {
                    LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                    AdManager.loadBanner$default(AdManager.INSTANCE, viewLifecycleOwner3,
                            AdPlacement.HIDE_APPS_BANNER_REFRESH_AD,
                            (FrameLayout) adContainer2,
                            new HideAppsActions(fragment, 14),
                            new AdContainerHider(binding, 2), 224);
                } else {
                    LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                    AdManager.loadBanner$default(AdManager.INSTANCE, viewLifecycleOwner4,
                            AdPlacement.HIDE_APPS_BANNER_NO_REFRESH_AD,
                            (FrameLayout) adContainer2,
                            new HideAppsActions(fragment, 15),
                            new AdContainerHider(binding, 3), 224);
                }

                return Unit.INSTANCE;
        }
    }
}
