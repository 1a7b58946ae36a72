/*
 * Keeps a GalleryItemBinding for the hidden-app rows of SelectableItemAdapter and hands its
 * ConstraintLayout root to RecyclerView.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GalleryItemBinding;

public final class HiddenAppHolder extends RecyclerView.ViewHolder {
    public final GalleryItemBinding binding;

    public HiddenAppHolder(GalleryItemBinding binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }
}
