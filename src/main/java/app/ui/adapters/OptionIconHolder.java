/*
 * Keeps a TextRowBinding and hands its ConstraintLayout root to the base ViewHolder as the row
 * view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRowBinding;

public final class OptionIconHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public OptionIconHolder(TextRowBinding binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }
}
