/*
 * Drives one of two lists, chosen by the constructor used. Mode 0, built with a Context, shows
 * hidden apps, each with an icon, a name and two click targets. Mode 1, built with no arguments,
 * shows icon shapes with a tick on the selected one. Each callback switches on mode to inflate the
 * layout, bind a row or count the shared items list. Selection in mode 1 is done by
 * SelectActionCallback, which reads items, listener, onPositionSelected and onLabelSelected from
 * this adapter and then calls notifyDataSetChanged.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.ui.ClickActionDispatcher;
import app.ads.AppUtils;
import app.binding.GalleryItemBinding;
import app.binding.TextRowBinding;
import app.filemanager.SelectionClickListener;
import app.iconshape.IconShapeModel;
import app.inject.HiltContextWrapper;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import app.model.AppItem;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemAdapter extends RecyclerView.Adapter {
    /**
     * A Context in mode 0. SelectActionCallback casts it to IconsFragment in mode 1, so in that
     * mode it must be that fragment or null.
     */
    public Object listener;
    /**
     * AppItem entries in mode 0 and IconShapeModel entries in mode 1. Callers fill the list and
     * must notify the adapter after changing it.
     */
    public final ArrayList items;
    // 0: hidden apps list, 1: icon shape picker
    public final int mode;
    /**
     * Called with the chosen shape's label after each new selection in mode 1; null skips it.
     */
    public Function onLabelSelected;
    /**
     * SelectActionCallback casts this to Function2 and calls it with the position and label of a
     * new selection; null skips it.
     */
    public Object onPositionSelected;
    /**
     * Mode 0: the hidden-apps screen's un-hide action for a row. The row click itself (kind 28 of
     * SelectionClickListener) already un-hides through the screen's view model.
     */
    public Function1 onItemClick;

    public SelectableItemAdapter() {
        super();
        this.mode = 1;
        this.items = new ArrayList();
    }

    public SelectableItemAdapter(Context hiltContextWrapper) {
        super();
        this.mode = 0;
        this.listener = hiltContextWrapper;
        this.items = new ArrayList();
    }

    /**
     * Shows the icon view and loads the drawable through Glide, using apk_placeholder_bg both
     * while loading and if loading fails. The app_icon_bg background is set once the request has
     * been started.
     */
    public static void loadAppIcon(HiddenAppHolder holder, Drawable drawable) {
        AppCompatImageView photoView = (AppCompatImageView) holder.binding.ivImage;
        Intrinsics.checkNotNull(photoView);
        AppUtils.showView(photoView);
        RequestBuilder requestBuilder = Glide.with(photoView).load(drawable);
        int i = R.drawable.apk_placeholder_bg;
        RequestBuilder error = (RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(i)).error(i);


        error.into(photoView);

        photoView.setBackground(ContextCompat.getDrawable(photoView.getContext(), R.drawable.app_icon_bg));
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                HiddenAppHolder holder = (HiddenAppHolder) viewHolder;
                e_2.q(holder, "holder");
                GalleryItemBinding binding = holder.binding;
                // Uses holder.getAdapterPosition() instead of i, so the item comes from the
                // holder's current position.
                Object obj = this.items.get(holder.getAdapterPosition());
            
            e_2.p(obj, "get(...)");
            
            AppItem data = (AppItem) obj;
            // Any exception in this block is swallowed, which can leave a row partly bound, e.g.
            // with its icon set but no click listeners.
            try {
                Drawable drawable = data.icon;
                // Without an icon, any pending load is cancelled and the image view is cleared.
                if (drawable != null) {
                    loadAppIcon(holder, drawable);
                } else {
                    AppCompatImageView iconView = (AppCompatImageView) binding.ivImage;
                    Glide.with(iconView).clear(iconView);
                    iconView.setImageDrawable(null);
                }
                    ((TextView) binding.checkBox).setText(data.appName);
                    ((TextView) binding.rlImage).setOnClickListener(new SelectionClickListener(28, data, this, holder));

                // Above, the text field gets the app name and rlImage gets a
                // SelectionClickListener with the item, this adapter and the holder. Here the
                // btnResize layout gets a second listener through ClickActionDispatcher with this
                // adapter and the item.
                ConstraintLayout clHomeItems = (ConstraintLayout) binding.btnResize;
                e_2.p(clHomeItems, "clHomeItems");
                app.misc.AppUtils.setClickListener(clHomeItems, new ClickActionDispatcher(25, this, data));
            } catch (Exception e) {
            }
            return;
            default:
                IconButtonHolder holder2 = (IconButtonHolder) viewHolder;
                e_2.q(holder2, "holder");
                Object obj2 = this.items.get(i);
                e_2.p(obj2, "get(...)");
                IconShapeModel iconShapeModel = (IconShapeModel) obj2;
                // Both branches set the image, background, tick and label color, so a recycled row
                // never keeps another row's selected or unselected look.
                boolean z = iconShapeModel.selected;
                TextRowBinding vh = holder2.binding;
                if (z) {
                    ImageView img = (ImageView) vh.primaryView;
                    // selectedShape and unSelectedShape are drawable resource ids passed straight
                    // to setImageResource.
                    int i2 = iconShapeModel.selectedShape;
                    img.setImageResource(i2);
                        ((ImageView) vh.primaryView).setBackgroundResource(R.drawable.selected_icon_bg);
                        ImageView selectedBackground2 = (ImageView) vh.secondaryView;
                        e_2.p(selectedBackground2, "tick");
                        AppUtils.showView(selectedBackground2);
                    TextView labelTv = vh.textView;
                        labelTv.setText(iconShapeModel.label);
                        labelTv.setTextColor(ContextCompat.getColor(labelTv.getContext(), R.color.text_blue));
                } else {
                    ImageView img2 = (ImageView) vh.primaryView;
                    int i3 = iconShapeModel.unSelectedShape;
                    img2.setImageResource(i3);
                        ((ImageView) vh.primaryView).setBackgroundResource(R.drawable.unselected_icon_bg);
                        ImageView selectedBackground3 = (ImageView) vh.secondaryView;
                        e_2.p(selectedBackground3, "tick");
                        AppUtils.hideView(selectedBackground3);
                    TextView labelTv2 = vh.textView;
                        labelTv2.setText(iconShapeModel.label);
                        labelTv2.setTextColor(ContextCompat.getColor(labelTv2.getContext(), R.color.dark_grey));
                }
                // The callback stores the bind position i, so a row that moves without being bound
                // again reports its old position.
                ConstraintLayout root = vh.getConstraintLayout();
                e_2.p(root, "getRoot(...)");
                app.misc.AppUtils.setClickListener(root, new SelectActionCallback(iconShapeModel, this, i));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        switch (this.mode) {
            case 0:
                e_2.q(viewGroup, "parent");
                // Inflated detached from the parent; RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hidden_apps_item, viewGroup, false);
                ConstraintLayout root = (ConstraintLayout) inflate;
                // Lookups by id run one after another, and id always holds the latest one, so the
                // exception below names the first view that comes back null.
                int id = R.id.iv_hide_app_hid;
                    TextView checkBox = (TextView) c_2.z(id, inflate);
                if (checkBox != null) {
                    id = R.id.iv_icon_app_hid;
                    AppCompatImageView ivImage = (AppCompatImageView) c_2.z(id, inflate);
                    if (ivImage != null) {
                        id = R.id.tv_title_app_hid;
                            TextView appName = (TextView) c_2.z(id, inflate);
                        if (appName != null) {
                                // The ConstraintLayout root is passed twice: once as the binding's
                                // root and once as another of its view fields.
                                GalleryItemBinding binding = new GalleryItemBinding(root, appName, ivImage, root, checkBox, 3);
                            return new HiddenAppHolder(binding);
                        }
                    }
                }
                String idName2 = inflate.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(idName2));
            default:
                e_2.q(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon_btn, viewGroup, false);
                // The shape row follows the same pattern: image, label and tick are looked up in
                // turn, and the first missing one is named in the exception.
                int id3 = R.id.img;
                ImageView imageView = (ImageView) c_2.z(id3, inflate2);
                if (imageView != null) {
                    id3 = R.id.labelTv;
                    TextView labelTv = (TextView) c_2.z(id3, inflate2);
                    if (labelTv != null) {
                        id3 = R.id.tick;
                            ImageView tick = (ImageView) c_2.z(id3, inflate2);
                        if (tick != null) {
                                TextRowBinding binding = new TextRowBinding((ConstraintLayout) inflate2, imageView, labelTv, tick);
                            return new IconButtonHolder(binding);
                        }
                    }
                }
                String idName = inflate2.getResources().getResourceName(id3);
                    throw new NullPointerException("Missing required view with ID: ".concat(idName));

        }


    }
}
