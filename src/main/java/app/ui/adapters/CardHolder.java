/*
 * Holds a NoteHintBinding for list rows and gives the base ViewHolder the binding's root, cast to
 * CardView, as the row view.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteHintBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final NoteHintBinding binding;

    public CardHolder(NoteHintBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
