/*
 * Holds one list row: the row's binding, whose root view becomes the holder's item view, and the
 * HiddenFilesAdapter the row was created for.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HideMediaListItemBinding;
import app.gallery.HiddenFilesAdapter;

public final class FileItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final HideMediaListItemBinding item;
    public final HiddenFilesAdapter this$0;

    public FileItemViewHolder(HiddenFilesAdapter adapter, HideMediaListItemBinding item) {
        super(item.root);
        this.this$0 = adapter;
        this.item = item;
    }
}
