/*
 * Restores a single trash item chosen from its popup window, once the percentage-style progress
 * dialog supplies its dialog, title and count views. It adds the adapter item at the captured
 * index to the fragment's own selectedItems list. It then passes that whole list to the view
 * model, so anything already in the list is processed as well.
 */
package app.trash;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.filemanager.CountTextUpdater;

import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.Unit;

public final class RestoreProgressCallback implements Function3 {
    public final TrashFragment fragment;
    public final int index;
    public final Activity activity;

    public RestoreProgressCallback(int i, Activity activity, TrashFragment trashFragment) {
        this.fragment = trashFragment;
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Dialog dialog = (Dialog) obj;
        TextView textView = (TextView) obj2;
        TextView textView2 = (TextView) obj3;
        e_2.q(this.fragment, "this$0");
        e_2.q(activity, "$activity");
        e_2.q(dialog, "dialog");
        e_2.q(textView, "tvTitle");
        e_2.q(textView2, "tvCount");
        fragment.currentDialog = dialog;
        ArrayList selectedList = fragment.selectedItems;
        selectedList.add(fragment.getTrashAdapter().items.get(index));
        textView.setText(activity.getResources().getString(R.string.restoring));
        textView2.setText("0%");
        TrashViewModel value = (TrashViewModel) fragment.viewModelLazy.getValue();
        CountTextUpdater updater = new CountTextUpdater(true, textView2, selectedList, 10);
        // TrashOperationDone variant 2 only clears the stored Processing flag, resets the checks
        // and dismisses the dialog. It leaves isProcessing alone, which this path does not set
        // either.
        value.process(selectedList, new TrashOperationDone(fragment, dialog, 2), updater);
        return Unit.INSTANCE;
    }
}
