/*
 * Zero-argument callback bound to one IntruderFragment, its behaviour picked by the action code
 * fixed at construction. invoke() switches on that code: 0 dismisses the fragment's dialog if one
 * exists and clears its selection, 1 navigates to the premium screen, 2 and 3 both release the
 * intruder native ad and pop the back stack, and any other value launches the camera permission
 * request. Every branch returns Unit.
 */
package app.intruder;

import android.app.Dialog;

import ads.AdManager;
import ads.AdPlacement;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.jvm.functions.Function0;

public final class IntruderClickAction implements Function0 {
    /**
     * Values outside 0 to 3 all fall through to the camera-permission branch.
     */
    public final int action;
    public final IntruderFragment fragment;

    public IntruderClickAction(IntruderFragment intruderFragment, int i) {
        this.action = i;
        this.fragment = intruderFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.action;
        IntruderFragment intruderFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = IntruderFragment.initMarker;
                com.google.android.material.datepicker.e_2.q(intruderFragment, "this$0");
                // The dialog may be absent, so dismissal is guarded; clearSelection() runs either
                // way.
                Dialog dialog = intruderFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                intruderFragment.clearSelection();
                return unit;
            case 1:
                int i3 = IntruderFragment.initMarker;
                com.google.android.material.datepicker.e_2.q(intruderFragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(intruderFragment).navigate(R.id.action_intruder_to_premium, null);
                return unit;
            case 2:
                int i4 = IntruderFragment.initMarker;
                com.google.android.material.datepicker.e_2.q(intruderFragment, "this$0");
                // The ad placement is released before popBackStack, so it is freed as the screen
                // is left.
                AdManager.instance.releaseAd(AdPlacement.INTRUDER_NATIVE_AD);
                androidx.navigation.fragment.NavHostFragment.findNavController(intruderFragment).popBackStack();
                return unit;
            case 3:
                int i5 = IntruderFragment.initMarker;
                com.google.android.material.datepicker.e_2.q(intruderFragment, "this$0");
                AdManager.instance.releaseAd(AdPlacement.INTRUDER_NATIVE_AD);
                androidx.navigation.fragment.NavHostFragment.findNavController(intruderFragment).popBackStack();
                return unit;
            default:
                int i6 = IntruderFragment.initMarker;
                com.google.android.material.datepicker.e_2.q(intruderFragment, "this$0");
                // Hands the permission string to the fragment's launcher; the outcome goes to the
                // callback the launcher was registered with.
                intruderFragment.activityResultLauncher.launch("android.permission.CAMERA");
                return unit;
        }
    }
}
