/*
 * Zero-argument callback for SkipSecurityFragment. On each invocation it schedules
 * SkipSecurityClickHandler case 3 through AppUtils.runIfActivityAlive.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ads.AppUtils;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment;
import com.google.android.material.datepicker.e_2;

public final class SkipSecurityLambda implements Function0 {
    public final SkipSecurityFragment skipSecurityFragment;
    public final int caseId;

    public SkipSecurityLambda(SkipSecurityFragment skipSecurityFragment, int caseId) {
        this.caseId = caseId;
        this.skipSecurityFragment = skipSecurityFragment;
    }

    @Override
    public final Object invoke() {
        SkipSecurityFragment skipSecurityFragment = this.skipSecurityFragment;
        // caseId 0, 1 and every other value run the identical call, so the number passed to the
        // constructor does not change what happens.
        switch (caseId) {
            case 0: {
                e_2.q(skipSecurityFragment, "this$0");
                // A new handler is built on each invocation rather than reused, and the fragment
                // reference is null-checked first.
                AppUtils.runIfActivityAlive(skipSecurityFragment, new SkipSecurityClickHandler(skipSecurityFragment, 3));
                return Unit.INSTANCE;
            }
            case 1: {
                e_2.q(skipSecurityFragment, "this$0");
                AppUtils.runIfActivityAlive(skipSecurityFragment, new SkipSecurityClickHandler(skipSecurityFragment, 3));
                return Unit.INSTANCE;
            }
            default: {
                e_2.q(skipSecurityFragment, "this$0");
                AppUtils.runIfActivityAlive(skipSecurityFragment, new SkipSecurityClickHandler(skipSecurityFragment, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
