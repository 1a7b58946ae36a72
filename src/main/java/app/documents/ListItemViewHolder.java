/*
 * Holds one MediaAdapter row built from a NoteHintBinding, whose constraint layout becomes the row
 * view. VIEW_TYPE, which MediaClickListener reads, is always 0.
 */
package app.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteHintBinding;
import app.gallery.MediaAdapter;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final NoteHintBinding item;
   public final MediaAdapter owner;

   static {
      VIEW_TYPE = 0;
   }

   public ListItemViewHolder(MediaAdapter adapter, NoteHintBinding binding) {
      super(binding.getConstraintLayout());
      this.owner = adapter;
      this.item = binding;
   }
}
