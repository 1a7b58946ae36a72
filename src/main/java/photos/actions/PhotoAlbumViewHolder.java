/*
 * Pairs a FileItemBinding with the MediaAdapter2 that shows albums. The holder's item view is
 * taken from the binding's root field rather than a getter.
 */
package photos.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;
import app.gallery.MediaAdapter2;

public final class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MediaAdapter2 albumAdapter;
    public final FileItemBinding binding;

    public PhotoAlbumViewHolder(MediaAdapter2 albumAdapter, FileItemBinding binding) {
        super(binding.root);
        this.albumAdapter = albumAdapter;
        this.binding = binding;
    }
}
