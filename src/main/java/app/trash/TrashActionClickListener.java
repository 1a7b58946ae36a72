/*
 * Handles the restore and delete-forever entries of a single item's popup window, for the adapter
 * position the listener was built with. Each click logs an event and dismisses the popup first.
 * Restore stores the Processing flag as true in shared preferences, and TrashOperationDone clears
 * it on completion. It then picks a dialog style by AppUtils.isHighRefreshRate: either a
 * count-style selection dialog driving SelectionCountCallback, or a permission check that leads to
 * the percentage dialog and RestoreProgressCallback. Delete forever asks for confirmation first
 * and hands SelectActionCallback the same position.
 */
package app.trash;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import app.ads.AppUtils;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.google.android.material.datepicker.e_2;

import dialogs.TrashDialogExtensions;

import app.ui.adapters.SelectActionCallback;

public final class TrashActionClickListener implements View.OnClickListener {
    // Selects restore (0) or delete forever (other)
    final int variant;
    public final TrashFragment fragment;
    public final Activity activity;
    public final int position;
    public final PopupWindow popupWindow;

    /**
     * The position comes before the variant in the arguments; swapping them would act on the wrong
     * item or branch.
     */
    public TrashActionClickListener(PopupWindow popupWindow, TrashFragment trashFragment, Activity activity, int i, int i2) {
        this.variant = i2;
        this.popupWindow = popupWindow;
        this.fragment = trashFragment;
        this.activity = activity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        Activity activity = this.activity;
        TrashFragment trashFragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (this.variant) {
            case 0:
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(trashFragment, "this$0");
                e_2.q(activity, "$activity");
                AppUtils.logEvent("trash_restore_click", "trash_restore_click");
                popupWindow.dismiss();
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(activity)) {
                    trashFragment.getPermissionHelper();
                    TrashDialogExtensions.showSelectionDialog(activity, new SelectionCountCallback(trashFragment, i));
                    return;
                } else {
                    trashFragment.getPermissionHelper().checkPermissionThen(activity, new RestoreProgressCallback(i, activity, trashFragment));
                    return;
                }
            default:
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(trashFragment, "this$0");
                e_2.q(activity, "$activity");
                AppUtils.logEvent("trash_del_forever_click", "trash_del_forever_click");
                popupWindow.dismiss();
                trashFragment.getPermissionHelper();
                TrashDialogExtensions.confirmDelete(activity, new SelectActionCallback(i, activity, trashFragment));
                return;
        }
    }
}
