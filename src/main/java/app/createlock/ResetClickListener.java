/*
 * Handles clicks on the two mode buttons of the create-lock screen, chosen by kindId. The button's
 * current label decides the action. DataHolder sets tvPin to RESET once the first pattern is
 * drawn, so before that a tvPin click swaps to the keypad, and afterwards it resets the pattern
 * instead. Both branches read RESET from the activity's resources, so the comparison follows the
 * current locale and matches what DataHolder set with the same resource id. Every branch returns
 * Unit, whatever path it takes.
 */
package app.createlock;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppUtils;
import app.binding.CreateLockBinding;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements Function1 {
    public final int kindId;
    public final CreateLockBinding binding;
    public final Activity activity;
    public final CreateLockFragment fragment;

    public ResetClickListener(CreateLockBinding binding, Activity activity, CreateLockFragment fragment, int kindId) {
        this.kindId = kindId;
        this.binding = binding;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;
        // The activity is held as a Context only to reach getResources for the RESET string.
        Context activity = this.activity;

        switch (kindId) {
            case 0:
                int defaultValue = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(binding, "$this_bindViews");
                e_2.q(activity, "$activity");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");

                // If this button (tvPin) shows the RESET string, only the pattern is cleared. Any
                // other text switches the screen to the keypad and logs a different event.
                if (Intrinsics.areEqual(binding.tvPin.getText().toString(),
                        activity.getResources().getString(R.string.RESET))) {
                    fragment.resetPatternUi();
                    // The event is logged after the reset, with reset_click passed for both
                    // arguments.
                    AppUtils.logEvent("reset_click", "reset_click");
                } else {
                    AppUtils.logEvent("change_to_pin_scr_shown", "change_to_pin_scr_shown");

                    ConstraintLayout patternLay = binding.patternLay;
                    e_2.p(patternLay, "patternLay");
                    // patternLay is hidden and keyPadLay is shown, the reverse of the default
                    // branch.
                    AppUtils.hideView(patternLay);

                    ConstraintLayout keyPadLay = binding.keyPadLay;
                    e_2.p(keyPadLay, "keyPadLay");
                    AppUtils.showView(keyPadLay);
                }
                return unit;
            default:
                // Every kind other than 0 takes this branch.
                int defaultValue2 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(binding, "$this_bindViews");
                e_2.q(activity, "$activity");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");

                // Mirror of kind 0: RESET on this button (tvPattern) clears the PIN. Otherwise the
                // keypad is hidden and the pattern view is shown.
                if (Intrinsics.areEqual(binding.tvPattern.getText().toString(),
                        activity.getResources().getString(R.string.RESET))) {
                    fragment.resetPinUi();
                    AppUtils.logEvent("reset_click", "reset_click");
                } else {
                    // Unlike the switch to the keypad in kind 0, switching to the pattern logs no
                    // event.
                    ConstraintLayout keyPadLay = binding.keyPadLay;
                    e_2.p(keyPadLay, "keyPadLay");
                    AppUtils.hideView(keyPadLay);

                    ConstraintLayout patternLay = binding.patternLay;
                    e_2.p(patternLay, "patternLay");
                    AppUtils.showView(patternLay);
                }
                return unit;
        }
    }
}
