/*
 * Function0 actions that end an operation on the others-media screen without being given a dialog.
 * Index 0 closes whatever dialog the fragment stored in progressDialog and resets the selection.
 * Any other index clears the Processing flag and the adapter's selection, leaving any open dialog
 * alone.
 */
package app.ui.actions;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OthersDismissAction implements Function0 {
    public final int index;
    public final OthersFragment fragment;

    public OthersDismissAction(OthersFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OthersFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                OthersFragment othersFragment = fragment;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                Dialog dialog = othersFragment.progressDialog;
                // progressDialog is null when no operation has stored one; dismissal is then
                // skipped and the selection is still reset.
                if (dialog != null) {
                    dialog.dismiss();
                }
                othersFragment.resetSelection();
                return unit;
            default:
                OthersFragment this$02 = fragment;
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$02, "this$0");
                // OthersCountAction uses this branch, index 1, as the completion of its
                // single-item job.
                this$02.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this$02.getOthersAdapter().clearSelection();
                return unit;
        }
    }
}
