/*
 * Holds a LinearImageBinding for the icon rows of IconAndAdAdapter and passes its rootView to
 * RecyclerView.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearImageBinding;

public final class IconHolder extends RecyclerView.ViewHolder {
    public final LinearImageBinding binding;

    public IconHolder(LinearImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
