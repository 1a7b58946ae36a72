/*
 * Posts one of the hide-apps callbacks, used for example with a Handler, by turning its own caseId
 * into a HideAppsCallback case. The mapping is 0 to 3, 1 to 5, 2 to 4, and any other value to 7.
 * Each callback is handed to AppUtils.runIfActivityAlive together with the fragment, so that
 * helper decides whether the callback runs.
 */
package app.callbacks;

import app.ads.AppUtils;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.google.android.material.datepicker.DialogUtils;

// Posts the matching hide-apps callback while the fragment's activity is still alive.
public final class HideAppsRunnable implements Runnable {
    /**
     * Selects which HideAppsCallback case number run() passes on; it is not itself a
     * HideAppsCallback case number.
     */
    public final int caseId;
    public final HideAppsFragment fragment;

    public HideAppsRunnable(HideAppsFragment hideAppsFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = hideAppsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseNumber = this.caseId;
        HideAppsFragment hideAppsFragment = this.fragment;
        switch (caseNumber) {
            case 0:
                int firstDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                // Case 0 passes callback case 3. The cases are not in order: case 1 passes 5 and
                // case 2 passes 4.
                AppUtils.runIfActivityAlive(hideAppsFragment, new HideAppsCallback(hideAppsFragment, 3));
                return;
            case 1:
                int secondDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                AppUtils.runIfActivityAlive(hideAppsFragment, new HideAppsCallback(hideAppsFragment, 5));
                return;
            case 2:
                int thirdDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                AppUtils.runIfActivityAlive(hideAppsFragment, new HideAppsCallback(hideAppsFragment, 4));
                return;
            default:
                int otherDefault = HideAppsFragment.DEFAULT_VALUE;
                DialogUtils.requireNonNullParam(hideAppsFragment, "this$0");
                // Every case number other than 0, 1 and 2 passes callback case 7.
                AppUtils.runIfActivityAlive(hideAppsFragment, new HideAppsCallback(hideAppsFragment, 7));
                return;
        }
    }
}
