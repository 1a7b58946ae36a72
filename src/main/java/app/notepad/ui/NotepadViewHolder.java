/*
 * Holds one note row: the inflated NoteHintBinding, whose root layout becomes the item view, and
 * the NotepadAdapter that created it. The adapter's bind code reads selection state through that
 * reference.
 */
package app.notepad.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NotepadViewHolder extends ViewHolder {
    public static final int defaultViewType;
    public final app.notepad.ui.NotepadAdapter adapter;
    public final app.binding.NoteHintBinding binding;

    static {
        defaultViewType = 0;
    }

    public NotepadViewHolder(app.notepad.ui.NotepadAdapter notepadAdapter, app.binding.NoteHintBinding noteHintBinding) {
        super(noteHintBinding.getConstraintLayout());
        this.adapter = notepadAdapter;
        this.binding = noteHintBinding;
    }
}
