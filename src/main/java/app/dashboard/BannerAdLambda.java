/*
 * Decides what goes into the dashboard's ad container when invoked with a String: hide it, load a
 * refreshing home banner, or load a non-refreshing one. The two flags are captured at construction
 * and tested in that order, so adsRemoved wins over refreshAdsEnabled. Each loadBanner call is
 * tied to the fragment's view lifecycle owner. It also gets a DashboardActionCallback and an
 * AdContainerHideLambda bound to the same binding. Case 0 and the default case do the same work
 * and differ only in the callback case numbers they pass on and the name used when checking the
 * binding.
 */
package app.dashboard;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.google.android.material.datepicker.e_2;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import app.binding.DashboardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLambda implements Function1 {
    /**
     * 0 selects the first branch; any other value selects the default branch, which passes
     * DashboardActionCallback 14 and 15 and AdContainerHideLambda 2 and 3 instead of 7, 8, 0 and
     * 1.
     */
    public final int caseId;
    /**
     * Boxed and possibly null; Intrinsics.areEqual(null, true) is false, so a null here is treated
     * like false and a banner is requested.
     */
    public final Boolean adsRemoved;
    public final DashboardBinding binding;
    /**
     * Also nullable; null or false picks HOME_BANNER_NO_REFRESH_AD, and only true picks
     * HOME_BANNER_REFRESH_AD.
     */
    public final Boolean refreshAdsEnabled;
    public final DashboardFragment fragment;

    public BannerAdLambda(Boolean adsRemoved, DashboardBinding binding, Boolean refreshAdsEnabled, DashboardFragment fragment, int i) {
        this.caseId = i;
        this.adsRemoved = adsRemoved;
        this.binding = binding;
        this.refreshAdsEnabled = refreshAdsEnabled;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object name) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Boolean refreshAdsEnabled = this.refreshAdsEnabled;
        Boolean adsRemoved = this.adsRemoved;
        DashboardFragment fragment = this.fragment;
        DashboardBinding binding = this.binding;
        switch (caseId) {
            case 0:
                String it = (String) name;
                int flag = DashboardFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_apply");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");
                // Checked before the refresh flag: with adsRemoved true and refreshAdsEnabled
                // true, the container is hidden and no banner load starts.
                if (Intrinsics.areEqual(adsRemoved, true)) {
                    FrameLayout adContainer = binding.adContainer;
                    e_2.p(adContainer, "adContainer");
                    AppUtils.hideView(adContainer);
                } else if (Intrinsics.areEqual(refreshAdsEnabled, true)) {
                    AdManager aDInstance = AdManager.instance;
                    // The view lifecycle owner, not the fragment itself, scopes the load to the
                    // current view; getViewLifecycleOwner throws IllegalStateException if the
                    // fragment has no view at that moment.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner(aDInstance, viewLifecycleOwner, AdPlacement.HOME_BANNER_REFRESH_AD, binding.adContainer, new DashboardActionCallback(fragment, 7), new AdContainerHideLambda(binding, 0), 224);
                } else {
                    AdManager aDInstance2 = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner(aDInstance2, viewLifecycleOwner2, AdPlacement.HOME_BANNER_NO_REFRESH_AD, binding.adContainer, new DashboardActionCallback(fragment, 8), new AdContainerHideLambda(binding, 1), 224);
                }
                return unit;
            default:
                String it2 = (String) name;
                int flag2 = DashboardFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_loadNative");
                e_2.q(fragment, "this$0");
                e_2.q(it2, "it");
                if (Intrinsics.areEqual(adsRemoved, true)) {
                    FrameLayout adContainer2 = binding.adContainer;
                    e_2.p(adContainer2, "adContainer");
                    AppUtils.hideView(adContainer2);
                } else if (Intrinsics.areEqual(refreshAdsEnabled, true)) {
                    AdManager aDInstance3 = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner(aDInstance3, viewLifecycleOwner3, AdPlacement.HOME_BANNER_REFRESH_AD, binding.adContainer, new DashboardActionCallback(fragment, 14), new AdContainerHideLambda(binding, 2), 224);
                } else {
                    AdManager aDInstance4 = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
                    AdManager.loadBanner(aDInstance4, viewLifecycleOwner4, AdPlacement.HOME_BANNER_NO_REFRESH_AD, binding.adContainer, new DashboardActionCallback(fragment, 15), new AdContainerHideLambda(binding, 3), 224);
                }
                return unit;
        }
    }
}
