/*
 * Row holder for MediaAdapter whose item view is the binding's container cast to LinearLayout; it
 * keeps the binding and the adapter for use when a row is bound.
 */
package app.audio2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.LowFpsDialogBinding;
import app.gallery.MediaAdapter;

public final class AudioListHolder extends ViewHolder {
    public final LowFpsDialogBinding binding;
    public final MediaAdapter adapter;

    public AudioListHolder(MediaAdapter mediaAdapter, final LowFpsDialogBinding lowFpsDialogBinding) {
        super((LinearLayout) lowFpsDialogBinding.container);
        this.binding = lowFpsDialogBinding;
        this.adapter = mediaAdapter;
    }
}
