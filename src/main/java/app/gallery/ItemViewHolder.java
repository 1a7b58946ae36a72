/*
 * Row holder for HiddenFilesAdapter that keeps its row binding and owning adapter.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HideMediaListItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final HideMediaListItemBinding binding;
    public final HiddenFilesAdapter adapter;

    public ItemViewHolder(HiddenFilesAdapter hiddenFilesAdapter, HideMediaListItemBinding hideMediaListItemBinding) {
        // The binding's root becomes itemView, so the binding must be inflated before
        // construction.
        super(hideMediaListItemBinding.root);
        this.adapter = hiddenFilesAdapter;
        this.binding = hideMediaListItemBinding;
    }

}
