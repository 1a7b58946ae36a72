/*
 * Feeds the trash list's RecyclerView: each row shows a file's icon or thumbnail, name, size and
 * days left before deletion, and in selection mode a checkbox in place of the menu icon. Checked
 * state is kept in two places that the methods keep in step: the checked flag on each
 * HideMediaModelDB and the selectedItems list. onCreateViewHolder builds a TrashViewHolder around
 * a ContentBinding, onBindViewHolder fills it and attaches TrashItemClickListener instances, and
 * every selection change hands selectedItems to selectionListener, which must be set before any
 * selection method or click runs.
 */
package app.trash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import actions.ListCallback;

import app.ads.AppUtils;
import app.ads.FileTypes;
import app.binding.ContentBinding;

import kotlin.collections.ArraysKt;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import helpers.ActivityFinisher;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import strings.StringUtils;

public final class TrashAdapter extends RecyclerView.Adapter {
    /**
     * Read for the night-mode check and for the localized days string in onBindViewHolder.
     */
    public Context context;
    /**
     * Rows shown, in order; every element is cast to HideMediaModelDB where it is read.
     */
    public ArrayList items;
    /**
     * When true, binding shows the checkbox and hides the menu icon; it is only read during
     * binding, so a change needs a redraw to become visible.
     */
    public boolean selectionMode;
    /**
     * Items currently ticked; selectionListener receives this very list object, not a copy, after
     * each change.
     */
    public ArrayList selectedItems;
    /**
     * Receives selectedItems after each selection change; while it is null, the selection methods
     * and row clicks end in an exception instead of returning.
     */
    public ListCallback selectionListener;

    /**
     * Leaves every field null; TrashBindingHandler fills context, items and selectedItems right
     * after calling this, and until then getItemCount would throw on the null items list.
     */
    public TrashAdapter() {
    }

