/*
 * Count-style counterpart of RestoreProgressCallback: it restores one trash item picked from its
 * popup window once the dialog and its count TextView exist. The item at the captured index is
 * appended to the fragment's selectedItems. The counter is then seeded with that list's new size,
 * and the list goes to the view model's process.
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

public final class SelectionCountCallback implements Function2 {
    public final TrashFragment fragment;
    public final int index;

    public SelectionCountCallback(TrashFragment trashFragment, int i) {
        this.fragment = trashFragment;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Dialog dialog = (Dialog) obj;
        TextView textView = (TextView) obj2;
        e_2.q(this.fragment, "this$0");
        e_2.q(dialog, "dialog");
        e_2.q(textView, "tvCount");
        fragment.currentDialog = dialog;
        ArrayList selectedList = fragment.selectedItems;
        selectedList.add(fragment.getTrashAdapter().items.get(index));
        // The size is read after the add, so with nothing selected before, the counter's total is
        // 1.
        ActivityFinisher.setCountText("0/", selectedList.size(), textView);
        TrashViewModel value = (TrashViewModel) fragment.viewModelLazy.getValue();
        CountTextUpdater updater = new CountTextUpdater(false, textView, selectedList, 10);
        value.process(selectedList, new TrashOperationDone(fragment, dialog, 2), updater);
        return Unit.INSTANCE;
    }
}
