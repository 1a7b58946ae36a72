/*
 * Holds one MediaAdapter row built from an ItemBinding, whose root becomes the row view, plus the
 * owning adapter; VIEW_TYPE is always 0.
 */
package app.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import app.gallery.MediaAdapter;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final ItemBinding item;
   public final MediaAdapter owner;

   static {
      VIEW_TYPE = 0;
   }

   public ItemViewHolder(MediaAdapter adapter, ItemBinding binding) {
      super(binding.root);
      this.owner = adapter;
      this.item = binding;
   }
}
