/*
 * Handles taps in a trash row, keeping the checkbox, the model's checked flag,
 * adapter.selectedItems and the selection listener in step. Type 0 sits on the row root and
 * toggles the checkbox itself, but only while the checkbox is visible. Any other type sits on the
 * checkbox, whose checked state has already flipped when the click arrives, so it only copies that
 * state into the model and the list. Either way the listener then gets the updated list.
 */
package app.trash;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import actions.ListCallback;

import app.binding.ContentBinding;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;

public final class TrashItemClickListener implements View.OnClickListener {
    /**
     * 0 for the row root, any other value for the checkbox, as chosen in onBindViewHolder.
     */
    public final int type;
    public final ContentBinding binding;
    public final TrashAdapter adapter;
    /**
     * The row's item at bind time; a rebind attaches a new listener that holds the new item.
     */
    public final HideMediaModelDB model;

    public TrashItemClickListener(ContentBinding contentBinding, TrashAdapter trashAdapter, HideMediaModelDB hideMediaModelDB, int i) {
        this.type = i;
        this.binding = contentBinding;
        this.adapter = trashAdapter;
        this.model = hideMediaModelDB;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ContentBinding contentBinding = this.binding;
        TrashAdapter trashAdapter = this.adapter;
        HideMediaModelDB hideMediaModelDB = this.model;
        switch (i) {
            case 0:
                com.google.android.material.datepicker.e_2.q(contentBinding, "$this_with");
                com.google.android.material.datepicker.e_2.q(trashAdapter, "this$0");
                com.google.android.material.datepicker.e_2.q(hideMediaModelDB, "$model");
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) contentBinding.selector;
                com.google.android.material.datepicker.e_2.p(appCompatCheckBox, "checkBox");
                // 0 is View.VISIBLE, so a tap while the checkbox is invisible or gone does nothing
                // here.
                if (appCompatCheckBox.getVisibility() == 0) {
                    // Ticked becomes unticked: background, checkbox and model flag are reset and
                    // the item is removed from selectedItems; the else branch does the reverse and
                    // appends it.
                    if (appCompatCheckBox.isChecked()) {
                        appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                        appCompatCheckBox.setChecked(false);
                        hideMediaModelDB.setChecked(false);
                        ArrayList selectedItems = trashAdapter.selectedItems;
                        selectedItems.remove(hideMediaModelDB);
                        // The listener gets the adapter's own list; without a listener the click
                        // ends in an exception after the state above has already changed.
                        ListCallback listener = trashAdapter.selectionListener;
                        if (listener != null) {
                            listener.onListReady(selectedItems);
                        } else {
                            com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
                            throw null;
                        }
                    } else {
                        appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                        appCompatCheckBox.setChecked(true);
                        hideMediaModelDB.setChecked(true);
                        ArrayList selectedItems = trashAdapter.selectedItems;
                        selectedItems.add(hideMediaModelDB);
                        ListCallback listener = trashAdapter.selectionListener;
                        if (listener != null) {
                            listener.onListReady(selectedItems);
                        } else {
                            com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
                            throw null;
                        }
                    }
                }
                return;
            default:
                com.google.android.material.datepicker.e_2.q(contentBinding, "$this_with");
                com.google.android.material.datepicker.e_2.q(trashAdapter, "this$0");
                com.google.android.material.datepicker.e_2.q(hideMediaModelDB, "$model");
                // A checkbox click has already flipped isChecked by the time onClick runs, so the
                // new value is read and applied; view here is the checkbox itself, whose
                // background is updated.
                if (((AppCompatCheckBox) contentBinding.selector).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hideMediaModelDB.setChecked(true);
                    ArrayList selectedItems = trashAdapter.selectedItems;
                    selectedItems.add(hideMediaModelDB);
                    ListCallback listener = trashAdapter.selectionListener;
                    if (listener != null) {
                        listener.onListReady(selectedItems);
                    } else {
                        com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
                        throw null;
                    }
                } else {
                    view.setBackgroundResource(R.drawable.toolbar_checkbox);
                    hideMediaModelDB.setChecked(false);
                    ArrayList selectedItems = trashAdapter.selectedItems;
                    selectedItems.remove(hideMediaModelDB);
                    ListCallback listener = trashAdapter.selectionListener;
                    if (listener != null) {
                        listener.onListReady(selectedItems);
                    } else {
                        com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
                        throw null;
                    }
                }
                return;
        }
    }
}
