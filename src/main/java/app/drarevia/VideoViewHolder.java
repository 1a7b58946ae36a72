package app.drarevia;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;
import app.gallery.MediaAdapter2;

/**
 * Album row holder for MediaAdapter2's video albums. The binding's root view becomes this holder's
 * itemView.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public final FileItemBinding binding;
    public final MediaAdapter2 adapter;

    public VideoViewHolder(MediaAdapter2 adapter, FileItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
