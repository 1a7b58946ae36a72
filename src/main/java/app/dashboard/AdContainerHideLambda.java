/*
 * Hides the dashboard's ad container when invoked with a String, whatever case number it was built
 * with. BannerAdLambda creates one per banner request and hands it to AdManager.loadBanner as the
 * last callback. Its first case uses case numbers 0 and 1, and its other case uses 2 and 3. The
 * case number only changes which name string goes with the binding check. Every branch reads
 * binding.adContainer, passes it to AppUtils.hideView and returns Unit.
 */
package app.dashboard;

import android.widget.FrameLayout;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.binding.DashboardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdContainerHideLambda implements Function1 {
    /**
     * Selects a switch branch; values other than 0, 1 and 2 fall to the default branch, which does
     * the same hiding as the others.
     */
    public final int caseId;
    public final DashboardBinding binding;

    public AdContainerHideLambda(DashboardBinding binding2, int i) {
        this.caseId = i;
        this.binding = binding2;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseId2 = this.caseId;
        DashboardBinding binding2 = this.binding;
        switch (caseId2) {
            case 0:
                String it = (String) value;
                int flag = DashboardFragment.UNUSED_FLAG;
                e_2.q(binding2, "$this_apply");
                e_2.q(it, "it");
                FrameLayout adContainer = binding2.adContainer;
                e_2.p(adContainer, "adContainer");
                AppUtils.hideView(adContainer);
                return unit;
            case 1:
                String it2 = (String) value;
                int flag2 = DashboardFragment.UNUSED_FLAG;
                e_2.q(binding2, "$this_apply");
                e_2.q(it2, "it");
                FrameLayout adContainer2 = binding2.adContainer;
                e_2.p(adContainer2, "adContainer");
                AppUtils.hideView(adContainer2);
                return unit;
            case 2:
                String it3 = (String) value;
                int flag3 = DashboardFragment.UNUSED_FLAG;
                e_2.q(binding2, "$this_loadNative");
                e_2.q(it3, "it");
                FrameLayout adContainer3 = binding2.adContainer;
                e_2.p(adContainer3, "adContainer");
                AppUtils.hideView(adContainer3);
                return unit;
            default:
                String it4 = (String) value;
                int flag4 = DashboardFragment.UNUSED_FLAG;
                e_2.q(binding2, "$this_loadNative");
                e_2.q(it4, "it");
                FrameLayout adContainer4 = binding2.adContainer;
                e_2.p(adContainer4, "adContainer");
                AppUtils.hideView(adContainer4);
                return unit;
        }
    }
}
