/*
 * Forwards a button click to the cancelDialog callback, passing this dialog. Both branches run the
 * same steps, so kindId does not change the result, and the clicked view is only checked, never
 * used.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements Function1 {
    public final int kindId;
    public final Function1 cancelDialog;
    public final AlertDialog dialog;

    public CancelDialogListener(Function1 cancelDialog, AlertDialog dialog, int classId) {
        this.kindId = classId;
        this.cancelDialog = cancelDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;

        switch (kindId) {
            case 0:
                e_2.q(cancelDialog, "$cancelDialog");
                e_2.q(it, "it");
                // Intrinsics.checkNotNull throws NullPointerException when dialog is null, so the
                // callback is never given null.
                Intrinsics.checkNotNull(dialog);
                cancelDialog.invoke(dialog);
                return unit;
            default:
                e_2.q(cancelDialog, "$cancelDialog");
                e_2.q(it, "it");
                Intrinsics.checkNotNull(dialog);
                cancelDialog.invoke(dialog);
                return unit;
        }
    }
}
