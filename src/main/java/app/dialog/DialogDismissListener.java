/*
 * Click handler that dismisses its AlertDialog for every action code. Codes 3, 10, 16, 18 and 23
 * first log an analytics event. Code 3 also logs a screen name before its event. All other codes,
 * including any value outside 0 to 25, only check the View and dismiss. There is no callback, so
 * closing the dialog is the handler's whole effect besides logging.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.datepicker.e_2;

import analytics.Analytics;

import app.ads.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DialogDismissListener implements Function1<Object, Unit> {

    /**
     * Only codes 3, 10, 16, 18 and 23 behave differently from a plain dismiss; the rest of the
     * switch cases are interchangeable.
     */
    public final int action;
    public final AlertDialog dialog;

    /**
     * The dialog passed here is the one every branch dismisses, so it must not be null.
     */
    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                // The View is only checked and is not otherwise used by any branch.
                e_2.q(it, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                e_2.q(it2, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                e_2.q(it3, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                View it4 = (View) obj;
                e_2.q(it4, "it");
                // Screen is logged before the event, the same order used by the allow handler in
                // DialogActionListener case 1.
                Analytics.INSTANCE.logScreen("Dashboard");
                Analytics.INSTANCE.logEvent("storage_permission_deny");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                View it5 = (View) obj;
                e_2.q(it5, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 5:
                View it6 = (View) obj;
                e_2.q(it6, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 6:
                View it7 = (View) obj;
                e_2.q(it7, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 7:
                View it8 = (View) obj;
                e_2.q(it8, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 8:
                View it9 = (View) obj;
                e_2.q(it9, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 9:
                View it10 = (View) obj;
                e_2.q(it10, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 10:
                View it11 = (View) obj;
                e_2.q(it11, "it");
                // The same string is given as both arguments, as in every AppUtils.logEvent call
                // in this handler.
                AppUtils.logEvent("remember_cancel_click", "remember_cancel_click");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 11:
                View it12 = (View) obj;
                e_2.q(it12, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 12:
                View it13 = (View) obj;
                e_2.q(it13, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 13:
                View it14 = (View) obj;
                e_2.q(it14, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 14:
                View it15 = (View) obj;
                e_2.q(it15, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 15:
                View it16 = (View) obj;
                e_2.q(it16, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 16:
                View it17 = (View) obj;
                e_2.q(it17, "it");
                // The event is logged before dismissing, so it is recorded even if dismiss throws.
                AppUtils.logEvent("capture_cancel_click", "capture_cancel_click");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 17:
                View it18 = (View) obj;
                e_2.q(it18, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 18:
                View it19 = (View) obj;
                e_2.q(it19, "it");
                // Despite logging an allow event, this branch only dismisses and runs no further
                // action.
                AppUtils.logEvent("capture_allow_click", "capture_allow_click");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 19:
                View it20 = (View) obj;
                e_2.q(it20, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 20:
                View it21 = (View) obj;
                e_2.q(it21, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 21:
                View it22 = (View) obj;
                e_2.q(it22, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 22:
                View it23 = (View) obj;
                e_2.q(it23, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 23:
                View it24 = (View) obj;
                e_2.q(it24, "it");
                // Logged before dismissal like the other logging branches.
                AppUtils.logEvent("applock_usage_perm_deny_click", "applock_usage_perm_deny_click");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 24:
                View it25 = (View) obj;
                e_2.q(it25, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 25:
                View it26 = (View) obj;
                e_2.q(it26, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it27 = (View) obj;
                e_2.q(it27, "it");
                // Values above 25 or below 0 land here and only dismiss.
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
