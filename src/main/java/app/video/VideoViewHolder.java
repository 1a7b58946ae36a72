package app.video;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.audioplayer.HiddenFilesAdapter;
import app.binding.VideoItemBinding;

/**
 * Video row holder of HiddenFilesAdapter (view type 2). The binding's root view becomes this
 * holder's itemView.
 */
public final class VideoViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final HiddenFilesAdapter adapter;
    public final VideoItemBinding binding;

    public VideoViewHolder(HiddenFilesAdapter adapter, VideoItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
