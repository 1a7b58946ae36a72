/*
 * RecyclerView holder whose root is the binding's constraint layout; it keeps the owning
 * HiddenFilesAdapter and that binding in final fields.
 */
package app.audioplayer;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.NoteHintBinding;

public final class AudioViewHolder extends ViewHolder {
    public final HiddenFilesAdapter adapter;
    public final NoteHintBinding binding;

    public AudioViewHolder(HiddenFilesAdapter adapter, NoteHintBinding binding) {
        super(binding.getConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }

    public static final int viewType = 0;
}
