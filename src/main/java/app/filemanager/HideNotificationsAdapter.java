/*
 * Drives five kinds of RecyclerView row from one adapter class, with the kind fixed by the
 * viewType field at construction rather than by RecyclerView's per-item view type.
 * onCreateViewHolder inflates the layout for that kind and wraps its child views in a binding and
 * holder. onBindViewHolder casts that same holder and the item at the row, then fills in images,
 * text and click listeners. The items list is shared by both steps, and its elements must match
 * the kind: String for 0, Drawable for 1, AppsBucket for 2 and the default, AppItem for 3.
 */
package app.filemanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestBuilder;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.AppUtils;
import app.model.AppItem;
import app.ui.SwitchClickListener;
import app.binding.NoteHintBinding;
import app.binding.SwitchableBinding;
import app.binding.TextRowBinding;
import app.binding.WallpaperItemBinding;
import app.ui.adapters.CardHolder;
import app.ui.adapters.ClickActionListener;
import app.ui.adapters.HotseatSlotHolder;
import app.ui.adapters.IconCellHolder;
import app.ui.adapters.OptionIconHolder;
import helpers.ActivityFinisher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HideNotificationsAdapter extends RecyclerView.Adapter {
    /**
     * Typed Object, so mode 0 casts it back to Context when it colours the last row; the int
     * constructor leaves it null.
     */
    public Object context;
    /**
     * Untyped row data read by both the create and the bind step; every constructor starts it as a
     * new empty list, and positionChanged refills it in place.
     */
    public ArrayList items;
    /**
     * Selects the row kind for every row and never changes after construction, since it is final.
     */
    public final int viewType;

    /**
     * Fixes mode 0 and keeps the context that mode 0 needs to colour its last row; the list starts
     * empty.
     */
    public HideNotificationsAdapter(Context context) {
        this.viewType = 0;
        e_2.q(context, "context");
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * Every branch returns the list size, so the row count is the same in every mode and an empty
     * list shows no rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the adapter's fixed mode, not on the holder, so each cast below assumes
        // onCreateViewHolder built the holder for the same mode.
        switch (this.viewType) {
            case 0:
                LayoutViewHolder holderList = (LayoutViewHolder) holder;
                e_2.q(holderList, "holder");
                Object obj = this.items.get(holderList.getAdapterPosition());
                e_2.p(obj, "get(...)");
                String str = (String) obj;
                int adapterPosition = holderList.getPosition();
                SwitchableBinding binding = holderList.binding;
                // Row 0 shows the folder drawable and every later row the header drawable. With
                // items [Root, A, B], Root gets the folder and A and B get the header, and only B,
                // the last row, takes app_color text while Root and A are grey #8d8d8d.
                if (adapterPosition == 0) {
                    Glide.with((AppCompatImageView) binding.payload).load(R.drawable.folder).into((AppCompatImageView) binding.payload);
                } else {
                    Glide.with((AppCompatImageView) binding.payload).load(R.drawable.header).into((AppCompatImageView) binding.payload);
                }
                ((AppCompatTextView) binding.view).setText(str);
                // The size is checked again on each bind, so after positionChanged the new last
                // row gets the accent colour, and the old last row turns grey when it is rebound.
                if (holderList.getPosition() == holderList.adapter.items.size() - 1) {
                    ((AppCompatTextView) binding.view).setTextColor(ContextCompat.getColor(((Context) holderList.adapter.context), R.color.app_color));
                    return;
                } else {
                    ((AppCompatTextView) binding.view).setTextColor(Color.parseColor("#8d8d8d"));
                    return;
                }
            case 1:
                OptionIconHolder holderImg = (OptionIconHolder) holder;
                e_2.q(holderImg, "holder");
                Object asset = this.items.get(position);
                Drawable drawable = (Drawable) asset;
                TextRowBinding binding2 = holderImg.binding;
                // Only row 0 shows the import label and import icon. The else branch hides them
                // explicitly, because a recycled holder that last showed row 0 would otherwise
                // keep them visible.
                if (position == 0) {
                    Glide.with(holderImg.itemView).load(drawable).into((ShapeableImageView) binding2.primaryView);
                    TextView importPhotoLabel = binding2.textView;
                    e_2.p(importPhotoLabel, "importPhotoLabel");
                    AppUtils.showView(importPhotoLabel);
                    ImageView importPhotoImg = (ImageView) binding2.secondaryView;
                    e_2.p(importPhotoImg, "importPhotoImg");
                    AppUtils.showView(importPhotoImg);
                } else {
                    Glide.with(holderImg.itemView).load(drawable).into((ShapeableImageView) binding2.primaryView);
                    TextView importPhotoLabel2 = binding2.textView;
                    e_2.p(importPhotoLabel2, "importPhotoLabel");
                    AppUtils.hideView(importPhotoLabel2);
                    ImageView importPhotoImg2 = (ImageView) binding2.secondaryView;
                    e_2.p(importPhotoImg2, "importPhotoImg");
                    AppUtils.hideView(importPhotoImg2);
                }
                // The listener gets the position captured at bind time, this adapter and the row's
                // drawable.
                binding2.getConstraintLayout().setOnClickListener(new ClickActionListener(position, this, drawable));
                return;

            case 2:
                IconCellHolder holderAppsList = (IconCellHolder) holder;
                e_2.q(holderAppsList, "holder");
                Object obj2 = this.items.get(holderAppsList.getAdapterPosition());
                e_2.p(obj2, "get(...)");
                AppsBucket bucket = (AppsBucket) obj2;
                try {
                    Drawable drawable2 = null;
                    try {
                        // The icon is fetched from the PackageManager by package name on every
                        // bind, not stored on the bucket.
                        drawable2 = holderAppsList.itemView.getContext().getPackageManager().getApplicationIcon(bucket.getPackageName());
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // The app is still bound, just without its icon.
                    }
                    TextRowBinding binding3 = holderAppsList.binding;
                    // With no icon, the icon view shows the placeholder.
                    if (drawable2 != null) {
                        AppCompatImageView ivIconAppNotify = (AppCompatImageView) binding3.secondaryView;
                        if (ivIconAppNotify != null) {
                            AppUtils.showView(ivIconAppNotify);
                            // Placeholder and error both use apk_placeholder_bg, so a slow or
                            // failed Glide load still shows the placeholder; the app_icon_bg
                            // background is set only in this branch.
                            RequestBuilder request = (RequestBuilder) Glide.with(ivIconAppNotify).load(drawable2).placeholder(R.drawable.apk_placeholder_bg);
                            ((RequestBuilder) request.error(R.drawable.apk_placeholder_bg)).into(ivIconAppNotify);
                            ivIconAppNotify.setBackground(ContextCompat.getDrawable(ivIconAppNotify.getContext(), R.drawable.app_icon_bg));
                        }
                    } else {
                        AppCompatImageView ivIconAppNotify = (AppCompatImageView) binding3.secondaryView;
                        if (ivIconAppNotify != null) {
                            Glide.with(ivIconAppNotify).load(R.drawable.apk_placeholder_bg).into(ivIconAppNotify);
                        }
                    }
                    TextView tvTitleAppNotify = binding3.textView;
                    // In this layout primaryView is the hide toggle and secondaryView the app
                    // icon, matching the order onCreateViewHolder passes them in for mode 2.
                    ImageView ivHideAppNotify = (ImageView) binding3.primaryView;
                    if (tvTitleAppNotify != null) {
                        tvTitleAppNotify.setText(bucket.getAppName());
                    }
                    Boolean notificationHidden = bucket.getNotificationHidden();
                    // Only a stored TRUE selects the notifications-off icon; FALSE and null both
                    // show the active icon, since areEqual compares against Boolean.TRUE.
                    int notificationIcon = Intrinsics.areEqual(notificationHidden, Boolean.TRUE) ? R.drawable.ic_baseline_notifications_off_24 : R.drawable.ic_notifications_active;
                    if (ivHideAppNotify != null) {
                        ivHideAppNotify.setImageResource(notificationIcon);
                    }
                    if (ivHideAppNotify != null) {
                        // A new listener is attached on every bind, replacing the one a recycled
                        // view held, so a click carries this row's bucket and holder along with
                        // code 29 and this adapter.
                        ivHideAppNotify.setOnClickListener(new SelectionClickListener(29, bucket, holderAppsList, this));
                        return;
                    }
                    return;
                } catch (Exception e10) {
                    // Any other failure is logged under this adapter's tag, and the row keeps
                    // whatever was set before the failure.
                    app.misc.AppUtils.checkTag("onBindViewHolder: Exception " + e10, "HideNotificationsAdapter");
                    return;
                }
            case 3:
                CardHolder holderAppsListCard = (CardHolder) holder;
                e_2.q(holderAppsListCard, "holder");
                Object obj3 = this.items.get(holderAppsListCard.getAdapterPosition());
                e_2.p(obj3, "get(...)");
                AppItem appsBucket = (AppItem) obj3;
                // Each nested try swallows its exception and returns, so a failure leaves the card
                // partly bound, and unlike mode 2 nothing is logged.
                try {
                    // The icon is taken from the item itself, not looked up through the package
                    // manager as in mode 2.
                    Drawable drawable4 = appsBucket.icon;
                    try {
                        NoteHintBinding binding4 = holderAppsListCard.binding;
                        if (drawable4 != null) {
                            AppCompatImageView ivAppIcon = (AppCompatImageView) binding4.rlShowAgain;
                            Intrinsics.checkNotNull(ivAppIcon);
                            AppUtils.showView(ivAppIcon);
                            ivAppIcon.setImageDrawable(drawable4);
                        } else {
                            ((AppCompatImageView) binding4.rlShowAgain).setImageDrawable(null);
                        }
                        ImageView ivHideApp = (ImageView) binding4.imageView;
                        Boolean appHidden = appsBucket.hidden;
                        // This view is looked up by id on the item view instead of being read from
                        // the binding, though onCreateViewHolder already checked that the id
                        // exists.
                        ImageView ivHideNotification = (ImageView) holderAppsListCard.itemView.findViewById(R.id.iv_hide_notification);
                        TextView tvAppTitle = (TextView) binding4.tvTitle;
                        try {
                            // As in mode 2, only TRUE counts: hidden TRUE shows visibility-off and
                            // FALSE or null shows the eye; notificationHidden TRUE shows
                            // notifications-off and anything else the active icon.
                            ivHideApp.setImageResource(Intrinsics.areEqual(appHidden, Boolean.TRUE) ? R.drawable.ic_baseline_visibility_off_24 : R.drawable.ic_baseline_remove_red_eye_24);
                            ivHideNotification.setImageResource(Intrinsics.areEqual(appsBucket.notificationHidden, Boolean.TRUE) ? R.drawable.ic_baseline_notifications_off_24 : R.drawable.ic_baseline_notifications_active_24);
                            tvAppTitle.setText(appsBucket.appName);
                            ((CardView) binding4.root).setOnClickListener(new ClickActionListener(this, position, appsBucket));
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            default:
                HotseatSlotHolder holderIcon = (HotseatSlotHolder) holder;
                e_2.q(holderIcon, "holder");
                // Unlike modes 0, 2 and 3, this mode reads the row by the position argument.
                Object obj4 = this.items.get(position);
                e_2.p(obj4, "get(...)");
                AppsBucket bucket2 = (AppsBucket) obj4;
                Drawable drawable5 = null;
                // An uninstalled package leaves the icon view empty. Any other failure here
                // skips the whole bind for this row.
                try {
                    drawable5 = holderIcon.itemView.getContext().getPackageManager().getApplicationIcon(bucket2.getPackageName());
                } catch (PackageManager.NameNotFoundException ignored) {
                    // The app is still bound, just without its icon.
                } catch (Exception ignored) {
                    return;
                }
                try {
                    WallpaperItemBinding binding5 = holderIcon.binding;
                    // Both branches set the image, so a recycled tile with no icon is cleared
                    // instead of showing the previous app's icon.
                    if (drawable5 != null) {
                        AppCompatImageView ivWallpaperIcon = binding5.imageView;
                        if (ivWallpaperIcon != null) {
                            ivWallpaperIcon.setImageDrawable(drawable5);
                        }
                    } else {
                        AppCompatImageView ivWallpaperIcon = binding5.imageView;
                        if (ivWallpaperIcon != null) {
                            ivWallpaperIcon.setImageDrawable(null);
                        }
                    }
                    View card = binding5.cardView;
                    if (card != null) {
                        // Resetting the background on each bind keeps every tile's card
                        // transparent.
                        card.setBackgroundResource(R.color.transparent);
                    }
                    TextView tvWallpaperTit = binding5.textView;
                    if (tvWallpaperTit != null) {
                        tvWallpaperTit.setText(String.valueOf(bucket2.getAppName()));
                        AppUtils.showView(tvWallpaperTit);
                    }
                    // Clicks carry the bucket bound here, passed with code 8 and this adapter.
                    binding5.rootView.setOnClickListener(new SwitchClickListener(8, this, bucket2));
                } catch (Exception ignored) {
                }
                return;

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores the viewType argument and picks the layout from the adapter's mode. Each case
        // looks up the required children one at a time and sets the id variable before each
        // lookup, so the exception names the first missing child. For example, if iv_hide_app is
        // absent in mode 3, i4 holds R.id.iv_hide_app and the message names that resource.
        switch (this.viewType) {
            case 0:
                e_2.q(parent, "parent");
                View inflate = ActivityFinisher.inflate(parent, R.layout.item_header, parent, false);
                int i = R.id.imageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.z(R.id.imageView, inflate);
                if (appCompatImageView != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.tvTitle, inflate);
                    if (appCompatTextView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        SwitchableBinding binding = new SwitchableBinding(relativeLayout, appCompatImageView, appCompatTextView, 4);
                        return new LayoutViewHolder(this, binding);
                    }
                }
                // Lookup order is imageView then tvTitle, so if both are missing the message names
                // imageView.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                e_2.q(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_wallpaper_item, parent, false);
                int i2 = R.id.img;
                ShapeableImageView shapeableImageView = (ShapeableImageView) c_2.z(R.id.img, inflate2);
                if (shapeableImageView != null) {
                    i2 = R.id.import_photo_img;
                    ImageView imageView = (ImageView) c_2.z(R.id.import_photo_img, inflate2);
                    if (imageView != null) {
                        i2 = R.id.importPhotoLabel;
                        TextView textView = (TextView) c_2.z(R.id.importPhotoLabel, inflate2);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                            TextRowBinding customWallpaperItemBinding = new TextRowBinding(constraintLayout, shapeableImageView, imageView, textView, 1);
                            return new OptionIconHolder(customWallpaperItemBinding);


                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));

            case 2:
                e_2.q(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
                int i3 = R.id.iv_hide_app_notify;
                ImageView imageView2 = (ImageView) c_2.z(R.id.iv_hide_app_notify, inflate3);
                if (imageView2 != null) {
                    i3 = R.id.iv_icon_app_notify;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.z(R.id.iv_icon_app_notify, inflate3);
                    if (appCompatImageView2 != null) {
                        i3 = R.id.tv_title_app_notify;
                        TextView textView2 = (TextView) c_2.z(R.id.tv_title_app_notify, inflate3);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate3;
                            TextRowBinding binding2 = new TextRowBinding(constraintLayout2, imageView2, appCompatImageView2, textView2, 6);
                            return new IconCellHolder(binding2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            case 3:
                e_2.q(parent, "parent");
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false);
                // The root is cast to CardView before any child lookup and is passed twice to the
                // binding.
                CardView card = (CardView) inflate4;
                int i4 = R.id.cv_icon;
                CardView cardView = (CardView) c_2.z(R.id.cv_icon, inflate4);
                if (cardView != null) {
                    i4 = R.id.iv_app_icon;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) c_2.z(R.id.iv_app_icon, inflate4);
                    if (appCompatImageView3 != null) {
                        i4 = R.id.iv_hide_app;
                        ImageView imageView3 = (ImageView) c_2.z(R.id.iv_hide_app, inflate4);
                        if (imageView3 != null) {
                            i4 = R.id.iv_hide_notification;
                            ImageView imageView4 = (ImageView) c_2.z(R.id.iv_hide_notification, inflate4);
                            if (imageView4 != null) {
                                i4 = R.id.tv_app_title;
                                TextView textView3 = (TextView) c_2.z(R.id.tv_app_title, inflate4);
                                if (textView3 != null) {
                                    NoteHintBinding appItemBinding = new NoteHintBinding(card, card, cardView, appCompatImageView3, imageView3, imageView4, textView3);
                                    return new CardHolder(appItemBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));

            default:
                e_2.q(parent, "parent");
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_item, parent, false);
                int i5 = R.id.cv_wallpaper_icon;
                CardView cardView2 = (CardView) c_2.z(R.id.cv_wallpaper_icon, inflate5);
                if (cardView2 != null) {
                    i5 = R.id.iv_wallpaper_icon;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) c_2.z(R.id.iv_wallpaper_icon, inflate5);
                    if (appCompatImageView4 != null) {
                        i5 = R.id.tv_wallpaper_tit;
                        TextView textView4 = (TextView) c_2.z(R.id.tv_wallpaper_tit, inflate5);
                        if (textView4 != null) {
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate5;
                            WallpaperItemBinding wallpaperItemBinding = new WallpaperItemBinding(constraintLayout3, cardView2, appCompatImageView4, textView4, 1);
                            return new HotseatSlotHolder(wallpaperItemBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i5)));
        }
    }

    /**
     * Every branch creates the same new empty list, so the result is an empty adapter in mode i;
     * context is not set here.
     */
    public HideNotificationsAdapter(int i) {
        this.viewType = i;
        if (i == 2) {
            this.items = new ArrayList();
        } else if (i == 3) {
            this.items = new ArrayList();
        } else if (i != 4) {
            this.items = new ArrayList();
        } else {
            this.items = new ArrayList();
        }
    }

    /**
     * Replaces the rows with the given list and redraws them (the wallpaper list of the
     * wallpaper-and-style screen).
     */
    public final void positionChanged(List list) {
        // Clears and refills the existing list rather than swapping it, so the adapter keeps its
        // own list object; passing items itself would leave it empty, since clear runs first.
        // notifyDataSetChanged then rebinds every visible row, which also refreshes the first-row
        // and last-row styling of mode 0.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
