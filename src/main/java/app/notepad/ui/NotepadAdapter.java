/*
 * Shows notes in a RecyclerView list and tracks which ones are checked for multi-selection. The
 * checked state lives on each NotepadModel in the current list, while selectedNotes and
 * selectedRId record the selection the adapter keeps. onBindViewHolder draws each row from those
 * values, and selectAll and clearSelection change them and redraw every row. Rows reach back into
 * the adapter through NotepadViewHolder. Click, long-click and checkbox listeners are reattached
 * on every bind, each given the adapter, the row binding and the bound note.
 */
package app.notepad.ui;

import com.calculatorphotovault.secretcalculator.apphider.R;

public final class NotepadAdapter extends androidx.recyclerview.widget.ListAdapter {
    public android.content.Context context;
    /**
     * When true, rows show their checkbox; when false, the checkbox is made invisible.
     */
    public boolean selectionMode;
    public kotlin.jvm.functions.Function0 callback;
    /**
     * In this code only selectAll fills it: it clears the list first and then adds every note when
     * checking all.
     */
    public java.util.ArrayList selectedNotes;
    public actions.ListCallback showHideButtonInterface;
    /**
     * Compared with each note's getRId while binding in selection mode; selectAll resets it to 0.
     */
    public int selectedRId;

    public NotepadAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Empties selectedNotes and resets selectedRId first, so afterwards the list holds either
     * every current note or none. Each model's checked flag is set to match, the resulting list
     * goes to the show/hide callback (empty when unchecking), and the whole list is redrawn. With
     * three notes and checked true, all three end up checked and selectedNotes has size 3.
     */
    public final void selectAll(boolean checked) {
        java.util.ArrayList arrayList = this.selectedNotes;
        arrayList.clear();
        this.selectedRId = 0;
        java.util.List differ = getCurrentList();
        if (checked) {
            int size = differ.size();
            for (int i = 0; i < size; i++) {
                ((com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) differ.get(i)).setChecked(true);
                arrayList.add(differ.get(i));
            }
        } else {
            int size2 = differ.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) differ.get(i2)).setChecked(false);
            }
        }
        // This throws if the callback was never set, so showHideButtonInterface must be assigned
        // before selectAll runs.
        getShowHideButtonInterface().onListReady(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Only clears the checked flags. selectedNotes, selectedRId and the show/hide callback are
     * left as they are.
     */
    public final void clearSelection() {
        java.util.List differ = getCurrentList();
        int size = differ.size();
        for (int i = 0; i < size; i++) {
            ((com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) differ.get(i)).setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the callback. If it is still null, the method ends with throw null, which raises a
     * NullPointerException if the preceding call returns.
     */
    public final actions.ListCallback getShowHideButtonInterface() {
        actions.ListCallback listCallback = this.showHideButtonInterface;
        if (listCallback != null) {
            return listCallback;
        }
        com.google.android.material.datepicker.e_2.T("showHideButtonInterface");
        throw null;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        app.notepad.ui.NotepadViewHolder notepadViewHolder = (app.notepad.ui.NotepadViewHolder) viewHolder;
        com.google.android.material.datepicker.e_2.q(notepadViewHolder, "holder");
        // Looks the note up by the holder's current adapter position rather than by the position
        // argument.
        java.lang.Object item = getItem(notepadViewHolder.getAdapterPosition());
        com.google.android.material.datepicker.e_2.p(item, "getItem(...)");
        com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel notepadModel = (com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) item;
        app.notepad.ui.NotepadAdapter notepadAdapter = notepadViewHolder.adapter;
        app.binding.NoteHintBinding noteHintBinding = notepadViewHolder.binding;
        if (notepadAdapter.selectionMode) {
            android.widget.CheckBox checkBox = (android.widget.CheckBox) noteHintBinding.button;
            com.google.android.material.datepicker.e_2.p(checkBox, "checkBox");
            app.ads.AppUtils.showView(checkBox);
            // In selection mode, the note whose id equals selectedRId is forced to checked here,
            // so binding itself can change model state.
            if (notepadModel.getRId() == notepadAdapter.selectedRId) {
                notepadModel.setChecked(true);
            }
        } else {
            android.widget.CheckBox checkBox2 = (android.widget.CheckBox) noteHintBinding.button;
            com.google.android.material.datepicker.e_2.p(checkBox2, "checkBox");
            app.ads.AppUtils.makeInvisible(checkBox2);
        }
        ((androidx.appcompat.widget.AppCompatTextView) noteHintBinding.tvTitle).setText(notepadModel.getNotesName());
        ((androidx.appcompat.widget.AppCompatTextView) noteHintBinding.imageView).setText(notepadModel.getNotesDescription());
        // The binding's field names do not match their content. tvTitle gets the note name,
        // imageView is a text view that receives the description, and tvText receives the date
        // below.
        android.widget.TextView dateView = (androidx.appcompat.widget.AppCompatTextView) noteHintBinding.tvText;
        long notesModifiedDate = notepadModel.getNotesModifiedDate();
        java.util.Date date = new java.util.Date(notesModifiedDate);
        // Formats the stored modified time, in milliseconds, with the same day, full English
        // month, year and 12-hour AM/PM pattern the editor uses.
        java.lang.String format = new java.text.SimpleDateFormat("dd MMMM yyyy - hh:mm a", java.util.Locale.ENGLISH).format(date);
        com.google.android.material.datepicker.e_2.p(format, "format(...)");
        dateView.setText(format);
        android.widget.CheckBox checkBox3 = (android.widget.CheckBox) noteHintBinding.button;
        // The checkbox and the row background (cbShowAgain) both follow the model's checked flag,
        // so a redraw after any flag change updates both.
        checkBox3.setChecked(notepadModel.isChecked());
        if (checkBox3.isChecked()) {
            checkBox3.setBackgroundResource(R.drawable.checkbox_selected_list);
            ((androidx.constraintlayout.widget.ConstraintLayout) noteHintBinding.cbShowAgain).setBackgroundResource(R.drawable.notes_bg_selected);
        } else {
            checkBox3.setBackgroundResource(R.drawable.toolbar_checkbox);
            ((androidx.constraintlayout.widget.ConstraintLayout) noteHintBinding.cbShowAgain).setBackgroundResource(R.drawable.notes_bg);
        }
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = noteHintBinding.getConstraintLayout();
        com.google.android.material.datepicker.e_2.p(constraintLayout, "getRoot(...)");
        // The listeners capture the note from this bind, so a recycled holder always acts on the
        // note it last displayed.
        app.ads.AppUtils.setOnClickAction(constraintLayout, new app.ui.actions.ViewActionHandler(13, noteHintBinding, notepadModel, notepadAdapter));
        noteHintBinding.getConstraintLayout().setOnLongClickListener(new app.gallery.ItemLongClickListener(noteHintBinding, notepadAdapter, notepadModel, 7));
        checkBox3.setOnClickListener(new com.android.hilt.calculatorlock.launcher.base.popup.PopupMenuClickListener(1, noteHintBinding, notepadAdapter, notepadModel));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        com.google.android.material.datepicker.e_2.q(viewGroup, "parent");
        // Each row inflates a fresh NoteHintBinding into the parent and keeps a reference to this
        // adapter.
        return new app.notepad.ui.NotepadViewHolder(this, app.binding.NoteHintBinding.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
