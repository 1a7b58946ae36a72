package app.drarevia;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoItemBinding;
import app.gallery.MediaAdapter;

/**
 * Video list row holder of MediaAdapter (videos screen in list layout). The binding's root view
 * becomes this holder's itemView, and the owning adapter is kept beside the binding.
 */
public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final VideoItemBinding binding;

    public VideoItemHolder(MediaAdapter adapter, VideoItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
