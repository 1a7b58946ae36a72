/*
 * Pairs a row's NoteHintBinding with the MediaAdapter that created it, so the row can be used as a
 * RecyclerView holder whose item view is the binding's root.
 */
package photos.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteHintBinding;
import app.gallery.MediaAdapter;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MediaAdapter adapter;
    public final NoteHintBinding binding;

    public FolderViewHolder(MediaAdapter adapter, NoteHintBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
