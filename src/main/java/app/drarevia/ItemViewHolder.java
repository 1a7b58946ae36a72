/*
 * RecyclerView holder for a file item. It keeps the item binding and the MediaAdapter it was
 * created with.
 */
package app.drarevia;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.FileItemBinding;
import app.gallery.MediaAdapter;

public final class ItemViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FileItemBinding binding;
    public final MediaAdapter parent;

    public ItemViewHolder(MediaAdapter adapter, FileItemBinding binding) {
        // The binding's root view becomes the holder's itemView.
        super(binding.root);
        this.parent = adapter;
        this.binding = binding;
    }
}
