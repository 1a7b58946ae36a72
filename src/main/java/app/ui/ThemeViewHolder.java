package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRowBinding;

/**
 * Row holder for LanguageAdapter; the binding's constraint layout is the item view.
 */
public final class ThemeViewHolder
        extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final TextRowBinding binding;

    public ThemeViewHolder(LanguageAdapter multiTypeAdapter, TextRowBinding textRowBinding) {
        super(textRowBinding.getConstraintLayout());
        this.adapter = multiTypeAdapter;
        this.binding = textRowBinding;
    }
}
