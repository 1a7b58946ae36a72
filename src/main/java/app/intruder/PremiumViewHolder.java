/*
 * View holder for the premium tile, keeping the binding whose ConstraintLayout root becomes the
 * item view.
 */
package app.intruder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.SwitchableBinding;

public final class PremiumViewHolder extends ViewHolder {
    public static final int PREMIUM_VIEW_TYPE = 0;
    public final SwitchableBinding binding;

    public PremiumViewHolder(SwitchableBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;
    }
}
