/*
 * Builds and controls a cancelable BottomSheetDialog held in the dialog field. createDialog must
 * run first, because show and dismiss do nothing while dialog is null.
 */
package actions;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.calculatorphotovault.secretcalculator.apphider.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDialogHelper {
    public static SheetDialogHelper instance;
    public BottomSheetDialog dialog;

    /**
     * Builds the dialog on the activity with the SheetDialog style, sets dialogView as its content
     * when one is given, and attaches a BottomSheetShowListener. With a null activity nothing is
     * built and null is returned.
     */
    public static SheetDialogHelper createDialog(SheetDialogHelper sheetHelper, LinearLayout dialogView, Activity activity) {
        SheetDialogHelper result;
        if (activity != null) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);

            sheetHelper.dialog = bottomSheetDialog;
            bottomSheetDialog.requestWindowFeature(1);
            if (dialogView != null) {
                BottomSheetDialog contentDialog = sheetHelper.dialog;
                if (contentDialog != null) {
                    contentDialog.setContentView(dialogView);
                }
            }
            BottomSheetDialog bottomSheetDialog2 = sheetHelper.dialog;
            if (bottomSheetDialog2 != null) {
                bottomSheetDialog2.setCancelable(true);
            }
            Dialog dialog2 = sheetHelper.dialog;
            if (dialog2 != null) {
                dialog2.setOnShowListener(new BottomSheetShowListener());
            }
            result = instance;
        } else {
            result = null;
        }
        return result;
    }

    public final void show() {
        Dialog dialog2 = this.dialog;
        // A dialog that is already showing is skipped, so repeated calls do not show it twice.
        if (dialog2 == null || dialog2.isShowing()) {
            return;
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    /**
     * Dismisses only a dialog that is showing. An IllegalArgumentException from dismissing, such
     * as when the window is no longer attached, is ignored so the caller keeps running.
     */
    public final void dismiss() {
        try {
            BottomSheetDialog d;
            BottomSheetDialog bottomSheetDialog = this.dialog;
            if (bottomSheetDialog != null) {
                if (bottomSheetDialog.isShowing()) {
                    d = this.dialog;
                    if (d == null) {
                        return;
                    }
                    d.dismiss();
                    return;
                }
                return;
            }
        } catch (IllegalArgumentException unused) {
        }
    }
}
