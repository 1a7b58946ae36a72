package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm button of the enable-launcher and notification-access dialogs: hands true to the
 * callback, then dismisses the dialog. The action code only tells the callers apart (0 launcher
 * settings, 1 hide apps); both branches do the same.
 */
public final class NotificationButtonClickListener implements Function1<Object, Unit> {

    public final int action;
    public final Function1 onConfirm;
    public final AlertDialog dialog;

    public NotificationButtonClickListener(Function1 function1, AlertDialog alertDialog, int i) {
        this.action = i;
        this.onConfirm = function1;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                e_2.q(it, "it");
                this.onConfirm.invoke(Boolean.TRUE);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                e_2.q(it2, "it");
                this.onConfirm.invoke(Boolean.TRUE);
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
