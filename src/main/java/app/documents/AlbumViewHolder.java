/*
 * Holds one row of MediaAdapter2's list: the FileItemBinding whose root becomes the row view, plus
 * the owning adapter; VIEW_TYPE is always 0.
 */
package app.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;
import app.gallery.MediaAdapter2;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final FileItemBinding item;
   public final MediaAdapter2 root;

   static {
      VIEW_TYPE = 0;
   }

   public AlbumViewHolder(MediaAdapter2 adapter, FileItemBinding binding) {
      super(binding.root);
      this.root = adapter;
      this.item = binding;
   }
}
