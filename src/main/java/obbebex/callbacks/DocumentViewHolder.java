/*
 * RecyclerView row holder whose item view is the binding's constraint root; it keeps the binding
 * and the owning HiddenFilesAdapter for use while binding rows.
 */
package obbebex.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.audioplayer.HiddenFilesAdapter;
import app.binding.NotificationAppBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAppBinding binding;
    public final HiddenFilesAdapter listener;
    /**
     * View type code 0 for this holder.
     */
    public static final int VIEW_TYPE = 0;

    public DocumentViewHolder(HiddenFilesAdapter adapter, NotificationAppBinding binding) {
        super(binding.getConstraintRoot());
        this.listener = adapter;
        this.binding = binding;
    }
}
