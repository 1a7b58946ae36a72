/*
 * RecyclerView adapter for intruder photos held as HideMediaModelDB items, with an optional
 * premium tile in front. Whether that tile appears is read from prefs on every count, view-type
 * and bind call: a non-premium user whose FREE_Intruder_COUNT is 10 or more gets it at position 0,
 * and photo positions shift down by one. Selection lives both in each item's checked flag and in
 * selectedItems, and selectAll reports the list through unhideInterface. items and prefs are read
 * without null checks, so both must be set before the list is shown.
 */
package app.intruder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import actions.ListCallback;

import app.gallery.adapter.MediaCheckClickListener;

import app.binding.SwitchableBinding;
import app.binding.VideoItemBinding;

import app.camera.DispatchLambda;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.filemanager.SelectionClickListener;

import app.gallery.ItemLongClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.UiLambda;

import app.ads.AppUtils;

import helpers.ActivityFinisher;

public final class IntruderGalleryAdapter extends Adapter {
    /**
     * Raw list of HideMediaModelDB; the adapter changes the items' checked flags in place.
     */
    public ArrayList items;
    /**
     * Filled only by selectAll(true) and cleared at the start of each selectAll call.
     */
    public ArrayList selectedItems = new ArrayList();
    public ListCallback unhideInterface;
    /**
     * In selection mode an item whose getFileModifiedPath() equals this path is marked checked
     * when bound.
     */
    public String selectedPath;
    /**
     * When true, bound photos show the resize button and checkbox; a change shows only after the
     * rows are bound again.
     */
    public boolean selectionMode;
    public Context context;
    /**
     * Source of IS_PREMIUM and FREE_Intruder_COUNT, read fresh on each call, so a change applies
     * from the next notify.
     */
    public SharedPreferences prefs;
    // Set by IntruderFragment on every list it delivers: its dialogs, fragment manager and views.
    public app.adapter.DialogHelper hideMediaDia;
    public app.dialog.DialogManager calculateDialog;
    public androidx.fragment.app.FragmentManager childFragmentManager;
    public androidx.recyclerview.widget.RecyclerView rcv;
    public RelativeLayout rl;
    public android.widget.LinearLayout selectedForShare;
    public androidx.fragment.app.Fragment fragment;

