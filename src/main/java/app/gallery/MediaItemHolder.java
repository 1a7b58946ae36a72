/*
 * View holder that keeps the adapter and the item binding, and uses the binding's root view as its
 * item view.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final ItemBinding binding;

    public MediaItemHolder(MediaAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