    /**
     * The adapter shows the given list itself, so refilling that list and calling setData
     * redraws the rows.
     */
    public TrashAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.selectedItems = new ArrayList();
    }

    /**
     * Swaps in the given list reference and redraws all rows; selectedItems and selectionMode are
     * left unchanged.
     */
    public final void setData(ArrayList list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Ticks or unticks every row. selectedItems is rebuilt from scratch: for z true it ends
     * holding all items in list order, for z false it ends empty. Example: with 4 items, true
     * hands the listener a 4-element list and false an empty one; the redraw then makes each
     * checkbox match its model flag.
     */
    public final void setAllSelected(boolean z) {
        this.selectedItems.clear();
        if (z) {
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
        // Without a listener the call ends in an exception after the model flags were already
        // changed and before any redraw.
        ListCallback listCallback = this.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(this.selectedItems);
            notifyDataSetChanged();
            return;
        }
        com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
        throw null;
    }

    /**
     * Leaves selection mode and unticks every model, then redraws so the checkboxes give way to
     * the menu icons; selectedItems and the listener are untouched, so the cancel handler pairs it
     * with clearSelection.
     */
    public final void resetChecks() {
        this.selectionMode = false;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            ((HideMediaModelDB) this.items.get(i)).setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Counterpart to resetChecks: leaves selection mode, empties selectedItems and reports the
     * empty list, but neither unticks the models nor redraws rows.
     */
    public final void clearSelection() {
        this.selectionMode = false;
        this.selectedItems.clear();
        ListCallback listCallback = this.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(this.selectedItems);
        } else {
            com.google.android.material.datepicker.e_2.T("showUnHiddenInterface");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Fills one row; trashViewHolder.adapter is this adapter, since onCreateViewHolder passes this
     * when building the holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        com.google.android.material.datepicker.e_2.q(viewHolder, "holder");
        TrashViewHolder trashViewHolder = (TrashViewHolder) viewHolder;
        // The holder's own adapter position is read instead of the index i.
        Object obj = this.items.get(viewHolder.getAdapterPosition());
        com.google.android.material.datepicker.e_2.p(obj, "get(...)");
        HideMediaModelDB hideMediaModelDB = (HideMediaModelDB) obj;
        TrashAdapter trashAdapter = trashViewHolder.adapter;
        ContentBinding binding = trashViewHolder.binding;
        // The checkbox and the menu icon are always toggled in opposite directions.
        if (trashAdapter.selectionMode) {
            ImageView imageView = (ImageView) binding.badge;
            com.google.android.material.datepicker.e_2.p(imageView, "ivMenu");
            AppUtils.hideView(imageView);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.selector;
            com.google.android.material.datepicker.e_2.p(checkBox, "checkBox");
            AppUtils.showView(checkBox);
        } else {
            AppCompatCheckBox checkBox2 = (AppCompatCheckBox) binding.selector;
            com.google.android.material.datepicker.e_2.p(checkBox2, "checkBox");
            AppUtils.hideView((View) checkBox2);
            ImageView imageView2 = (ImageView) binding.badge;
            com.google.android.material.datepicker.e_2.p(imageView2, "ivMenu");
            AppUtils.showView(imageView2);
        }
        // Only a mime value listed in FileTypes.videoExtensions shows the duration label; every
        // other row hides it so a recycled row does not keep an earlier duration.
        if (ArraysKt.contains(FileTypes.videoExtensions, hideMediaModelDB.getFileMimeType())) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) binding.detailLabel;
            com.google.android.material.datepicker.e_2.p(appCompatTextView, "tvDuration");
            AppUtils.showView((View) appCompatTextView);
            ((AppCompatTextView) binding.detailLabel).setText(hideMediaModelDB.getFileDuration());
        } else {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) binding.detailLabel;
            com.google.android.material.datepicker.e_2.p(appCompatTextView2, "tvDuration");
            AppUtils.hideView((View) appCompatTextView2);
        }

        // The tests run top to bottom and the first match picks the icon, so a value passing both
        // the pdf test and a later one still gets the pdf icon. The Notes test reads the item type
        // rather than the mime value, and the zip, txt and apk tests need an exact, null-tolerant
        // match via Intrinsics.areEqual.
        boolean z;
        z = StringUtils.contains(hideMediaModelDB.getFileMimeType(), "pdf");

        // -10001 marks items whose thumbnail is loaded from the file itself
        int trashIcons;
        if (z) {
            trashIcons = R.drawable.pdf;
        } else if (StringUtils.contains(hideMediaModelDB.getFileMimeType(), "ppt")) {
            trashIcons = R.drawable.ppt;
        } else if (StringUtils.contains(hideMediaModelDB.getFileMimeType(), "xls")) {
            trashIcons = R.drawable.xls;
        } else if (ArraysKt.contains(FileTypes.audioExtensions, hideMediaModelDB.getFileMimeType())) {
            trashIcons = R.drawable.audio;
        } else if (StringUtils.contains(hideMediaModelDB.getFileMimeType(), "doc")) {
            trashIcons = R.drawable.doc;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileMimeType(), "zip") || kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileMimeType(), "rar") || kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileMimeType(), "7z")) {
            trashIcons = R.drawable.zip;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getType(), "Notes")) {
            // Notes pick the dark or light drawable according to the current night mode.
            if (AppUtils.isNightModeOn(trashAdapter.context)) {
                trashIcons = R.drawable.notes_trash_dark;
            } else {
                trashIcons = R.drawable.notes_trash;
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileMimeType(), "txt")) {
            trashIcons = R.drawable.other_file;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileMimeType(), "aab") || kotlin.jvm.internal.Intrinsics.areEqual(hideMediaModelDB.getFileMimeType(), "apk")) {
            trashIcons = R.drawable.apk_placeholder_bg;
        } else {
            trashIcons = -10001;
        }

        // Videos and images get the selected_icon_bg frame and a type-specific placeholder that
        // Glide also shows on load error.
        if (trashIcons == -10001) {
            if (ArraysKt.contains(FileTypes.videoExtensions, hideMediaModelDB.getFileMimeType())) {
                ((RelativeLayout) binding.titleLabel).setBackgroundResource(R.drawable.selected_icon_bg);
                ShapeableImageView shapeableImageView = (ShapeableImageView) binding.avatar;
                int v = R.drawable.video_placeholder;
                ((RequestBuilder) ((RequestBuilder) Glide.with(shapeableImageView)
                        .load(hideMediaModelDB.getFileModifiedPath()).placeholder(v)).error(v)).into(shapeableImageView);
            } else if (ArraysKt.contains(FileTypes.imageExtensions, hideMediaModelDB.getFileMimeType())) {
                RelativeLayout relativeLayout = (RelativeLayout) binding.titleLabel;
                relativeLayout.setBackgroundResource(R.drawable.selected_icon_bg);
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) binding.avatar;
                int v2 = R.drawable.image_placeholder_webp;
                ((RequestBuilder) ((RequestBuilder) Glide.with(shapeableImageView2)
                        .load(hideMediaModelDB.getFileModifiedPath()).placeholder(v2)).error(v2)).into(shapeableImageView2);
            } else {
                // Every other thumbnail clears the frame background, which a recycled row may
                // still carry from an earlier bind.
                RelativeLayout relativeLayout2 = (RelativeLayout) binding.titleLabel;
                relativeLayout2.setBackground(null);
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) binding.avatar;
                int v3 = R.drawable.other_file;
                ((RequestBuilder) ((RequestBuilder) Glide.with(shapeableImageView3)
                        .load(hideMediaModelDB.getFileModifiedPath()).placeholder(v3)).error(v3)).into(shapeableImageView3);
            }
        } else {
            // Fixed icons go through Glide as a resource id, with other_file shown while loading
            // or on error.
            RelativeLayout relativeLayout3 = (RelativeLayout) binding.titleLabel;
            relativeLayout3.setBackground(null);
            ShapeableImageView shapeableImageView4 = (ShapeableImageView) binding.avatar;
            int v4 = R.drawable.other_file;
            ((RequestBuilder) ((RequestBuilder) Glide.with(shapeableImageView4)
                    .load(Integer.valueOf(trashIcons)).placeholder(v4)).error(v4)).into(shapeableImageView4);
        }
        ((AppCompatTextView) binding.animation).setText(hideMediaModelDB.getFileName());
        ((AppCompatTextView) binding.hintLabel).setText(hideMediaModelDB.getFileSize());
        // Days left are whole days truncated toward zero, plus one. Example: 2.5 days remaining
        // gives toDays 2, shown as 3 days; 10 hours remaining gives 0, shown as 1; a date 1.5 days
        // past gives -1, shown as 0.
        String str = ((TimeUnit.MILLISECONDS.toDays(hideMediaModelDB.getFutureDeleteDate() - System.currentTimeMillis()) + 1) + " ") + trashAdapter.context.getResources().getString(R.string.days);
        ((AppCompatTextView) binding.subtitleLabel).setText(str);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) binding.selector;
        // The checkbox mirrors the model flag, so the ticked state survives row recycling; its
        // background is switched to match.
        appCompatCheckBox.setChecked(hideMediaModelDB.isChecked());
        if (appCompatCheckBox.isChecked()) {
            appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
        } else {
            appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
        }
        // New listeners are attached on every bind so they capture this row's model: type 0
        // handles taps on the whole row, type 1 taps on the checkbox.
        TrashItemClickListener trashItemClickListener = new TrashItemClickListener(binding, trashAdapter, hideMediaModelDB, 0);

        binding.root.setOnClickListener(trashItemClickListener);
        appCompatCheckBox.setOnClickListener(new TrashItemClickListener(binding, trashAdapter, hideMediaModelDB, 1));
    }

    /**
     * Inflates item_trash, then passes each required child id in turn to c_2.z; every result must
     * be non-null before the TrashViewHolder is built.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        com.google.android.material.datepicker.e_2.q(viewGroup, "parent");
        View inflate = ActivityFinisher.inflate(viewGroup, R.layout.item_trash, viewGroup, false);
        // i2 is set to each id just before the call with that id, so when a result is null the
        // nested checks fall through and the exception names that id. Example: a null result for
        // tvDays leaves i2 as R.id.tvDays, and the message ends with its resource name.
        int i2 = R.id.checkBox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) com.bumptech.glide.c_2.z(R.id.checkBox, inflate);
        if (appCompatCheckBox != null) {
            i2 = R.id.ivImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.c_2.z(R.id.ivImage, inflate);
            if (shapeableImageView != null) {
                i2 = R.id.ivMenu;
                ImageView imageView = (ImageView) com.bumptech.glide.c_2.z(R.id.ivMenu, inflate);
                if (imageView != null) {
                    i2 = R.id.llView;
                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.z(R.id.llView, inflate);
                    if (linearLayout != null) {
                        i2 = R.id.rlImage;
                        RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlImage, inflate);
                        if (relativeLayout != null) {
                            i2 = R.id.tvDays;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvDays, inflate);
                            if (appCompatTextView != null) {
                                i2 = R.id.tvDuration;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvDuration, inflate);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.tvItems;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvItems, inflate);
                                    if (appCompatTextView3 != null) {
                                        i2 = R.id.tvName;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvName, inflate);
                                        if (appCompatTextView4 != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's root must be one.
                                            return new TrashViewHolder(this, new ContentBinding((ConstraintLayout) inflate, appCompatCheckBox, shapeableImageView, imageView, relativeLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
