/*
 * Row holder for MediaAdapter2 whose item view is the FileItemBinding root; it keeps the binding
 * and the adapter for use when a row is bound.
 */
package app.audio2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.FileItemBinding;
import app.gallery.MediaAdapter2;

public final class VideoGridHolder extends ViewHolder {
    public final FileItemBinding binding;
    public final MediaAdapter2 adapter;
    public static final int DEFAULT_VIEW_TYPE = 0;

    public VideoGridHolder(MediaAdapter2 adapter2, FileItemBinding itemViewBinding) {
        super(itemViewBinding.root);
        this.binding = itemViewBinding;
        this.adapter = adapter2;
    }
}
