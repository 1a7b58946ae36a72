/*
 * Implements a one-argument callback that acts on a single intruder screen binding, with its
 * behaviour picked by the branch number fixed at construction. Branch 0 takes a clicked View and
 * flips the ad switch. Any other branch takes a String and hides the ad container. Every branch
 * returns Unit.
 */
package app.intruder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import app.ads.AppUtils;
import app.binding.IntruderBinding;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AdToggleHandler implements Function1 {
    public final int branch;
    public final IntruderBinding binding;

    public AdToggleHandler(IntruderBinding intruderBinding, int branch) {
        this.branch = branch;
        this.binding = intruderBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        IntruderBinding intruderBinding = this.binding;
        switch (branch) {
            case 0: {
                View view = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderBinding, "$this_bindViews");
                e_2.q(view, "it");
                Switch adSwitch = intruderBinding.adSwitch;
                adSwitch.setChecked(!adSwitch.isChecked());
                return unit;
            }
            // IntruderClickHandler passes branch 1 as the callback for a native ad load, so this
            // path removes the ad area when that load calls back; the String's content is never
            // read.
            default: {
                String str = (String) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderBinding, "$this_apply");
                e_2.q(str, "it");
                FrameLayout frameLayout = intruderBinding.adContainer;
                e_2.p(frameLayout, "adContainer");
                AppUtils.hideView(frameLayout);
                return unit;
            }
        }
    }
}
