/*
 * RecyclerView adapter whose constructor int fixes one display mode for its whole life, and every
 * method branches on that mode instead of on RecyclerView's per-row view type. The caller hands in
 * a list through setItems, which replaces the backing list and triggers a full rebind.
 * onCreateViewHolder builds the holder class that belongs to the mode, and onBindViewHolder casts
 * back to that same class, so the two switches must stay in step. Every mode except 4 shows an
 * AlbumModel row with thumbnail, name, an item-count label and a click listener. Mode 4 shows a
 * HideMediaModel image with a remove button.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.album.AlbumModel;
import app.audio2.VideoGridHolder;
import app.binding.FileItemBinding;
import app.binding.SwitchableBinding;
import app.documents.AlbumViewHolder;
import app.drarevia.VideoViewHolder;
import app.ui.SwitchClickListener;
import photos.actions.PhotoAlbumViewHolder;
import photos.actions.SelectedMediaViewHolder;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestBuilder;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import helpers.ActivityFinisher;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// One adapter shared by several gallery screens; viewType picks the holder and thumbnail style.
public final class MediaAdapter2 extends Adapter {
    /**
     * Callback given at construction; this file only stores it and returns it from getListener,
     * and never calls it itself.
     */
    public final Function1 listener;
    /**
     * Fixed at construction: 0 uses the APK drawable, 1 the audio fallback, 2 the folder icon, 3
     * the photo fallback, 4 the selected-media layout, and any other value the video fallback.
     */
    public final int viewType;
    /**
     * Holds AlbumModel elements in every mode except 4, which holds HideMediaModel; a list of the
     * wrong type for the mode fails with ClassCastException when a row is bound.
     */
    public ArrayList items;
    public final Context context;

    /**
     * Every branch does the same work, so the mode only affects later methods; the list starts
     * empty, and getItemCount is 0 until setItems is called.
     */
    public MediaAdapter2(Context context, Function1 function1, int i8) {
        this.viewType = i8;
        switch (i8) {
            case 0:
                e_2.q(context, "context");
                this.context = context;
                this.listener = function1;
                this.items = new ArrayList();
                return;
            case 1:
                e_2.q(context, "context");
                this.context = context;
                this.listener = function1;
                this.items = new ArrayList();
                return;
            case 2:
                e_2.q(context, "context");
                this.context = context;
                this.listener = function1;
                this.items = new ArrayList();
                return;
            case 3:
                e_2.q(context, "context");
                this.context = context;
                this.listener = function1;
                this.items = new ArrayList();
                return;
            case 4:
                e_2.q(context, "context");
                this.context = context;
                this.listener = function1;
                this.items = new ArrayList();
                return;
            default:
                e_2.q(context, "context");
                this.context = context;
                this.listener = function1;
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Every branch returns the same field; holders call this during binding to resolve the
     * localized items string.
     */
    public final Context getContext() {
        switch (this.viewType) {
            case 0:
                return this.context;
            case 1:
                return this.context;
            case 2:
                return this.context;
            case 3:
                return this.context;
            case 4:
                return this.context;
            default:
                return this.context;
        }
    }

    /**
     * Every branch returns the same stored callback, whatever the mode.
     */
    public final Function1 getListener() {
        switch (this.viewType) {
            case 0:
                return this.listener;
            case 1:
                return this.listener;
            case 2:
                return this.listener;
            case 3:
                return this.listener;
            case 4:
                return this.listener;
            default:
                return this.listener;
        }
    }

    /**
     * Stores the caller's list by reference, not a copy, so later edits to that list only appear
     * on screen after another notify call; notifyDataSetChanged makes RecyclerView rebind every
     * visible row.
     */
    public final void setItems(ArrayList arrayList) {
        switch (this.viewType) {
            case 0:
                e_2.q(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            case 1:
                e_2.q(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            case 2:
                e_2.q(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            case 3:
                e_2.q(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            case 4:
                e_2.q(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            default:
                e_2.q(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Size of whatever list setItems last stored; it is the same in every mode.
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
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Each branch reads the item at the holder's adapter position rather than at i8, then casts
     * holder and item to the types its mode expects.
     */
    @Override
    public final void onBindViewHolder(ViewHolder c2_2Var, int i8) {
        switch (this.viewType) {
            case 0:
                ItemViewHolder2 holder = (ItemViewHolder2)c2_2Var;
                e_2.q(holder, "holder");
                Object get = this.items.get(holder.getAdapterPosition());
                e_2.p(get, "get(...)");
                AlbumModel albumModel = (AlbumModel) get;
                FileItemBinding fileItemBinding = holder.binding2;
                ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding.thumbnail).load(R.drawable.apk_placeholder_bg).placeholder(R.drawable.apk_placeholder_bg)).error(R.drawable.apk_placeholder_bg)).into(fileItemBinding.thumbnail);
                fileItemBinding.nameText.setText(albumModel.albumName);
                // The count label is the number, a space, then the R.string.items text; itemCount
                // 12 gives 12, a space, and that text.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(albumModel.itemCount);
                stringBuilder.append(" ");
                MediaAdapter2 mediaAdapter2 = holder.adapter2;
                stringBuilder.append(mediaAdapter2.getContext().getResources().getString(R.string.items));
                fileItemBinding.itemsText.setText(stringBuilder.toString());
                // Each mode passes its own code to SwitchClickListener, 2 to 7 across the six
                // branches, together with this adapter and the bound album.
                fileItemBinding.root.setOnClickListener(new SwitchClickListener(2, mediaAdapter2, albumModel));
                return;
            case 1:
                VideoGridHolder videoGridHolder = (VideoGridHolder)c2_2Var;
                e_2.q(videoGridHolder, "holder");
                Object get2 = this.items.get(videoGridHolder.getAdapterPosition());
                e_2.p(get2, "get(...)");
                AlbumModel albumModel2 = (AlbumModel) get2;
                FileItemBinding fileItemBinding2 = videoGridHolder.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding2.thumbnail).load(albumModel2.thumbnailPath).placeholder(R.drawable.audio)).error(R.drawable.audio)).into(fileItemBinding2.thumbnail);
                fileItemBinding2.nameText.setText(albumModel2.albumName);
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(albumModel2.itemCount);
                stringBuilder2.append(" ");
                MediaAdapter2 mediaAdapter22 = videoGridHolder.adapter;
                stringBuilder2.append(mediaAdapter22.getContext().getResources().getString(R.string.items));
                fileItemBinding2.itemsText.setText(stringBuilder2.toString());
                fileItemBinding2.root.setOnClickListener(new SwitchClickListener(3, mediaAdapter22, albumModel2));
                return;
            case 2:
                AlbumViewHolder holder3 = (AlbumViewHolder)c2_2Var;
                e_2.q(holder3, "holder");
                Object get3 = this.items.get(holder3.getAdapterPosition());
                e_2.p(get3, "get(...)");
                AlbumModel albumModel3 = (AlbumModel) get3;
                FileItemBinding fileItemBinding3 = holder3.item;
                ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding3.thumbnail).load(R.drawable.ic_baseline_folder_24).placeholder(R.drawable.ic_baseline_folder_24)).error(R.drawable.ic_baseline_folder_24)).into(fileItemBinding3.thumbnail);
                fileItemBinding3.nameText.setText(albumModel3.albumName);
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(albumModel3.itemCount);
                stringBuilder3.append(" ");
                MediaAdapter2 mediaAdapter23 = holder3.root;
                stringBuilder3.append(mediaAdapter23.getContext().getResources().getString(R.string.items));
                fileItemBinding3.itemsText.setText(stringBuilder3.toString());
                fileItemBinding3.root.setOnClickListener(new SwitchClickListener(4, mediaAdapter23, albumModel3));
                return;
            case 3:
                PhotoAlbumViewHolder holder4 = (PhotoAlbumViewHolder)c2_2Var;
                e_2.q(holder4, "holder");
                Object get4 = this.items.get(holder4.getAdapterPosition());
                e_2.p(get4, "get(...)");
                AlbumModel albumModel4 = (AlbumModel) get4;
                FileItemBinding fileItemBinding4 = holder4.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding4.thumbnail).load(albumModel4.thumbnailPath).placeholder(R.drawable.image_placeholder_webp)).error(R.drawable.image_placeholder_webp)).into(fileItemBinding4.thumbnail);
                fileItemBinding4.nameText.setText(albumModel4.albumName);
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(albumModel4.itemCount);
                stringBuilder4.append(" ");
                MediaAdapter2 mediaAdapter24 = holder4.albumAdapter;
                stringBuilder4.append(mediaAdapter24.getContext().getResources().getString(R.string.items));
                fileItemBinding4.itemsText.setText(stringBuilder4.toString());
                fileItemBinding4.root.setOnClickListener(new SwitchClickListener(5, mediaAdapter24, albumModel4));
                return;
            case 4:
                // Mode 4 binds a HideMediaModel and sets only the image and the remove-button
                // listener, with no name or count text.
                e_2.q(c2_2Var, "holder");
                SelectedMediaViewHolder holder5 = (SelectedMediaViewHolder)c2_2Var;
                Object get5 = this.items.get(c2_2Var.getAdapterPosition());
                e_2.p(get5, "get(...)");
                HideMediaModel hideMediaModel = (HideMediaModel) get5;
                SwitchableBinding switchableBinding = holder5.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with((ShapeableImageView) switchableBinding.payload).load(hideMediaModel.getFilePath()).placeholder(R.drawable.image_placeholder_colored)).error(R.drawable.image_placeholder_colored)).into((ShapeableImageView) switchableBinding.payload);
                ((AppCompatImageView) switchableBinding.view).setOnClickListener(new SwitchClickListener(6, holder5.adapter, holder5));
                return;
            default:
                VideoViewHolder holder6 = (VideoViewHolder)c2_2Var;
                e_2.q(holder6, "holder");
                Object get6 = this.items.get(holder6.getAdapterPosition());
                e_2.p(get6, "get(...)");
                AlbumModel albumModel5 = (AlbumModel) get6;
                FileItemBinding fileItemBinding5 = holder6.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding5.thumbnail).load(albumModel5.thumbnailPath).placeholder(R.drawable.video_placeholder)).error(R.drawable.video_placeholder)).into(fileItemBinding5.thumbnail);
                fileItemBinding5.nameText.setText(albumModel5.albumName);
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append(albumModel5.itemCount);
                stringBuilder5.append(" ");
                MediaAdapter2 mediaAdapter25 = holder6.adapter;
                stringBuilder5.append(mediaAdapter25.getContext().getResources().getString(R.string.items));
                fileItemBinding5.itemsText.setText(stringBuilder5.toString());
                // Code 7 marks clicks from the default mode's rows.
                fileItemBinding5.root.setOnClickListener(new SwitchClickListener(7, mediaAdapter25, albumModel5));
                return;
        }
    }

    /**
     * The i8 view-type argument is ignored, so every row of one adapter gets the same holder
     * class, chosen by the fixed mode.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i8) {
        switch (this.viewType) {
            case 0:
                e_2.q(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Modes 0 to 3 and the default all inflate the same FileItemBinding row and differ
                // only in the holder class that wraps it.
                FileItemBinding inflate = FileItemBinding.inflate(from, viewGroup);
                return new ItemViewHolder2(this, inflate);
            case 1:
                e_2.q(viewGroup, "parent");
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                FileItemBinding inflate2 = FileItemBinding.inflate(from2, viewGroup);
                return new VideoGridHolder(this, inflate2);
            case 2:
                e_2.q(viewGroup, "parent");
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                FileItemBinding inflate3 = FileItemBinding.inflate(from3, viewGroup);
                return new AlbumViewHolder(this, inflate3);
            case 3:
                e_2.q(viewGroup, "parent");
                LayoutInflater from4 = LayoutInflater.from(viewGroup.getContext());
                FileItemBinding inflate4 = FileItemBinding.inflate(from4, viewGroup);
                return new PhotoAlbumViewHolder(this, inflate4);
            case 4:
                e_2.q(viewGroup, "parent");
                // Only mode 4 uses the item_gallery_selected layout and finds its child views by
                // id instead of through FileItemBinding.
                View inflate5 = ActivityFinisher.inflate(viewGroup, R.layout.item_gallery_selected, viewGroup, false);
                // Tracks which view is being looked up so the error names the missing one
                int i9 = R.id.ivImage;
                ShapeableImageView shapeableImageView = (ShapeableImageView) c_2.z(R.id.ivImage, inflate5);
                // The lookups run in order, and the second runs only after the first succeeds; any
                // null result falls through to the exception below.
                if (shapeableImageView != null) {
                    i9 = R.id.ivRemove;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.z(R.id.ivRemove, inflate5);
                    if (appCompatImageView != null) {
                        // The inflated root is cast directly, so the layout's root element must be
                        // a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate5;
                        SwitchableBinding switchableBinding = new SwitchableBinding(constraintLayout, shapeableImageView, appCompatImageView, 3);
                        return new SelectedMediaViewHolder(this, switchableBinding);
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i9)));
            default:
                e_2.q(viewGroup, "parent");
                // Any mode above 4, or below 0, lands here and builds a VideoViewHolder, which
                // matches the default branch in onBindViewHolder.
                LayoutInflater from5 = LayoutInflater.from(viewGroup.getContext());
                FileItemBinding inflate6 = FileItemBinding.inflate(from5, viewGroup);
                return new VideoViewHolder(this, inflate6);
        }
    }
}
