/*
 * View holder for one intruder photo, keeping the inflated binding and the adapter that created
 * it, which the bind code reads for selection mode and selectedPath.
 */
package app.intruder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.VideoItemBinding;

public final class IntruderPhotoViewHolder extends ViewHolder {
    public static final int PHOTO_VIEW_TYPE = 0;
    public final IntruderGalleryAdapter adapter;
    public final VideoItemBinding binding;

    public IntruderPhotoViewHolder(IntruderGalleryAdapter adapter, VideoItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
