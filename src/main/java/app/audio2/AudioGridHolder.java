/*
 * Row holder for MediaAdapter that keeps the row's LowFpsDialogBinding and the owning adapter, so
 * bind code can reach both the views and the adapter through one object.
 */
package app.audio2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.LowFpsDialogBinding;
import app.gallery.MediaAdapter;

public final class AudioGridHolder extends ViewHolder {

    public final LowFpsDialogBinding binding;
    public final MediaAdapter adapter;
    public static final int DEFAULT_VIEW_TYPE = 0;

    public AudioGridHolder(MediaAdapter mediaAdapter, final LowFpsDialogBinding lowFpsDialogBinding) {
        super(lowFpsDialogBinding.asConstraintLayout());
        this.binding = lowFpsDialogBinding;
        this.adapter = mediaAdapter;
    }

}
