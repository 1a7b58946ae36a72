/*
 * Shows one hotseat row for each AppsBucket in buckets, with the app's installed icon and its
 * name. onCreateViewHolder inflates the hotseat layout and wraps its card, icon and title in a
 * WallpaperItemBinding. onBindViewHolder asks the package manager for the bucket's icon, then sets
 * the title and shows or hides it according to labelsVisible. A failure in either bind step is
 * printed and does not stop the rest of the bind.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.ads.AppUtils;
import app.binding.WallpaperItemBinding;

public final class HotseatAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder read this list directly, so code that changes it must
     * notify the adapter itself.
     */
    public final ArrayList buckets = new ArrayList();
    /**
     * Read at each bind, so rows already on screen keep their old label state until they are bound
     * again.
     */
    public boolean labelsVisible;

    @Override
    public final int getItemCount() {
        return this.buckets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppsBucket appsBucket;
        TextView textView;
        boolean z;
        HotseatHolder holder = (HotseatHolder) viewHolder;
    
            e_2.q(holder, "holder");
        WallpaperItemBinding vh = holder.binding;

        Object obj = this.buckets.get(i);
        e_2.p(obj, "get(...)");
        appsBucket = (AppsBucket) obj;

        // Any failure here, such as a package no longer installed, is logged and clears the
        // row's icon; the label is still set below.
        try {
            Drawable drawable = holder.itemView.getContext().getPackageManager().getApplicationIcon(appsBucket.getPackageName());
            AppCompatImageView hotseatIcon = vh.imageView;
            // setVisibility(0) is View.VISIBLE; the card background is also made transparent, so
            // the icon is the only thing drawn in the card.
            if (hotseatIcon != null) {
                hotseatIcon.setVisibility(0);
            }
            if (hotseatIcon != null) {
                hotseatIcon.setImageDrawable(drawable);
            }
            View mediaCardView = vh.cardView;
            if (mediaCardView != null) {
                mediaCardView.setBackgroundResource(R.color.transparent);
            }

            // Copied here and in the catch so the label step runs either way.
            z = this.labelsVisible;
        } catch (Exception e) {
            e.printStackTrace();
            if (vh.imageView != null) {
                vh.imageView.setImageDrawable(null);
            }
            z = this.labelsVisible;
        }
        textView = vh.textView;
        // A failure while setting the label is only printed, which can leave the row partly bound.
        try {
            if (z) {
                if (textView != null) {
                    AppUtils.showView(textView);
                }
            } else {
                if (textView != null) {
                    AppUtils.hideView(textView);
                }
            }

            if (textView != null) {
                textView.setText(appsBucket.getAppName());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            e_2.q(viewGroup, "parent");
        LayoutInflater hotseatIconLayout = LayoutInflater.from(viewGroup.getContext());

        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = hotseatIconLayout.inflate(R.layout.hotseat_item, viewGroup, false);
        int iconId = R.id.cv_hot_icon;
        // Views are looked up in order: card, icon, title. iconId always holds the id of the
        // latest lookup, so when one comes back null the exception below names that view.
        CardView mediaCardView = (CardView) c_2.z(iconId, inflate);
        if (mediaCardView != null) {
            iconId = R.id.iv_hot_app_icon;
            AppCompatImageView hotseatIcon = (AppCompatImageView) c_2.z(iconId, inflate);
            if (hotseatIcon != null) {
                iconId = R.id.tv_hot_app_title;
                TextView decoyTitle = (TextView) c_2.z(iconId, inflate);
                if (decoyTitle != null) {
                    WallpaperItemBinding hotseatBinding = new WallpaperItemBinding((ConstraintLayout) inflate, mediaCardView, hotseatIcon, decoyTitle, 0);
                    return new HotseatHolder(hotseatBinding);
                }
            }
        }

        // Reached only when a lookup fails; getResourceName turns the id into its resource name
        // for the message.
        String idName = inflate.getResources().getResourceName(iconId);
                    throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
