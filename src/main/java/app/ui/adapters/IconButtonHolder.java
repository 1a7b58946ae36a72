/*
 * Keeps a TextRowBinding for the icon-shape picker rows and uses its ConstraintLayout root as the
 * row view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRowBinding;

public final class IconButtonHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public IconButtonHolder(TextRowBinding binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }
}
