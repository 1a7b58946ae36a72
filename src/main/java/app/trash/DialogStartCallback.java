/*
 * Starts a trash restore or delete for a multi-item selection once a count-style progress dialog
 * is showing, and receives that dialog and its count TextView. The constructor's last argument
 * picks the branch. Branch 0 records the dialog on the fragment, marks the fragment as processing
 * and seeds the counter. It then hands the captured list to the view model's process, with a
 * CountTextUpdater for progress and TrashOperationDone variant 1 to finish. Any other value does
 * the same setup and passes the work to the fragment's trashItems.
 */
package app.trash;

import android.app.Dialog;
import android.widget.TextView;

import app.filemanager.CountTextUpdater;

import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.google.android.material.datepicker.e_2;

import helpers.ActivityFinisher;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

public final class DialogStartCallback implements Function2 {
    // Selects restore (0) or delete (other)
    final int variant;
    public final TrashFragment fragment;
    public final ArrayList selectedList;

    public DialogStartCallback(TrashFragment trashFragment, ArrayList arrayList, int i) {
        this.variant = i;
        this.fragment = trashFragment;
        this.selectedList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.selectedList;
        TrashFragment trashFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Dialog dialog = (Dialog) obj;
                TextView textView = (TextView) obj2;
                e_2.q(trashFragment, "this$0");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(textView, "tvCount");
                trashFragment.currentDialog = dialog;
                // The flag is raised before refreshState so the refreshed fragment state already
                // reflects the running operation; the delete branch raises it without refreshing.
                trashFragment.isProcessing = true;
                trashFragment.refreshState();
                // The total is read from the fragment's selectedItems, not from the captured list.
                ActivityFinisher.setCountText("0/", trashFragment.selectedItems.size(), textView);
                TrashViewModel value = (TrashViewModel) trashFragment.viewModelLazy.getValue();
                // The false flag goes with the "0/" counter seeded above, while
                // ProgressStartCallback passes true with its "0%" text.
                CountTextUpdater updater = new CountTextUpdater(false, textView, arrayList, 9);
                value.process(arrayList, new TrashOperationDone(trashFragment, dialog, 1), updater);
                return unit;
            default:
                Dialog dialog2 = (Dialog) obj;
                TextView textView2 = (TextView) obj2;
                e_2.q(trashFragment, "this$0");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog2, "dialog");
                e_2.q(textView2, "tvCount");
                trashFragment.currentDialog = dialog2;
                trashFragment.isProcessing = true;
                ActivityFinisher.setCountText("0/", trashFragment.selectedItems.size(), textView2);
                trashFragment.trashItems(false, arrayList, textView2, dialog2);
                return unit;
        }
    }
}
