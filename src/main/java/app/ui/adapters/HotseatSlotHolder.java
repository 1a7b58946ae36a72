/*
 * Keeps a WallpaperItemBinding and hands its rootView to the base ViewHolder as the row view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WallpaperItemBinding;

public final class HotseatSlotHolder extends RecyclerView.ViewHolder {
    public final WallpaperItemBinding binding;

    public HotseatSlotHolder(WallpaperItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
