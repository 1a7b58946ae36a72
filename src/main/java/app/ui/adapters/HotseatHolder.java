/*
 * Holds a WallpaperItemBinding for HotseatAdapter rows and passes its rootView to RecyclerView.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WallpaperItemBinding;

public final class HotseatHolder extends RecyclerView.ViewHolder {
    public final WallpaperItemBinding binding;

    public HotseatHolder(WallpaperItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
