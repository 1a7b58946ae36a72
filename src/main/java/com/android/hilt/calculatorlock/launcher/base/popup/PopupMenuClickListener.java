/*
 * A single click listener shared by three selection checkboxes, chosen by kind. The constructor
 * stores untyped arguments, and onClick casts them to the types its branch expects. Kind 1 marks
 * one note as selected or unselected and reports the selection. Kinds 2 and 3 select or clear
 * every row through the adapter. Each branch reads the checkbox's state after the click has
 * toggled it.
 */
package com.android.hilt.calculatorlock.launcher.base.popup;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.NoteHintBinding;
import app.binding.NotesBinding;
import app.binding.TrashBinding;
import app.notepad.ui.NotepadAdapter;

import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import com.google.android.material.datepicker.e_2;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Click listener chosen by kind. Kind 3 is the trash screen's select-all checkbox: binding is the
 * TrashBinding, owner the TrashFragment, payload the Activity. The adapter's selection listener
 * updates the toolbars and the count afterwards. Kind 1 is a note row's check box (NoteHintBinding,
 * NotepadAdapter, NotepadModel); kind 2 is the notes screen's select-all check box (NotesBinding,
 * NotesFragment, Activity).
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * The meaning of binding, owner and payload depends on kind. An argument of the wrong type for
     * its kind fails with a ClassCastException when clicked.
     */
    public final int kind;
    public final Object binding;
    public final Object owner;
    public final Object payload;

    /**
     * Values are stored as given, with no checks; a kind outside 1 to 3 gives a listener that does
     * nothing.
     */
    public PopupMenuClickListener(int kind, Object binding, Object owner, Object payload) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                NoteHintBinding noteHintBinding = (NoteHintBinding) this.binding;
                NotepadAdapter notepadAdapter = (NotepadAdapter) this.owner;
                NotepadModel notepadModel = (NotepadModel) this.payload;
                e_2.q(noteHintBinding, "$this_with");
                e_2.q(notepadAdapter, "this$0");
                e_2.q(notepadModel, "$model");
                // button holds the row's check box in the item_notes variant.
                if (((CheckBox) noteHintBinding.button).isChecked()) {
                    // A checked row gets the selected background, and its model is flagged and
                    // added to the adapter's selection list.
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    notepadModel.setChecked(true);
                    notepadAdapter.selectedNotes.add(notepadModel);
                } else {
                    // An unchecked row goes back to the toolbar background, and its model is
                    // unflagged and removed from the selection.
                    view.setBackgroundResource(R.drawable.toolbar_checkbox);
                    notepadModel.setChecked(false);
                    notepadAdapter.selectedNotes.remove(notepadModel);
                }
                // The updated selection is reported to the show/hide interface before the list
                // redraws, so the toolbar and the rows show the same state.
                notepadAdapter.getShowHideButtonInterface().onListReady(notepadAdapter.selectedNotes);
                notepadAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                NotesBinding notesBinding = (NotesBinding) this.binding;
                NotesFragment notesFragment = (NotesFragment) this.owner;
                e_2.q(notesBinding, "$this_apply");
                e_2.q(notesFragment, "this$0");
                AppCompatCheckBox checkBox = notesBinding.checkBox;
                // When checked, every note is selected through the adapter; the early return skips
                // the clearing branch below.
                if (checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    notesFragment.getNotesAdapter().selectAll(true);
                    return;
                }
                // When unchecked, the background of the notes screen's checkbox is reset, and
                // every note is deselected.
                checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                notesFragment.getNotesAdapter().selectAll(false);
                return;
            }
            case 3:
                TrashBinding trashBinding = (TrashBinding) this.binding;
                TrashFragment trashFragment = (TrashFragment) this.owner;
                // The state read here is the trash screen's select-all box in the binding, which
                // may differ from the clicked view.
                if (trashBinding.selectAllCheckBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    trashFragment.getTrashAdapter().setAllSelected(true);
                    return;
                }
                // When unchecked, the box's background is reset and every trash row is deselected
                // through the adapter.
                trashBinding.selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                trashFragment.getTrashAdapter().setAllSelected(false);
                return;
            // Any other kind is ignored.
            default:
                return;
        }
    }
}
