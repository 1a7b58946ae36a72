/*
 * Handles taps in a file-list row in two modes, chosen by which constructor built the listener. A
 * row tap on a directory with a positive count reports the folder name to the adapter and opens
 * its path. A row tap on an empty directory does nothing. A row tap on a file flips its checkbox.
 * A tap on the checkbox itself reads the state the checkbox has already switched to. In both modes
 * the model's checked flag, the checkbox background and the adapter's selectedItems list are
 * updated together, and the whole list is then passed to the adapter's show/hide button listener.
 */
package app.filemanager;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;

import app.binding.FileItemBinding;
import app.ui.LazyValueSupplier;
import actions.ListCallback;
import com.google.android.material.datepicker.e_2;

// kind 0: whole item row clicked; kind 1: the checkbox itself clicked.
public final class MediaItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor: the model-first constructor gives 0, for a row tap, and the
     * binding-first one gives 1, for a checkbox tap.
     */
    public final int kind;
    public final HideMediaModel model;
    public final FileListAdapter adapter;
    public final FileItemBinding binding;

    /**
     * Row-tap listener; it needs the binding so it can change the checkbox from outside.
     */
    public MediaItemClickListener(HideMediaModel hideMediaModel, FileListAdapter fileListAdapter, FileItemBinding fileItemBinding) {
        this.kind = 0;
        this.model = hideMediaModel;
        this.adapter = fileListAdapter;
        this.binding = fileItemBinding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HideMediaModel hideMediaModel = this.model;
        FileListAdapter fileListAdapter = this.adapter;
        switch (kind) {
            case 0:
                e_2.q(hideMediaModel, "$model");
                e_2.q(fileListAdapter, "this$0");
                FileItemBinding fileItemBinding = this.binding;
                e_2.q(fileItemBinding, "$this_with");
                if (hideMediaModel.isDirectory()) {
                    // A directory with a count of zero or less swallows the tap: it is neither
                    // opened nor selected.
                    if (hideMediaModel.getCount() > 0) {
                        String fileName = hideMediaModel.getFileName();
                        fileListAdapter.onSelectionChanged.invoke(fileName);
                        fileListAdapter.openPath(hideMediaModel.getFilePath(), new LazyValueSupplier(9));
                        return;
                    }
                    return;
                }
                // In row mode the checkbox has not been touched yet, so its current state is read
                // and then inverted.
                boolean isChecked = fileItemBinding.checkBox.isChecked();
                AppCompatCheckBox appCompatCheckBox = fileItemBinding.checkBox;
                if (!isChecked) {
                    appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                    appCompatCheckBox.setChecked(true);
                    hideMediaModel.setChecked(true);
                    ArrayList arrayList = fileListAdapter.selectedItems;
                    // selectedItems is an ArrayList that allows duplicates, so the checkbox state
                    // is what keeps each model from being added twice; remove drops only the first
                    // equal entry.
                    arrayList.add(hideMediaModel);
                    ListCallback listener = fileListAdapter.showHideButtonListener;
                    // If no listener has been set, this branch ends in a throw instead of
                    // returning.
                    if (listener != null) {
                        listener.onListReady(arrayList);
                        return;
                    } else {
                        e_2.T("showHideButtonInterface");
                        throw null;
                    }
                }
                appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                appCompatCheckBox.setChecked(false);
                hideMediaModel.setChecked(false);
                ArrayList arrayList2 = fileListAdapter.selectedItems;
                arrayList2.remove(hideMediaModel);
                ListCallback listener2 = fileListAdapter.showHideButtonListener;
                if (listener2 != null) {
                    listener2.onListReady(arrayList2);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            default:
                FileItemBinding fileItemBinding2 = this.binding;
                e_2.q(fileItemBinding2, "$this_with");
                e_2.q(fileListAdapter, "this$0");
                e_2.q(hideMediaModel, "$model");
                // A checkbox toggles itself before its click listener runs, so checked here means
                // the item has just been selected.
                boolean isChecked2 = fileItemBinding2.checkBox.isChecked();
                if (isChecked2) {
                    // In this mode view is the checkbox itself, so the background is set on the
                    // clicked view rather than through the binding.
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hideMediaModel.setChecked(true);
                    ArrayList arrayList3 = fileListAdapter.selectedItems;
                    arrayList3.add(hideMediaModel);
                    ListCallback listener3 = fileListAdapter.showHideButtonListener;
                    if (listener3 != null) {
                        listener3.onListReady(arrayList3);
                        return;
                    } else {
                        e_2.T("showHideButtonInterface");
                        throw null;
                    }
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                hideMediaModel.setChecked(false);
                ArrayList arrayList4 = fileListAdapter.selectedItems;
                arrayList4.remove(hideMediaModel);
                ListCallback listener4 = fileListAdapter.showHideButtonListener;
                if (listener4 != null) {
                    listener4.onListReady(arrayList4);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
        }
    }

    /**
     * Checkbox-tap listener; the parameter order is reversed from the row constructor only to tell
     * the two apart.
     */
    public MediaItemClickListener(FileItemBinding fileItemBinding, FileListAdapter fileListAdapter, HideMediaModel hideMediaModel) {
        this.kind = 1;
        this.binding = fileItemBinding;
        this.adapter = fileListAdapter;
        this.model = hideMediaModel;
    }
}
