/*
 * Keeps a GalleryItemBinding and gives its ConstraintLayout root to the base ViewHolder as the row
 * view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GalleryItemBinding;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    public final GalleryItemBinding binding;

    public ItemBindingHolder(GalleryItemBinding binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }
}
