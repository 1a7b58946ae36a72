package photos.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableBinding;
import app.gallery.MediaAdapter2;

/**
 * Row holder for the selected-media strip (MediaAdapter2 view type 4), keeping the adapter that
 * created it and the inflated binding for use when binding and clicking.
 */
public final class SelectedMediaViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public final MediaAdapter2 adapter;
    public final SwitchableBinding binding;

    public SelectedMediaViewHolder(MediaAdapter2 adapter, SwitchableBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
