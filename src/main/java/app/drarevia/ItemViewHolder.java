package app.drarevia;

import androidx.recyclerview.widget.c2_2;

import app.binding.FileItemBinding;
import app.gallery.MediaAdapter;

/**
 * Holds one file row's binding and the adapter that created it. VIEW_TYPE 0 identifies this row
 * kind.
 */
public final class ItemViewHolder extends c2_2 {
    public static final int VIEW_TYPE = 0;
    public final FileItemBinding binding;
    public final MediaAdapter parent;

    public ItemViewHolder(MediaAdapter adapter, FileItemBinding binding) {
        super(binding.root);
        this.parent = adapter;
        this.binding = binding;
    }
}
