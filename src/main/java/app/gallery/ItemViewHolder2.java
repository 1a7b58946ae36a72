/*
 * Wraps a FileItemBinding and the MediaAdapter2 that owns it, so binding code can reach both; the
 * binding's root becomes this holder's item view.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
	public static final int defaultViewType = 0;
	public final FileItemBinding binding2;
	public final MediaAdapter2 adapter2;

	public ItemViewHolder2(
			final MediaAdapter2 adapter2,
			final FileItemBinding binding2) {
		super(binding2.root);
		this.adapter2=adapter2;
		this.binding2=binding2;
	}
}
