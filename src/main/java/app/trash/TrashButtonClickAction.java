/*
 * Runs when a selection-toolbar button is tapped, receives the tapped View, and starts a restore
 * or delete for the captured multi-item list. Restore stores the Processing flag in shared
 * preferences. Depending on AppUtils.isHighRefreshRate, it then shows the count-style selection
 * dialog with DialogStartCallback, or runs the permission check before the percentage dialog with
 * ProgressStartCallback. Delete logs an event and asks for confirmation, with ConfirmedAction
 * carrying the activity, fragment and list.
 */
package app.trash;

import android.app.Activity;
import android.view.View;

import actions.ConfirmedAction;
import app.ads.AppUtils;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.google.android.material.datepicker.e_2;

import dialogs.TrashDialogExtensions;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class TrashButtonClickAction implements Function1 {
    // Selects restore (0) or delete (other)
    final int variant;
    public final Activity activity;
    public final TrashFragment fragment;
    public final ArrayList selectedList;

    public TrashButtonClickAction(TrashFragment trashFragment, Activity activity, ArrayList arrayList, int i) {
        this.variant = i;
        this.fragment = trashFragment;
        this.activity = activity;
        this.selectedList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TrashFragment trashFragment = this.fragment;
        ArrayList arrayList = this.selectedList;
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                View view = (View) obj;
                e_2.q(trashFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(view, "it");
                // TrashOperationDone clears this flag when processing finishes, so it stays true
                // while the operation runs.
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(activity)) {
                    trashFragment.getPermissionHelper();
                    // Variant 0 of both callbacks selects their restore branch, matching this one.
                    TrashDialogExtensions.showSelectionDialog(activity, new DialogStartCallback(trashFragment, arrayList, 0));
                } else {
                    trashFragment.getPermissionHelper().checkPermissionThen(activity, new ProgressStartCallback(trashFragment, activity, arrayList, 0));
                }
                return unit;
            default:
                View view2 = (View) obj;
                e_2.q(trashFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(view2, "it");
                AppUtils.logEvent("trash_delete_icon_click", "trash_delete_icon_click");
                trashFragment.getPermissionHelper();
                TrashDialogExtensions.confirmDelete(activity, new ConfirmedAction(4, activity, trashFragment, arrayList));
                return unit;
        }
    }
}
