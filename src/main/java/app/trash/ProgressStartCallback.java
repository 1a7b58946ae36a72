/*
 * Starts a trash restore or delete for a multi-item selection once a percentage-style progress
 * dialog is showing, and receives the dialog, its title TextView and its count TextView. Branch 0
 * gives the dialog the restoring title and shows "0%". It then runs the view model's process on
 * the captured list, which reports through CountTextUpdater and finishes through
 * TrashOperationDone variant 1. Any other variant gives the dialog the deleting title and hands
 * the list to the fragment's trashItems with true, where DialogStartCallback passes false for its
 * count-style dialog.
 */
package app.trash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.filemanager.CountTextUpdater;

import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.Unit;

public final class ProgressStartCallback implements Function3 {
    // Selects restore (0) or delete (other)
    final int variant;
    public final TrashFragment fragment;
    public final Activity activity;
    public final ArrayList selectedList;

    public ProgressStartCallback(TrashFragment trashFragment, Activity activity, ArrayList arrayList, int i) {
        this.variant = i;
        this.fragment = trashFragment;
        this.activity = activity;
        this.selectedList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.selectedList;
        // The activity is held as a Context only to look up the title strings from resources.
        Context context = this.activity;
        TrashFragment trashFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Dialog dialog = (Dialog) obj;
                TextView textView = (TextView) obj2;
                TextView textView2 = (TextView) obj3;
                e_2.q(trashFragment, "this$0");
                e_2.q(context, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(textView, "tvTitle");
                e_2.q(textView2, "tvCount");
                trashFragment.currentDialog = dialog;
                // isProcessing is raised before refreshState so the refresh sees the running
                // operation; the delete branch raises it without calling refreshState.
                trashFragment.isProcessing = true;
                trashFragment.refreshState();
                textView.setText(context.getResources().getString(R.string.restoring));
                textView2.setText("0%");
                TrashViewModel value = (TrashViewModel) trashFragment.viewModelLazy.getValue();
                // The true flag goes with the percentage text seeded just above, where
                // DialogStartCallback passes false with its "0/" counter.
                CountTextUpdater updater = new CountTextUpdater(true, textView2, arrayList, 9);
                value.process(arrayList, new TrashOperationDone(trashFragment, dialog, 1), updater);
                return unit;
            default:
                Dialog dialog2 = (Dialog) obj;
                TextView textView3 = (TextView) obj2;
                TextView textView4 = (TextView) obj3;
                e_2.q(trashFragment, "this$0");
                e_2.q(context, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog2, "dialog");
                e_2.q(textView3, "tvTitle");
                e_2.q(textView4, "tvCount");
                trashFragment.currentDialog = dialog2;
                trashFragment.isProcessing = true;
                textView3.setText(context.getResources().getString(R.string.deleting));
                textView4.setText("0%");
                trashFragment.trashItems(true, arrayList, textView4, dialog2);
                return unit;
        }
    }
}
