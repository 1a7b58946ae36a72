/*
 * Handles a click on an AlertDialog button. invoke receives the clicked View, and the action code
 * fixed at construction decides whether analytics is logged and in which order the stored
 * Function0 runs and the dialog is dismissed. Most codes run the callback and then dismiss. Codes
 * 3 and 7 dismiss first. Code 10 is the only one that accepts a null callback. The two
 * constructors differ only in parameter order.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.datepicker.e_2;

import analytics.Analytics;

import app.ads.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DialogActionListener implements Function1<Object, Unit> {

    /**
     * Codes 0 to 13 have their own cases; any other value, including a negative one, falls to
     * default, which behaves like code 0.
     */
    public final int action;
    public final Function0 onConfirm;
    public final AlertDialog dialog;

    /**
     * Same fields as the later constructor, with the callback given first.
     */
    public DialogActionListener(Function0 function0, AlertDialog alertDialog, int i) {
        this.action = i;
        this.onConfirm = function0;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it, "it");
                // If the callback throws, dismiss is skipped and the dialog stays open.
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it2, "it");
                // Case 1 logs the screen before the event, and both are logged before the callback
                // runs.
                Analytics.INSTANCE.logScreen("Dashboard");
                Analytics.INSTANCE.logEvent("storage_permission_allow");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it3, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                View it4 = (View) obj;
                e_2.q(this.onConfirm, "$onPremium");
                e_2.q(it4, "it");
                // Dismissing first means the dialog is closed even if the callback then throws.
                this.dialog.dismiss();
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 4:
                View it5 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it5, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 5:
                View it6 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it6, "it");
                // The same string is passed as both arguments.
                AppUtils.logEvent("remember_got_it_click", "remember_got_it_click");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 6:
                View it7 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it7, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 7:
                View it8 = (View) obj;
                e_2.q(this.onConfirm, "$exitApp");
                e_2.q(it8, "it");
                // As in case 3, the dialog is dismissed before the callback runs.
                this.dialog.dismiss();
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 8:
                View it9 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it9, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 9:
                View it10 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it10, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 10:
                // Only this case checks the callback for null; with null, the click just dismisses
                // the dialog.
                e_2.q((View) obj, "it");
                Function0 function0 = this.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 11:
                View it11 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it11, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 12:
                View it12 = (View) obj;
                e_2.q(this.onConfirm, "$cancelDialog");
                e_2.q(it12, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 13:
                View it13 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it13, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                // Reached for codes outside 0 to 13 and identical to case 0.
                View it14 = (View) obj;
                e_2.q(this.onConfirm, "$todo");
                e_2.q(it14, "it");
                this.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order is dialog, callback, code; both constructors set all three fields.
     */
    public DialogActionListener(AlertDialog alertDialog, Function0 function0, int i) {
        this.action = i;
        this.dialog = alertDialog;
        this.onConfirm = function0;
    }
}
