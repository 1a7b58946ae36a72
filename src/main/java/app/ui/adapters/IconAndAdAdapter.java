/*
 * Lists either icon drawables or ad request statistics, depending on the constructor used. The
 * no-argument constructor starts an empty icon list in mode 0; the list-taking constructor keeps
 * the given list in mode 1. Each callback switches on mode to create and bind the matching holder:
 * IconHolder for icons and AdTrackerHolder for statistics. getItemViewType is not overridden, so
 * mode alone picks the holder and one adapter shows only one kind.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import java.util.ArrayList;

import adtracker.AdTrackerHolder;
import app.binding.LinearImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class IconAndAdAdapter extends RecyclerView.Adapter {
    // 0: icon previews, 1: ad request statistics
    public final int mode;

    /**
     * Drawables in mode 0 and AdAnalyticsTracker entries in mode 1; the cast in onBindViewHolder
     * fails on any other type.
     */
    public final ArrayList items;

    public IconAndAdAdapter() {
        this.mode = 0;
        this.items = new ArrayList();
    }

    public IconAndAdAdapter(ArrayList arrayList) {
        this.mode = 1;
        // The caller's list is stored as is, so later changes to it appear once the adapter is
        // notified.
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Both modes count the same list.
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                RecyclerView.ViewHolder holder = viewHolder;
                e_2.q(holder, "holder");
                IconHolder iconViewHolder = (IconHolder) holder;
                Object obj = this.items.get(i);
            
            e_2.p(obj, "get(...)");
            
            Drawable item = (Drawable) obj;

                // The drawable is set straight on the image view, with no asynchronous loading.
                iconViewHolder.binding.imageView.setImageDrawable(item);
            break;
            default:
                RecyclerView.ViewHolder holder2 = viewHolder;
                e_2.q(holder2, "holder");
                AdTrackerHolder adTrackerHolder = (AdTrackerHolder) holder2;
                Object obj2 = this.items.get(i);
            
            e_2.p(obj2, "get(...)");
            
            AdAnalyticsTracker adAnalyticsTracker = (AdAnalyticsTracker) obj2;
                // The total request count is shown as decimal text, e.g. 12 becomes "12".
                adTrackerHolder.titleView.setText(adAnalyticsTracker.getAdsTitle());
                adTrackerHolder.countView.setText(String.valueOf(adAnalyticsTracker.getTotalRequests()));
            break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        switch (this.mode) {
            case 0:
                e_2.q(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon, viewGroup, false);
                // If the layout has no icon view, creation fails with the id's resource name in
                // the message.
                int id = R.id.imgIcon;
                        ImageView imageView = (ImageView) c_2.z(id, inflate);
                if (imageView == null) {
                    String idName = inflate.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(idName));
                }
                LinearLayout linearLayout = (LinearLayout) inflate;
                LinearImageBinding linearBinding = new LinearImageBinding(linearLayout, imageView, 1);
                return new IconHolder(linearBinding);
            default:
                e_2.q(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ad_tracker, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                // AdTrackerHolder takes the raw inflated view; no binding object is built for this
                // layout.
                return new AdTrackerHolder(inflate2);
        }
    }
}
