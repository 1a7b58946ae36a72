/*
 * View holder for file items that keeps the adapter and the binding, uses the binding's root as
 * its item view, and exposes a constant view type of 0.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final MediaAdapter adapter;
    public final FileItemBinding binding;

    public MediaItemViewHolder(MediaAdapter adapter, FileItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    static {
        VIEW_TYPE = 0;
    }
}
