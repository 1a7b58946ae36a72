/*
 * Pairs a gallery item's GalleryItemBinding with its MediaAdapter, making the binding's root the
 * RecyclerView item view that this holder recycles.
 */
package photos.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GalleryItemBinding;
import app.gallery.MediaAdapter;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MediaAdapter adapter;
    public final GalleryItemBinding binding;

    public MediaViewHolder(MediaAdapter adapter, GalleryItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
