/*
 * Runs a no-argument action against a CalculatorActivity, and the kind fixed at construction picks
 * the branch. Kinds 0, 2 and 4 first store the "ConsentDone" flag as true in the activity's shared
 * preferences, then mark the ads repository as displayed. Kinds 1 and 3, and any other value
 * through the default branch, only mark the ads repository as displayed. Every branch returns
 * Unit.INSTANCE, the value a Kotlin Function0 of Unit type yields.
 */
package app.ui;

import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CalculatorActivityAction implements Function0 {
    /**
     * Branch selector read on each invoke; it never changes after construction, so one instance
     * always repeats the same effect.
     */
    public final int kind;
    public final CalculatorActivity activity;

    public CalculatorActivityAction(CalculatorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:

                int i = CalculatorActivity.NO_FLAGS;
                final CalculatorActivity this$0 = this.activity;
                e_2.q(this$0, "this$0");
                SharedPreferences.Editor edit = this$0.getSharedPreferences().edit();
                edit.putBoolean("ConsentDone", true);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after already sees true.
                edit.apply();
                this$0.getAdsRepo().setDisplayed(true);
                return unit;

            case 1:
                int i2 = CalculatorActivity.NO_FLAGS;
                CalculatorActivity this$02 = this.activity;
                e_2.q(this$02, "this$0");
                // Same end state for the ads repository as kind 0, but the stored consent flag is
                // left untouched.
                this$02.getAdsRepo().setDisplayed(true);
                return unit;

            case 2:
                int i3 = CalculatorActivity.NO_FLAGS;
                CalculatorActivity this$03 = this.activity;
                e_2.q(this$03, "this$0");
                SharedPreferences.Editor edit2 = this$03.getSharedPreferences().edit();
                edit2.putBoolean("ConsentDone", true);
                edit2.apply();
                this$03.getAdsRepo().setDisplayed(true);
                return unit;


            case 3:


                int i4 = CalculatorActivity.NO_FLAGS;
                CalculatorActivity this$04 = this.activity;
                e_2.q(this$04, "this$0");
                this$04.getAdsRepo().setDisplayed(true);
                return unit;

            case 4: {

                int i5 = CalculatorActivity.NO_FLAGS;
                CalculatorActivity this$05 = this.activity;
                e_2.q(this$05, "this$0");
                SharedPreferences.Editor edit3 = this$05.getSharedPreferences().edit();
                edit3.putBoolean("ConsentDone", true);
                edit3.apply();
                this$05.getAdsRepo().setDisplayed(true);
                return unit;
            }
            default:
                int i6 = CalculatorActivity.NO_FLAGS;
                CalculatorActivity this$06 = this.activity;
                e_2.q(this$06, "this$0");
                this$06.getAdsRepo().setDisplayed(true);
                return unit;

        }


    }
}
