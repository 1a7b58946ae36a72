/*
 * Completion callbacks run when a long operation on the others-media screen ends. Every index
 * writes Processing as false, refreshes or resets the fragment's list state, and then dismisses
 * the dialog captured at construction. Index 0 clears the adapter's selection and checked state,
 * while every other index calls observeViewModel instead. In the shown callers, index 0 ends
 * OthersCountAction's list job, and 1 and 5 go to resetHiding. Index 2 ends deletion with a
 * percentage label, 3 deletion with a count label, and 4 launchHideJob.
 */
package app.ui.actions;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OthersDialogDismissAction implements Function0 {
    public final int index;
    public final OthersFragment fragment;
    /**
     * Captured when the operation starts rather than read from the fragment's progressDialog, so
     * replacing that field later does not change which dialog this closes.
     */
    public final Dialog dialog;

    public OthersDialogDismissAction(OthersFragment fragment, Dialog dialog, int i) {
        this.index = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OthersFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                OthersFragment this$02 = fragment;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(this$02, "this$0");
                e_2.q(dialog, "$dialog");
                // apply updates the in-memory preference at once and writes it to storage
                // asynchronously, so the flag already reads false when the dialog closes.
                this$02.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // Only index 0 resets the selection and checked state instead of reloading from
                // the view model.
                this$02.getOthersAdapter().clearSelection();
                this$02.getOthersAdapter().clearCheckedState();
                dialog.dismiss();
                return unit;
            case 1:
                OthersFragment this$03 = fragment;
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$03, "this$0");
                e_2.q(dialog, "$dialog");
                this$03.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // Indexes 1 to 5 and any other index share this body: clear the flag, re-observe,
                // then dismiss.
                this$03.observeViewModel();
                dialog.dismiss();
                return unit;
            case 2:
                OthersFragment this$04 = fragment;
                int defaultMode3 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$04, "this$0");
                e_2.q(dialog, "$dialog");
                this$04.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this$04.observeViewModel();
                dialog.dismiss();
                return unit;
            case 3:
                OthersFragment this$05 = fragment;
                int defaultMode4 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$05, "this$0");
                e_2.q(dialog, "$dialog");
                this$05.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this$05.observeViewModel();
                dialog.dismiss();
                return unit;
            case 4:
                OthersFragment this$06 = fragment;
                int defaultMode5 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$06, "this$0");
                e_2.q(dialog, "$dialog");
                this$06.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this$06.observeViewModel();
                dialog.dismiss();
                return unit;
            case 5:
                OthersFragment this$07 = fragment;
                int defaultMode6 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$07, "this$0");
                e_2.q(dialog, "$dialog");
                this$07.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this$07.observeViewModel();
                dialog.dismiss();
                return unit;
            default:
                OthersFragment this$08 = fragment;
                int defaultMode7 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$08, "this$0");
                e_2.q(dialog, "$dialog");
                this$08.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this$08.observeViewModel();
                dialog.dismiss();
                return unit;
        }
    }
}
