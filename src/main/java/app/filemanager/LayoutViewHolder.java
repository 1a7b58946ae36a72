/*
 * Row holder for HideNotificationsAdapter that keeps the SwitchableBinding and the adapter,
 * passing the binding's container to RecyclerView.ViewHolder as the item view.
 */
package app.filemanager;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final SwitchableBinding binding;

    public final HideNotificationsAdapter adapter;

    public LayoutViewHolder(HideNotificationsAdapter adapter, SwitchableBinding binding) {
        super(layoutOf(binding));
        this.binding = binding;
        this.adapter = adapter;
    }

    // Every binding variant has a RelativeLayout as its root.
    private static RelativeLayout layoutOf(SwitchableBinding binding) {
        RelativeLayout layout;
        // Both branches cast the same container, so kind does not change the result.
        switch(binding.kind) {
            case 1:
                layout = (RelativeLayout)binding.container;
                break;
            default:
                layout = (RelativeLayout)binding.container;
        }

        return layout;
    }
}
