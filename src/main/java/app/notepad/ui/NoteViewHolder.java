/*
 * Wraps one NoteHintBinding as a RecyclerView holder, using its constraint layout as the item
 * view.
 */
package app.notepad.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteHintBinding;

public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public static final int defaultType = 0;
    public final NoteHintBinding binding;

    public NoteViewHolder(NoteHintBinding binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }
}
