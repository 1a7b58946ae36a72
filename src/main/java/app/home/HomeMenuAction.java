/*
 * Deferred, argument-free steps that HomeFragment runs later, mostly through observeStorageState,
 * picked by an action code fixed at construction. Several codes hand a HomeClickHandler with an ad
 * or navigation code to AppUtils.runIfActivityAlive together with the fragment. Others navigate
 * directly, release the native ad and pop back, reschedule another step, or mark the interstitial
 * ready.
 */
package app.home;

import android.os.Bundle;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.ads.AppUtils;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ads.AdManager;
import ads.AdPlacement;

public final class HomeMenuAction implements Function0 {
    /**
     * Codes 0 to 11 have their own case. Any other value, such as the 12 that HomeClickHandler
     * sends for category 5, navigates to all APKs.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuAction(HomeFragment fragment, int tmp) {
        this.action = tmp;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int tmp = this.action;
        HomeFragment fragment = this.fragment;
        // Codes map onto HomeClickHandler as 0 to 0, 1 to 1, 4 to 15, 6 to 16, 7 to 12, 8 to 14, 9
        // to 13 and 10 to 17.
        switch (tmp) {
            case 0: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 0));
                return unit;
            }
            case 1: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 1));
                return unit;
            }
            case 2: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // The flag is set before the callback runs, so anything the callback triggers,
                // such as HomeClickHandler code 0, already sees interstitialReady as true.
                fragment.getAdsRepo().interstitialReady = true;
                fragment.interstitialCallback.invoke();
                return unit;
            }
            case 3: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Schedules code 5 through another storage-state observation instead of running it
                // at once.
                fragment.observeStorageState(new HomeMenuAction(fragment, 5));
                return unit;
            }
            case 4: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 15));
                return unit;
            }
            case 5: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Releases the file-manager native ad placement first, then pops the current
                // destination off the back stack.
                AdManager.instance.releaseAd(AdPlacement.FILE_MANAGER_NATIVE_AD);
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            }
            case 6: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 16));
                return unit;
            }
            case 7: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 12));
                return unit;
            }
            case 8: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 14));
                return unit;
            }
            case 9: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 13));
                return unit;
            }
            case 10: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 17));
                return unit;
            }
            case 11: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavController navigator = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The file destination receives MediaType=Other as its only argument.
                bundle.putString("MediaType", "Other");
                navigator.navigate(R.id.action_home_to_file, bundle);
                return unit;
            }
            default: {
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_all_apk, null);
                return unit;
            }
        }
    }
}
