package app.filemanager;

import androidx.recyclerview.widget.c2_2;

import app.binding.FileItemBinding;

/**
 * Keeps one file row's binding and its adapter. The binding's root view goes to the superclass.
 */
public final class MediaItemViewHolder extends c2_2 {
    public final FileListAdapter adapter;
    public final FileItemBinding binding;

    public MediaItemViewHolder(FileListAdapter fileListAdapter, FileItemBinding fileItemBinding) {
        super(fileItemBinding.root);
        this.adapter = fileListAdapter;
        this.binding = fileItemBinding;
    }
}
