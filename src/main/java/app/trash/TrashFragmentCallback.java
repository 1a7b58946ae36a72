/*
 * Zero-argument callback for the trash screen whose type picks the action: type 0 hands a
 * TrashFragmentHandler of type 1 (the conditional native ad load) to AppUtils.withActivity, type 1
 * hands over one of type 0 (the remote-config countdown), and any other type marks the native ad
 * as requested and runs setAdShowTime.
 */
package app.trash;

import app.ads.AppUtils;

import kotlin.Unit;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;

import kotlin.jvm.functions.Function0;

public final class TrashFragmentCallback implements Function0 {
    public final TrashFragment fragment;
    public final int type;

    public TrashFragmentCallback(TrashFragment trashFragment, int i) {
        this.type = i;
        this.fragment = trashFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TrashFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                AppUtils.withActivity(fragment, new TrashFragmentHandler(fragment, 1));
                return unit;
            }
            case 1: {
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                AppUtils.withActivity(fragment, new TrashFragmentHandler(fragment, 0));
                return unit;
            }
            default: {
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                // The flag is set before setAdShowTime runs, and TrashFragmentHandler type 1 loads
                // the ad only while it is true.
                fragment.getViewModel().nativeAdRequested = true;
                fragment.setAdShowTime.invoke();
                return unit;
            }
        }
    }
}
