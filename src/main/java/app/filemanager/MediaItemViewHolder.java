/*
 * Holds one file-list row for the RecyclerView: it wraps the row's inflated FileItemBinding and
 * keeps a reference to its adapter.
 */
package app.filemanager;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.FileItemBinding;

public final class MediaItemViewHolder extends ViewHolder {
    public final FileListAdapter adapter;
    public final FileItemBinding binding;

    public MediaItemViewHolder(FileListAdapter fileListAdapter, FileItemBinding fileItemBinding) {
        super(fileItemBinding.root);
        this.adapter = fileListAdapter;
        this.binding = fileItemBinding;
    }
}
