/*
 * Holds one gallery grid row's binding and its owning HiddenFilesAdapter, using the binding's
 * ConstraintLayout as the row's item view.
 */
package app.gallery.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.audioplayer.HiddenFilesAdapter;
import app.binding.GalleryItemBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final GalleryItemBinding binding;
    public final HiddenFilesAdapter owner;

    public MediaViewHolder(HiddenFilesAdapter adapter, GalleryItemBinding binding) {
        super(binding.getConstraintLayout());
        this.owner = adapter;
        this.binding = binding;
    }
}
