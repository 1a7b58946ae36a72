/*
 * Runs a no-argument action for a LanguageFragment. Each of the four branches does the same thing
 * whatever the kind: it hands a UiActionDispatcher built with code 6 for this fragment to
 * AppUtils.runIfActivityAlive and returns Unit.INSTANCE. The kind passed to the constructor
 * therefore has no effect on behaviour.
 */
package app.ui;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LanguageFragmentAction implements Function0 {
    /**
     * Stored and switched on, but every value leads to the same call, including those above 2 that
     * reach the default branch.
     */
    public final int kind;
    public final LanguageFragment fragment;

    public LanguageFragmentAction(LanguageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int i = LanguageFragment.DEFAULT_FLAGS;
                LanguageFragment this$0 = this.fragment;
                e_2.q(this$0, "this$0");
                // A fresh dispatcher is built on each invoke, so no state carries between calls.
                AppUtils.runIfActivityAlive(this$0, new UiActionDispatcher(this$0, 6));
                return unit;

            case 1:
                int i2 = LanguageFragment.DEFAULT_FLAGS;
                LanguageFragment this$02 = this.fragment;
                e_2.q(this$02, "this$0");
                AppUtils.runIfActivityAlive(this$02, new UiActionDispatcher(this$02, 6));
                return unit;

            case 2:
                int i3 = LanguageFragment.DEFAULT_FLAGS;
                LanguageFragment this$03 = this.fragment;
                e_2.q(this$03, "this$0");
                AppUtils.runIfActivityAlive(this$03, new UiActionDispatcher(this$03, 6));
                return unit;


            default:

                int i4 = LanguageFragment.DEFAULT_FLAGS;
                LanguageFragment this$04 = this.fragment;
                e_2.q(this$04, "this$0");
                AppUtils.runIfActivityAlive(this$04, new UiActionDispatcher(this$04, 6));
                return unit;
        }
    }
}
