/*
 * One-argument callback that receives a string and, when flag1 is set, asks the fragment to load
 * the home native ad into the captured binding with all three flags. The string's content is not
 * used, and a null flag1 makes the call do nothing.
 */
package app.dashboard;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.DashboardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DashboardTextCallback implements Function1 {
    public final int variant;
    public final Boolean flag1;
    public final DashboardFragment fragment;
    public final DashboardBinding binding;
    public final Boolean flag2;
    public final Boolean flag3;

    public DashboardTextCallback(Boolean flag1, DashboardFragment fragment, DashboardBinding binding, Boolean flag2, Boolean flag3, int variant) {
        this.variant = variant;
        this.flag1 = flag1;
        this.fragment = fragment;
        this.binding = binding;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        int flag = DashboardFragment.UNUSED_FLAG;
        e_2.q(this.fragment, "this$0");
        e_2.q(this.binding, "$this_apply");
        e_2.q(it, "it");
        // Only flag1 is tested; flag2 and flag3 are passed on even when null, so loadHomeNativeAd
        // has to accept null for them.
        if (this.flag1 != null) {
            this.fragment.loadHomeNativeAd(this.binding, this.flag1, this.flag2, this.flag3);
        }

        return Unit.INSTANCE;
    }
}