    /**
     * Clearing first keeps the list free of duplicates when selectAll(true) runs twice. With true
     * every item is checked and added; with false every item is unchecked and the list stays
     * empty. Either way the callback then gets the same selectedItems instance, followed by a full
     * redraw.
     */
    public final void selectAll(boolean flag) {
        this.selectedItems.clear();
        if (flag) {
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                ((HideMediaModelDB) this.items.get(i)).setChecked(true);
                this.selectedItems.add(this.items.get(i));
            }
        } else {
            int size2 = this.items.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((HideMediaModelDB) this.items.get(i2)).setChecked(false);
            }
        }
        getUnhideInterface().onListReady(this.selectedItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the listener when set; when unset the method ends in a throw, so callers never get
     * null back.
     */
    public final ListCallback getUnhideInterface() {
        ListCallback listCallback = this.unhideInterface;
        if (listCallback == null) {
            com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
            throw null;
        }
        return listCallback;
    }

    @Override
    public final int getItemCount() {
        SharedPreferences sharedPreferences = this.prefs;
        // Example: 5 items, not premium, count 12 gives 5 + 1 = 6 rows. With count 9, or
        // IS_PREMIUM true, it is 5 rows; with no items and count 12 the tile alone gives 1.
        boolean z = sharedPreferences.getBoolean("IS_PREMIUM", false);
        int i = sharedPreferences.getInt("FREE_Intruder_COUNT", 0);
        // Free users past the limit get an extra premium tile at position 0.
        return (z || i < 10) ? this.items.size() : !this.items.isEmpty() ? this.items.size() + 1 : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        SharedPreferences sharedPreferences = this.prefs;
        boolean z = sharedPreferences.getBoolean("IS_PREMIUM", false);
        int i = sharedPreferences.getInt("FREE_Intruder_COUNT", 0);
        // Type 0 is the premium tile and 1 a photo; only position 0 can be 0, and only under the
        // same test that adds the tile in getItemCount. These are the two values
        // onCreateViewHolder accepts.
        return (z || i < 10 || position != 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        com.google.android.material.datepicker.e_2.q(holder, "holder");
        if (holder instanceof IntruderPhotoViewHolder) {
            SharedPreferences sharedPreferences = this.prefs;
            // Undoes the tile offset with the same test as getItemCount: with the tile shown,
            // adapter position 3 binds items index 2.
            if (!sharedPreferences.getBoolean("IS_PREMIUM", false) && sharedPreferences.getInt("FREE_Intruder_COUNT", 0) >= 10) {
                position--;
            }
            // An out-of-range position binds nothing and leaves the recycled view as it was.
            if (position >= 0 && position < this.items.size()) {
                IntruderPhotoViewHolder photoHolder = (IntruderPhotoViewHolder) holder;
                Object obj = this.items.get(position);
                com.google.android.material.datepicker.e_2.p(obj, "get(...)");
                HideMediaModelDB hideMediaModelDB = (HideMediaModelDB) obj;
                IntruderGalleryAdapter intruderGalleryAdapter = photoHolder.adapter;
                boolean selectionMode = intruderGalleryAdapter.selectionMode;
                VideoItemBinding videoItemBinding = photoHolder.binding;
                if (selectionMode) {
                    AppCompatImageView appCompatImageView = videoItemBinding.resizeButton;
                    com.google.android.material.datepicker.e_2.p(appCompatImageView, "btnResize");
                    AppUtils.showView(appCompatImageView);
                    AppCompatCheckBox appCompatCheckBox = videoItemBinding.checkBox;
                    com.google.android.material.datepicker.e_2.p(appCompatCheckBox, "checkBox");
                    AppUtils.showView(appCompatCheckBox);
                    // This sets the flag but never clears it; other items keep whatever flag they
                    // already had.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileModifiedPath(), intruderGalleryAdapter.selectedPath)) {
                        hideMediaModelDB.setChecked(true);
                    }
                } else {
                    AppCompatCheckBox appCompatCheckBox2 = videoItemBinding.checkBox;
                    com.google.android.material.datepicker.e_2.p(appCompatCheckBox2, "checkBox");
                    AppUtils.hideView(appCompatCheckBox2);
                    AppCompatImageView appCompatImageView2 = videoItemBinding.resizeButton;
                    com.google.android.material.datepicker.e_2.p(appCompatImageView2, "btnResize");
                    AppUtils.hideView(appCompatImageView2);
                }
                TextView textView = videoItemBinding.durationText;
                // rId is read as epoch milliseconds and shown as HH:mm:ss in the default time
                // zone; null leaves the label empty. Example: 3723000 ms is 01:02:03 in UTC.
                Long rId = hideMediaModelDB.getRId();
                String time;
                if (rId != null) {
                    long longValue = rId;
                    Date date = new Date(longValue);
                    time = new SimpleDateFormat("HH:mm:ss").format(date);
                    com.google.android.material.datepicker.e_2.p(time, "format(...)");
                } else {
                    time = null;
                }
                textView.setText(time);
                // Glide shows the same drawable while loading and when the path cannot be loaded.
                ShapeableImageView shapeableImageView = videoItemBinding.thumbnail;
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(shapeableImageView)
                        .load(hideMediaModelDB.getFileModifiedPath()).placeholder(R.drawable.intruder_placeholder))
                        .error(R.drawable.intruder_placeholder)).into(shapeableImageView);
                // Listeners are replaced on each bind, so a recycled view acts on the item it now
                // shows.
                ItemLongClickListener itemLongClickListener = new ItemLongClickListener(videoItemBinding, intruderGalleryAdapter, hideMediaModelDB, 6);
                View root = videoItemBinding.root;
                root.setOnLongClickListener(itemLongClickListener);
                root.setOnClickListener(new MediaCheckClickListener(videoItemBinding, intruderGalleryAdapter, hideMediaModelDB, photoHolder, 2));
                AppCompatImageView appCompatImageView3 = videoItemBinding.resizeButton;
                com.google.android.material.datepicker.e_2.p(appCompatImageView3, "btnResize");
                AppUtils.setOnClickAction(appCompatImageView3, new DispatchLambda(22, intruderGalleryAdapter, photoHolder));
                // The checkbox mirrors the item's flag, and that state picks the thumbnail margins
                // and the checkbox background.
                boolean checked = hideMediaModelDB.isChecked();
                AppCompatCheckBox appCompatCheckBox3 = videoItemBinding.checkBox;
                appCompatCheckBox3.setChecked(checked);
                if (appCompatCheckBox3.isChecked()) {
                    AppUtils.setImageMargins(shapeableImageView);
                    appCompatCheckBox3.setBackgroundResource(R.drawable.checkbox_selected);
                } else {
                    AppUtils.resetImageMargins(shapeableImageView);
                    appCompatCheckBox3.setBackgroundResource(R.drawable.checkbox);
                }
                appCompatCheckBox3.setOnClickListener(new SelectionClickListener(25, videoItemBinding, intruderGalleryAdapter, hideMediaModelDB));
            }
        } else if (holder instanceof PremiumViewHolder) {
            // The premium tile holds no item; only its image gets a click action.
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ((PremiumViewHolder) holder).binding.payload;
            com.google.android.material.datepicker.e_2.p(shapeableImageView2, "ivImage");
            AppUtils.setOnClickAction(shapeableImageView2, new UiLambda(11));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.google.android.material.datepicker.e_2.q(parent, "parent");
        // Id reported when a required child is missing; it starts as rlImage, which is the id left
        // in place when rlImage itself is absent.
        int missingId = R.id.rlImage;
        // 0 inflates the premium tile and 1 a photo item; any other type is rejected.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException("Invalid view type");
            }
            View inflate2 = ActivityFinisher.inflate(parent, R.layout.item_intruder_gallery, parent, false);
            int i2 = R.id.btnResize;
            // Children are checked in the order btnResize, checkBox, ivImage, rlImage, tvTime; the
            // first missing one sets missingId and control falls to the exception below.
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.z(R.id.btnResize, inflate2);
            if (appCompatImageView != null) {
                i2 = R.id.checkBox;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) com.bumptech.glide.c_2.z(R.id.checkBox, inflate2);
                if (appCompatCheckBox != null) {
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) com.bumptech.glide.c_2.z(R.id.ivImage, inflate2);
                    if (shapeableImageView2 != null) {
                        // rlImage must exist but is not kept in the binding.
                        if ((RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlImage, inflate2) != null) {
                            missingId = R.id.tvTime;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTime, inflate2);
                            if (appCompatTextView != null) {
                                VideoItemBinding videoItemBinding = new VideoItemBinding((ConstraintLayout) inflate2, appCompatImageView, appCompatCheckBox, shapeableImageView2, appCompatTextView, 0);
                                return new IntruderPhotoViewHolder(this, videoItemBinding);
                            }
                        }
                    } else {
                        missingId = R.id.ivImage;
                    }
                } else {
                    missingId = i2;
                }
            } else {
                missingId = i2;
            }
            // getResourceName gives the id's full package:type/name form for the message.
            String resourceName = inflate2.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View inflate = ActivityFinisher.inflate(parent, R.layout.item_intruder_premium, parent, false);
        // The premium layout needs only ivImage and rlImage; a missing one is reported the same
        // way.
        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.c_2.z(R.id.ivImage, inflate);
        if (shapeableImageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlImage, inflate);
            if (relativeLayout != null) {
                SwitchableBinding switchableBinding = new SwitchableBinding((ConstraintLayout) inflate, shapeableImageView, relativeLayout, 6);
                return new PremiumViewHolder(switchableBinding);
            }
        } else {
            missingId = R.id.ivImage;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
