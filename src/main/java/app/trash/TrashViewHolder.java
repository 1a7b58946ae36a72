/*
 * Holds one trash row: it gives the binding's root view to RecyclerView.ViewHolder and keeps the
 * adapter and row binding that onBindViewHolder reads.
 */
package app.trash;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContentBinding;

public final class TrashViewHolder extends RecyclerView.ViewHolder {
    public final TrashAdapter adapter;
    public final ContentBinding binding;

    public TrashViewHolder(TrashAdapter trashAdapter, ContentBinding contentBinding) {
        super(contentBinding.root);
        this.adapter = trashAdapter;
        this.binding = contentBinding;
    }
}
