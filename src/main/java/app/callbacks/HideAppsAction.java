/*
 * Serves as the no-argument callback for the hide-apps screen, holding the fragment and its
 * NavController. All four caseId values, including the default, run the same steps: null-check
 * both references, start preloading ads through the fragment, then navigate up. The separate case
 * numbers let several call sites share this class without any difference in behaviour.
 */
package app.callbacks;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.google.android.material.datepicker.DialogUtils;

// Preloads the ads and navigates up from the hide-apps screen.
public final class HideAppsAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    /**
     * The NavController used to leave the hide-apps screen; it must belong to the fragment's
     * navigation graph for navigateUp to go back from it.
     */
    public final androidx.navigation.NavController controller;
    public final HideAppsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseNumber = this.caseId;
        androidx.navigation.NavController navController = this.controller;
        HideAppsFragment hideAppsFragment = this.fragment;
        // Every branch is identical, so the value of caseId does not change the result.
        switch (caseNumber) {
            case 0:
                int firstDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                DialogUtils.requireNonNullParam(navController, "$this_apply");
                // The ads are preloaded while the fragment is still current, before navigateUp
                // moves away from it.
                hideAppsFragment.preloadAds();
                navController.navigateUp();
                return unit;
            case 1:
                int secondDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                DialogUtils.requireNonNullParam(navController, "$this_apply");
                hideAppsFragment.preloadAds();
                navController.navigateUp();
                return unit;
            case 2:
                int thirdDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                DialogUtils.requireNonNullParam(navController, "$this_apply");
                hideAppsFragment.preloadAds();
                navController.navigateUp();
                return unit;
            default:
                int otherDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                DialogUtils.requireNonNullParam(navController, "$this_apply");
                hideAppsFragment.preloadAds();
                navController.navigateUp();
                return unit;
        }
    }

    /**
     * The constructor takes the fragment, the controller and the case number, in that order.
     */
    public HideAppsAction(HideAppsFragment hideAppsFragment, androidx.navigation.NavController navController, int caseId) {
        this.caseId = caseId;
        this.fragment = hideAppsFragment;
        this.controller = navController;
    }
}
