/*
 * Shows a list of HideMediaModelDB entries in one RecyclerView, using one of four row kinds that
 * the viewType set at construction picks: audio (0), gallery media (1), video (2), or document (3
 * and any other value). Callers supply the list through updateItems or submitList.
 * onBindViewHolder then reads each model, loads its picture with Glide, fills its text, and
 * attaches tap, long-press and checkbox handlers built from the row binding, the adapter and the
 * model or holder. Three pieces of selection state change together: the selectionMode flag, each
 * model's checked flag, and the selectedItems list. selectAll and resetSelection report
 * selectedItems to the ListCallback, so that callback must be set before either of them runs.
 */
package app.audioplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.AppUtils;
import app.binding.GalleryItemBinding;
import app.binding.NoteHintBinding;
import app.binding.NotificationAppBinding;
import app.binding.VideoItemBinding;
import app.camera.DispatchLambda;
import app.documents.OpenFileAction;
import app.filemanager.SelectionClickListener;
import app.gallery.ItemLongClickListener;
import app.gallery.adapter.MediaCheckClickListener;
import app.gallery.adapter.MediaViewHolder;
import app.ui.ClickActionHandler;
import app.ui.actions.ViewActionHandler;
import app.video.VideoViewHolder;
import actions.ListCallback;
import kotlin.Function;
import helpers.ActivityFinisher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import obbebex.callbacks.DocumentViewHolder;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenFilesAdapter extends RecyclerView.Adapter {

    /**
     * Fixes the row kind for the whole adapter. onCreateViewHolder and onBindViewHolder switch on
     * this field and ignore the per-position view type, so all rows of one adapter share one
     * layout: 0 gives audio, 1 gallery media, 2 video, and any other value document rows.
     */
    public final int viewType;

    public final Context context;
    /**
     * The list behind every count and bind. updateItems and submitList keep the caller's list
     * object itself rather than a copy, so the caller's later edits to it show up on the next
     * bind. Models are also changed in place when their checked flag is set.
     */
    public ArrayList items;
    /**
     * Set from the OpenFileAction given to the document constructor and replaced on every
     * updateItems call. submitList leaves it as it was.
     */
    public Function itemsCallback;
    /**
     * In selection mode, each bind compares this value with the model's getFileModifiedPath, and
     * an exact match marks that model checked. setSelectionMode overwrites it, so a value meant to
     * pre-check a row must be stored after selection mode is switched on.
     */
    public String searchQuery;
    /**
     * Receives selectedItems from selectAll and resetSelection. It is read only through
     * getSelectionListener, which throws while this is still null.
     */
    public ListCallback selectionListener;
    /**
     * When true, rows show their checkbox: audio and document rows pass their menu icon to
     * hideView, and gallery and video rows also show their resize button. Change it through
     * setSelectionMode so that every row is rebound.
     */
    public boolean selectionMode;
    /**
     * The models reported to the selection listener. selectAll rebuilds it from items and
     * resetSelection empties it, while clearSelection only unchecks models and leaves this list as
     * it is.
     */
    public final ArrayList selectedItems;

    /**
     * Builds a document adapter: viewType is fixed at 3, and the OpenFileAction serves as
     * itemsCallback until the next updateItems call. The other fields start empty, exactly as in
     * the int constructor.
     */
    public HiddenFilesAdapter(Context context, OpenFileAction restoreFilesAction) {
        this.viewType = 3;
        this.context = context;
        this.itemsCallback = restoreFilesAction;
        this.items = new ArrayList();
        this.searchQuery = "";
        this.selectedItems = new ArrayList();
    }

    /**
     * Every case assigns the same fields, so i only changes the stored viewType. Rows are then
     * made by onCreateViewHolder, which maps 0 to audio, 1 to gallery media, 2 to video and any
     * other value to document rows. For example, i = 5 yields document rows.
     */
    public HiddenFilesAdapter(Context context, int i) {
        this.viewType = i;
        switch (i) {
            case 1:
                //MediaViewHolder
                this.context = context;
                this.items = new ArrayList();
                this.searchQuery = "";
                this.selectedItems = new ArrayList();
                return;
            case 2:
                //VideoViewHolder
                this.context = context;
                this.items = new ArrayList();
                this.searchQuery = "";
                this.selectedItems = new ArrayList();
                return;
            case 3:
                //DocumentViewHolder
                this.context = context;
                this.items = new ArrayList();
                this.searchQuery = "";
                this.selectedItems = new ArrayList();
                return;
            default:
                //AudioViewHolder
                this.context = context;
                this.items = new ArrayList();
                this.searchQuery = "";
                this.selectedItems = new ArrayList();
        }
    }

    /**
     * Every branch returns items.size(), so the count does not depend on viewType. An empty items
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
            default:
                return this.items.size();
        }
    }

    /**
     * Ignores the view type argument i and builds the holder from this.viewType. Audio and
     * document rows are inflated from their layouts, and each child view is looked up by id in
     * turn. Gallery and video rows come from their binding classes' inflate with the parent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0:
                e_2.q(parent, "parent");
                android.view.View inflate = ActivityFinisher.inflate(parent, R.layout.item_hidden_audio, parent, false);
                // selected_i always holds the id being looked up, so when a lookup gives null, the
                // exception below names exactly that first missing child rather than a later one.
                int selected_i = R.id.checkBox;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, inflate);
                if (checkBox != null) {
                    selected_i = R.id.ivImage;
                    ShapeableImageView ivImage = (ShapeableImageView) c_2.z(R.id.ivImage, inflate);
                    if (ivImage != null) {
                        selected_i = R.id.ivMenu;
                        ImageView ivMenu = (ImageView) c_2.z(R.id.ivMenu, inflate);
                        if (ivMenu != null) {
                            selected_i = R.id.llView;
                            LinearLayout llView = (LinearLayout) c_2.z(R.id.llView, inflate);
                            if (llView != null) {
                                selected_i = R.id.tvItems;
                                AppCompatTextView tvItems = (AppCompatTextView) c_2.z(R.id.tvItems, inflate);
                                if (tvItems != null) {
                                    selected_i = R.id.tvName;
                                    AppCompatTextView tvName = (AppCompatTextView) c_2.z(R.id.tvName, inflate);
                                    if (tvName != null) {
                                        // Reached only when all six lookups found a view. The root
                                        // is cast to ConstraintLayout, so a different root type in
                                        // item_hidden_audio would fail here with a
                                        // ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        NoteHintBinding binding = new NoteHintBinding(constraintLayout, checkBox, ivImage, ivMenu, llView, tvItems, tvName);
                                        return new AudioViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above gave null. getResourceName turns the id stored in
                // selected_i into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(selected_i)));
            case 1:
                e_2.q(parent, "parent");
                LayoutInflater inflate_from = LayoutInflater.from(parent.getContext());
                // No id-by-id check happens here. The gallery and video holders get a binding
                // built directly by the binding class from the parent's inflater.
                GalleryItemBinding inflate_inflate_gallery = GalleryItemBinding.inflate(inflate_from, parent);
                return new MediaViewHolder(this, inflate_inflate_gallery);
            case 2:
                e_2.q(parent, "parent");
                LayoutInflater inflate_from_video = LayoutInflater.from(parent.getContext());
                VideoItemBinding inflate_inflate_video = VideoItemBinding.inflate(inflate_from_video, parent);
                return new VideoViewHolder(this, inflate_inflate_video);
            default:
                e_2.q(parent, "parent");
                // Serves viewType 3 and every value other than 0, 1 or 2. It is the same lookup
                // chain as the audio branch, with btnResize checked first. i_code tracks the id
                // under lookup so the failure message names the first missing view.
                android.view.View inflate_code = ActivityFinisher.inflate(parent, R.layout.item_hidden_document, parent, false);
                int i_code = R.id.btnResize;
                AppCompatImageView btnResize = (AppCompatImageView) c_2.z(R.id.btnResize, inflate_code);
                if (btnResize != null) {
                    i_code = R.id.checkBox;
                    AppCompatCheckBox checkBox_code = (AppCompatCheckBox) c_2.z(R.id.checkBox, inflate_code);
                    if (checkBox_code != null) {
                        i_code = R.id.ivImage;
                        ShapeableImageView ivImage_code = (ShapeableImageView) c_2.z(R.id.ivImage, inflate_code);
                        if (ivImage_code != null) {
                            i_code = R.id.ivMenu;
                            ImageView ivMenu_code = (ImageView) c_2.z(R.id.ivMenu, inflate_code);
                            if (ivMenu_code != null) {
                                i_code = R.id.llView;
                                LinearLayout llView_code = (LinearLayout) c_2.z(R.id.llView, inflate_code);
                                if (llView_code != null) {
                                    i_code = R.id.tvItems;
                                    AppCompatTextView tvItems_code = (AppCompatTextView) c_2.z(R.id.tvItems, inflate_code);
                                    if (tvItems_code != null) {
                                        i_code = R.id.tvName;
                                        AppCompatTextView tvName_code = (AppCompatTextView) c_2.z(R.id.tvName, inflate_code);
                                        if (tvName_code != null) {
                                            // All seven child lookups succeeded here. As in the
                                            // audio branch, item_hidden_document must have a
                                            // ConstraintLayout root or this cast throws.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate_code;
                                            NotificationAppBinding binding_document = new NotificationAppBinding(constraintLayout, btnResize, checkBox_code, ivImage_code, ivMenu_code, llView_code, tvItems_code, tvName_code);
                                            return new DocumentViewHolder(this, binding_document);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Raised when any of the seven lookups gave null. The message carries the resource
                // name of the id stored in i_code.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate_code.getResources().getResourceName(i_code)));
        }
    }

    /**
     * Binds the model at the holder's adapter position, not at the position argument. Each branch
     * follows the same order: show or hide the selection widgets by selectionMode, pre-check a
     * model whose modified path equals searchQuery, load the picture, set the texts, then set the
     * checkbox from the model's checked flag and attach handlers. The pre-check comes first, so a
     * matched row already shows checked on this bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                e_2.q(holder, "holder");
                AudioViewHolder audioHolder = (AudioViewHolder) holder;
                Object item = this.items.get(holder.getAdapterPosition());
                e_2.p(item, "get(...)");
                HideMediaModelDB fileModel = (HideMediaModelDB) item;
                // Selection state and handlers use the adapter held by the holder rather than
                // this. Its selectionMode decides which of the menu icon and checkbox this row
                // shows.
                HiddenFilesAdapter adapter = audioHolder.adapter;
                boolean z_code = adapter.selectionMode;
                NoteHintBinding binding_code = audioHolder.binding;
                // Selection mode sends the menu icon to hideView and the checkbox to showView, and
                // the else branch swaps the two. Both are set on every bind, so a recycled row
                // never keeps the previous mode.
                if (z_code) {
                    ImageView ivMenu = (ImageView) binding_code.imageView;
                    e_2.p(ivMenu, "ivMenu");
                    AppUtils.hideView(ivMenu);
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding_code.cbShowAgain;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.showView(checkBox);
                    String selectedItem = fileModel.getFileModifiedPath();
                    String selectedItem_query;
                    // Every case reads the same searchQuery, so the match does not depend on
                    // viewType. Example: with selection mode on and searchQuery equal to a model's
                    // modified path, that model is marked checked and the checkbox below shows it.
                    // A mismatch never clears a flag that was set earlier.
                    switch (adapter.viewType) {
                        case 0:
                            selectedItem_query = adapter.searchQuery;
                            break;
                        case 1:
                            selectedItem_query = adapter.searchQuery;
                            break;
                        default:
                            selectedItem_query = adapter.searchQuery;
                            break;
                    }
                    if (Intrinsics.areEqual(selectedItem, selectedItem_query)) {
                        fileModel.setChecked(true);
                    }
                } else {
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding_code.cbShowAgain;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.hideView(checkBox);
                    ImageView ivMenu = (ImageView) binding_code.imageView;
                    e_2.p(ivMenu, "ivMenu");
                    AppUtils.showView(ivMenu);
                }
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with((ShapeableImageView) binding_code.rlShowAgain).load(fileModel.getFileThumbnail()).placeholder(R.drawable.audio)).error(R.drawable.audio)).into((ShapeableImageView) binding_code.rlShowAgain);
                ((AppCompatTextView) binding_code.tvTitle).setText(fileModel.getFileName());
                ((AppCompatTextView) binding_code.tvText).setText(fileModel.getFileSize());
                // The checkbox mirrors the model's checked flag, and its background follows the
                // box: checkbox_selected_list when checked, toolbar_checkbox otherwise. Setting
                // both on every bind keeps a recycled row from showing the previous model's state.
                // The thumbnail above shows the audio drawable while loading and on failure.
                AppCompatCheckBox checkBox_code = (AppCompatCheckBox) binding_code.cbShowAgain;
                checkBox_code.setChecked(fileModel.isChecked());
                if (checkBox_code.isChecked()) {
                    checkBox_code.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    checkBox_code.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                ConstraintLayout constraintLayout_code = binding_code.getConstraintLayout();
                e_2.p(constraintLayout_code, "getRoot(...)");
                // Tap, long press and checkbox tap each get a new handler built from this row's
                // binding, the adapter and the current model. Rebinding replaces the old handlers,
                // so a recycled row acts on the model it now shows.
                AppUtils.setOnClickAction(constraintLayout_code, new ClickActionHandler(25, binding_code, adapter, fileModel));
                binding_code.getConstraintLayout().setOnLongClickListener(new ItemLongClickListener(binding_code, adapter, fileModel, 1));
                checkBox_code.setOnClickListener(new SelectionClickListener(7, binding_code, adapter, fileModel));
                return;
            }
            case 1: {
                e_2.q(holder, "holder");
                MediaViewHolder mediaHolder = (MediaViewHolder) holder;
                Object item = this.items.get(holder.getAdapterPosition());
                e_2.p(item, "get(...)");
                HideMediaModelDB fileModel = (HideMediaModelDB) item;
                HiddenFilesAdapter adapter = mediaHolder.owner;
                boolean z_code = adapter.selectionMode;
                // Going by the casts and labels below, binding field ivImage holds the resize
                // button, btnResize holds the checkbox, and checkBox holds the thumbnail image.
                GalleryItemBinding binding_code = mediaHolder.binding;
                // Selection mode shows both the resize button and the checkbox, and the else
                // branch hides both. The searchQuery match then works exactly as in the audio
                // branch.
                if (z_code) {
                    AppCompatImageView btnResize = (AppCompatImageView) binding_code.ivImage;
                    e_2.p(btnResize, "btnResize");
                    AppUtils.showView(btnResize);
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding_code.btnResize;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.showView(checkBox);
                    String selectedItem_code = fileModel.getFileModifiedPath();
                    String selectedItem_query;
                    switch (adapter.viewType) {
                        case 0:
                            selectedItem_query = adapter.searchQuery;
                            break;
                        case 1:
                            selectedItem_query = adapter.searchQuery;
                            break;
                        default:
                            selectedItem_query = adapter.searchQuery;
                            break;
                    }
                    if (Intrinsics.areEqual(selectedItem_code, selectedItem_query)) {
                        fileModel.setChecked(true);
                    }
                } else {
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding_code.btnResize;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.hideView(checkBox);
                    AppCompatImageView btnResize = (AppCompatImageView) binding_code.ivImage;
                    e_2.p(btnResize, "btnResize");
                    AppUtils.hideView(btnResize);
                }
                // Loads the file at getFileModifiedPath itself into the thumbnail rather than a
                // separate thumbnail path. image_placeholder_colored shows while loading and when
                // the load fails.
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with((ShapeableImageView) binding_code.checkBox).load(fileModel.getFileModifiedPath()).placeholder(R.drawable.image_placeholder_colored)).error(R.drawable.image_placeholder_colored);
                ShapeableImageView ivImage = (ShapeableImageView) binding_code.checkBox;
                requestBuilder.into(ivImage);
                // Long press and tap go on the row root. The tap handler also receives the holder,
                // unlike the audio and document rows.
                binding_code.getConstraintLayout().setOnLongClickListener(new ItemLongClickListener(binding_code, adapter, fileModel,4));
                android.view.View constraintLayout_code = binding_code.getConstraintLayout();
                constraintLayout_code.setOnClickListener(new MediaCheckClickListener(binding_code, adapter, fileModel, mediaHolder, 0));
                AppCompatImageView btnResize = (AppCompatImageView) binding_code.ivImage;
                e_2.p(btnResize, "btnResize");
                // The resize button's handler gets the adapter, the binding and the holder, but
                // not the model itself.
                AppUtils.setOnClickAction(btnResize, new ViewActionHandler(4, adapter, binding_code, mediaHolder));
                // A checked row gets setImageMargins on its image and the checkbox_selected
                // background. An unchecked row gets resetImageMargins and the checkbox background,
                // so a recycled row drops the previous model's margins.
                AppCompatCheckBox checkBox_code = (AppCompatCheckBox) binding_code.btnResize;
                checkBox_code.setChecked(fileModel.isChecked());
                if (checkBox_code.isChecked()) {
                    AppUtils.setImageMargins(ivImage);
                    checkBox_code.setBackgroundResource(R.drawable.checkbox_selected);
                } else {
                    AppUtils.resetImageMargins(ivImage);
                    checkBox_code.setBackgroundResource(R.drawable.checkbox);
                }
                checkBox_code.setOnClickListener(new SelectionClickListener(19, binding_code, adapter, fileModel));
                return;
            }
            case 2: {
                e_2.q(holder, "holder");
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                Object item = this.items.get(holder.getAdapterPosition());
                e_2.p(item, "get(...)");
                HideMediaModelDB fileModel = (HideMediaModelDB) item;
                HiddenFilesAdapter adapter = videoHolder.adapter;
                boolean z_code = adapter.selectionMode;
                VideoItemBinding binding_code = videoHolder.binding;
                // This binding exposes named fields, so no casts are needed. Selection mode shows
                // or hides the resize button and checkbox together, as in the gallery branch.
                if (z_code) {
                    AppCompatImageView btnResize = binding_code.resizeButton;
                    e_2.p(btnResize, "btnResize");
                    AppUtils.showView(btnResize);
                    AppCompatCheckBox checkBox = binding_code.checkBox;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.showView(checkBox);
                    String selectedItem_code = fileModel.getFileModifiedPath();
                    String selectedItem_query;
                    switch (adapter.viewType) {
                        case 0:
                            selectedItem_query = adapter.searchQuery;
                            break;
                        case 1:
                            selectedItem_query = adapter.searchQuery;
                            break;
                        default:
                            selectedItem_query = adapter.searchQuery;
                            break;
                    }
                    if (Intrinsics.areEqual(selectedItem_code, selectedItem_query)) {
                        fileModel.setChecked(true);
                    }
                } else {
                    AppCompatCheckBox checkBox = binding_code.checkBox;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.hideView(checkBox);
                    AppCompatImageView btnResize = binding_code.resizeButton;
                    e_2.p(btnResize, "btnResize");
                    AppUtils.hideView(btnResize);
                }
                // These formats get a placeholder instead of a loaded thumbnail
                if (Intrinsics.areEqual(fileModel.getFileMimeType(), "flv") || Intrinsics.areEqual(fileModel.getFileMimeType(), "wmv") || Intrinsics.areEqual(fileModel.getFileMimeType(), "avi") || Intrinsics.areEqual(fileModel.getFileMimeType(), "mpg")) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding_code.thumbnail).load(R.drawable.video_placeholder_colored).placeholder(R.drawable.video_placeholder_colored)).error(R.drawable.video_placeholder_colored)).into(binding_code.thumbnail);
                } else {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding_code.thumbnail).load(fileModel.getFileModifiedPath()).placeholder(R.drawable.video_placeholder_colored)).error(R.drawable.video_placeholder_colored)).into(binding_code.thumbnail);
                }
                // The format test above is an exact, case-sensitive string match on
                // getFileMimeType. For example, "AVI" in capitals takes the loading path like any
                // other type. video_placeholder_colored covers loading and failure either way.
                binding_code.durationText.setText(fileModel.getFileDuration());
                // Long press and tap go on binding.root, and the tap handler also receives the
                // video holder.
                ItemLongClickListener  longClickListener = new ItemLongClickListener(binding_code, adapter, fileModel, 5);
                android.view.View root_video = binding_code.root;
                root_video.setOnLongClickListener(longClickListener);
                root_video.setOnClickListener(new MediaCheckClickListener(binding_code, adapter, fileModel, videoHolder, 1));
                AppCompatImageView btnResize = binding_code.resizeButton;
                e_2.p(btnResize, "btnResize");
                // The resize button's handler receives only the adapter and the holder, not the
                // binding or the model.
                AppUtils.setOnClickAction(btnResize, new DispatchLambda(15, adapter, videoHolder));
                // Same checked handling as the gallery branch: margins and the checkbox_selected
                // background when checked, resetImageMargins and the checkbox background
                // otherwise.
                boolean isChecked = fileModel.isChecked();
                AppCompatCheckBox checkBox_code = binding_code.checkBox;
                checkBox_code.setChecked(isChecked);
                boolean isChecked_check = checkBox_code.isChecked();
                ShapeableImageView thumbnail = binding_code.thumbnail;
                if (isChecked_check) {
                    e_2.p(thumbnail, "ivImage");
                    AppUtils.setImageMargins(thumbnail);
                    checkBox_code.setBackgroundResource(R.drawable.checkbox_selected);
                } else {
                    e_2.p(thumbnail, "ivImage");
                    AppUtils.resetImageMargins(thumbnail);
                    checkBox_code.setBackgroundResource(R.drawable.checkbox);
                }
                checkBox_code.setOnClickListener(new SelectionClickListener(23, binding_code, adapter, fileModel));
                return;
            }
            default: {
                e_2.q(holder, "holder");
                DocumentViewHolder holder_document = (DocumentViewHolder) holder;
                Object item = this.items.get(holder.getAdapterPosition());
                e_2.p(item, "get(...)");
                HideMediaModelDB fileModel = (HideMediaModelDB) item;
                // The adapter comes from the holder's listener field. Its selectionMode swaps the
                // menu icon and the checkbox as in the audio branch.
                HiddenFilesAdapter adapter = holder_document.listener;
                boolean z_code = adapter.selectionMode;
                NotificationAppBinding binding_document = holder_document.binding;
                if (z_code) {
                    ImageView ivMenu = (ImageView) binding_document.ivCancel;
                    e_2.p(ivMenu, "ivMenu");
                    AppUtils.hideView(ivMenu);
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding_document.rvCancel;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.showView(checkBox);
                    // This branch reads searchQuery directly, which is the same value the other
                    // branches reach through their switch. An exact path match checks the model,
                    // and a mismatch leaves its flag as it was.
                    String selectedItem_code = fileModel.getFileModifiedPath();
                    if (Intrinsics.areEqual(selectedItem_code, adapter.searchQuery)) {
                        fileModel.setChecked(true);
                    }
                } else {
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding_document.rvCancel;
                    e_2.p(checkBox, "checkBox");
                    AppUtils.hideView(checkBox);
                    ImageView ivMenu = (ImageView) binding_document.ivCancel;
                    e_2.p(ivMenu, "ivMenu");
                    AppUtils.showView(ivMenu);
                }
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with((ShapeableImageView) binding_document.tvText).load(StringUtils.contains(fileModel.getFileThumbnail(), "pdf") ? R.drawable.pdf : StringUtils.contains(fileModel.getFileThumbnail(), "ppt") ? R.drawable.ppt : StringUtils.contains(fileModel.getFileThumbnail(), "xls") ? R.drawable.xls : StringUtils.contains(fileModel.getFileThumbnail(), "doc") ? R.drawable.doc : R.drawable.other_file).placeholder(R.drawable.other_file)).error(R.drawable.other_file)).into((ShapeableImageView) binding_document.tvText);
                ((AppCompatTextView) binding_document.tvTitle).setText(fileModel.getFileName());
                ((AppCompatTextView) binding_document.btnCancel).setText(fileModel.getFileSize());
                // The icon above is chosen from the getFileThumbnail string, not loaded from the
                // file. The string is tested for pdf, ppt, xls and doc in that order, and the
                // first test that passes picks the drawable, with other_file otherwise. So a
                // string passing both the pdf and doc tests gets the pdf icon.
                binding_document.getConstraintRoot().setOnLongClickListener(new ItemLongClickListener(binding_document, adapter, fileModel, 2));
                ConstraintLayout constraintLayout_code = binding_document.getConstraintRoot();
                e_2.p(constraintLayout_code, "getRoot(...)");
                AppUtils.setOnClickAction(constraintLayout_code, new ClickActionHandler(29, binding_document, adapter, fileModel));
                // Same checkbox handling as audio rows: the state comes from the model, with
                // checkbox_selected_list or toolbar_checkbox as the background.
                AppCompatCheckBox checkBox_document = (AppCompatCheckBox) binding_document.rvCancel;
                checkBox_document.setChecked(fileModel.isChecked());
                if (checkBox_document.isChecked()) {
                    checkBox_document.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    checkBox_document.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                checkBox_document.setOnClickListener(new SelectionClickListener(12, binding_document, adapter, fileModel));
                return;
            }
        }
    }

    /**
     * Every branch calls setSelectionListener, so for any viewType this behaves exactly like
     * calling it directly.
     */
    public final void bindSelectionListener(ListCallback listener) {
        switch (this.viewType) {
            case 0:
                setSelectionListener(listener);
                return;
            case 2:
                setSelectionListener(listener);
                return;
            default:
                setSelectionListener(listener);
        }
    }

    /**
     * Unchecks every model in items and rebinds all rows, but leaves selectedItems, selectionMode
     * and searchQuery untouched and does not call the listener. selectAll(false) also empties
     * selectedItems and reports the change.
     */
    public final void clearSelection() {
        switch (this.viewType) {
            case 0:
                int size_items_count = this.items.size();
                for (int z_count = 0; z_count < size_items_count; z_count++) {
                    ((HideMediaModelDB) this.items.get(z_count)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            case 1:
                int size_items = this.items.size();
                for (int z = 0; z < size_items; z++) {
                    ((HideMediaModelDB) this.items.get(z)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            case 2:
                int size_items_size = this.items.size();
                for (int z_size = 0; z_size < size_items_size; z_size++) {
                    ((HideMediaModelDB) this.items.get(z_size)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            default:
                int size_items_default = this.items.size();
                for (int z_default = 0; z_default < size_items_default; z_default++) {
                    ((HideMediaModelDB) this.items.get(z_default)).setChecked(false);
                }
                notifyDataSetChanged();
        }
    }

    /**
     * Returns the selectedItems entry at the index that c_2.F gives for that list; every branch
     * does the same. Call it only while selectedItems is non-empty, because ArrayList.get throws
     * IndexOutOfBoundsException on an empty list for any index.
     */
    public final HideMediaModelDB getLastSelectedItem() {
        switch (this.viewType) {
            case 0:
                Object lastSelectedItem = this.selectedItems.get(c_2.F(this.selectedItems));
                e_2.p(lastSelectedItem, "get(...)");
                return (HideMediaModelDB) lastSelectedItem;
            case 1:
                Object lastSelectedItem_size = this.selectedItems.get(c_2.F(this.selectedItems));
                e_2.p(lastSelectedItem_size, "get(...)");
                return (HideMediaModelDB) lastSelectedItem_size;
            case 2:
                Object lastSelectedItem_video = this.selectedItems.get(c_2.F(this.selectedItems));
                e_2.p(lastSelectedItem_video, "get(...)");
                return (HideMediaModelDB) lastSelectedItem_video;
            default:
                Object lastSelectedItem_default = this.selectedItems.get(c_2.F(this.selectedItems));
                e_2.p(lastSelectedItem_default, "get(...)");
                return (HideMediaModelDB) lastSelectedItem_default;
        }
    }

    /**
     * Returns the live items list, not a copy, in every branch. Changes made through it alter what
     * the adapter shows, and RecyclerView only redraws after the adapter is notified.
     */
    public final List getItems() {
        switch (this.viewType) {
            case 0:
                return this.items;
            case 1:
                return this.items;
            case 2:
                return this.items;
            default:
                return this.items;
        }
    }

    /**
     * Every branch returns selectionListener when it is set. When it is null, e_2.T is called and
     * then throw null raises a NullPointerException, so this method never returns null.
     */
    public final ListCallback getSelectionListener() {
        switch (this.viewType) {
            case 0:
                ListCallback selectionListener_code = this.selectionListener;
                if (selectionListener_code != null) {
                    return selectionListener_code;
                } else {
                    e_2.T("showUnHiddenInterface");
                    throw null;
                }
            case 1:
                ListCallback selectionListener_mediaViewHolder = this.selectionListener;
                if (selectionListener_mediaViewHolder != null) {
                    return selectionListener_mediaViewHolder;
                } else {
                    e_2.T("showUnHiddenInterface");
                    throw null;
                }
            case 2:
                ListCallback selectionListener_videoViewHolder = this.selectionListener;
                if (selectionListener_videoViewHolder != null) {
                    return selectionListener_videoViewHolder;
                } else {
                    e_2.T("showUnHiddenInterface");
                    throw null;
                }
            default:
                ListCallback selectionListener_documentViewHolder = this.selectionListener;
                if (selectionListener_documentViewHolder != null) {
                    return selectionListener_documentViewHolder;
                } else {
                    e_2.T("showUnHiddenInterface");
                    throw null;
                }
        }
    }

    /**
     * Runs in this order: setSelectionMode(false) clears searchQuery and rebinds, then
     * selectedItems is emptied, and the listener gets the now-empty list. Models keep their
     * checked flags. If no listener was set, getSelectionListener throws after the mode and the
     * list have already changed.
     */
    public final void resetSelection() {
        switch (this.viewType) {
            case 0:
                setSelectionMode(false);
                this.selectedItems.clear();
                getSelectionListener().onListReady(this.selectedItems);
                return;
            case 1:
                setSelectionMode(false);
                this.selectedItems.clear();
                getSelectionListener().onListReady(this.selectedItems);
                return;
            case 2:
                setSelectionMode(false);
                this.selectedItems.clear();
                getSelectionListener().onListReady(this.selectedItems);
                return;
            default:
                setSelectionMode(false);
                this.selectedItems.clear();
                getSelectionListener().onListReady(this.selectedItems);
        }
    }

    /**
     * selectedItems is cleared first in both cases, so a repeated selectAll(true) yields one entry
     * per item instead of growing. True checks and adds every model in list order, and false
     * unchecks all models. Example with three items: true reports a list of 3, false reports 0.
     * The listener runs before notifyDataSetChanged, so if none is set, the models stay changed
     * while the rows are not rebound.
     */
    public final void selectAll(boolean selectAll) {
        switch (this.viewType) {
            case 0:
                this.selectedItems.clear();
                if (selectAll) {
                    int size_audio = this.items.size();
                    for (int i_audio = 0; i_audio < size_audio; i_audio++) {
                        ((HideMediaModelDB) this.items.get(i_audio)).setChecked(true);
                        this.selectedItems.add(this.items.get(i_audio));
                    }
                } else {
                    int size_audio = this.items.size();
                    for (int i_audio = 0; i_audio < size_audio; i_audio++) {
                        ((HideMediaModelDB) this.items.get(i_audio)).setChecked(false);
                    }
                }
                getSelectionListener().onListReady(this.selectedItems);
                notifyDataSetChanged();
                return;
            case 1:
                this.selectedItems.clear();
                if (selectAll) {
                    int size_media = this.items.size();
                    for (int i_media = 0; i_media < size_media; i_media++) {
                        ((HideMediaModelDB) this.items.get(i_media)).setChecked(true);
                        this.selectedItems.add(this.items.get(i_media));
                    }
                } else {
                    int size_media = this.items.size();
                    for (int i_media = 0; i_media < size_media; i_media++) {
                        ((HideMediaModelDB) this.items.get(i_media)).setChecked(false);
                    }
                }
                getSelectionListener().onListReady(this.selectedItems);
                notifyDataSetChanged();
                return;
            case 2:
                this.selectedItems.clear();
                if (selectAll) {
                    int size_video = this.items.size();
                    for (int i_video = 0; i_video < size_video; i_video++) {
                        ((HideMediaModelDB) this.items.get(i_video)).setChecked(true);
                        this.selectedItems.add(this.items.get(i_video));
                    }
                } else {
                    int size_video = this.items.size();
                    for (int i_video = 0; i_video < size_video; i_video++) {
                        ((HideMediaModelDB) this.items.get(i_video)).setChecked(false);
                    }
                }
                getSelectionListener().onListReady(this.selectedItems);
                notifyDataSetChanged();
                return;
            default:
                this.selectedItems.clear();
                if (selectAll) {
                    int size_default = this.items.size();
                    for (int i_default = 0; i_default < size_default; i_default++) {
                        ((HideMediaModelDB) this.items.get(i_default)).setChecked(true);
                        this.selectedItems.add(this.items.get(i_default));
                    }
                } else {
                    int size_default = this.items.size();
                    for (int i_default = 0; i_default < size_default; i_default++) {
                        ((HideMediaModelDB) this.items.get(i_default)).setChecked(false);
                    }
                }
                getSelectionListener().onListReady(this.selectedItems);
                notifyDataSetChanged();
        }
    }

    /**
     * Stores the path that bind compares with each model's modified path; all branches do the
     * same. It does not rebind, so a match takes effect only when rows are next bound.
     */
    public final void setSearchQuery(String query) {
        switch (this.viewType) {
            case 0:
                e_2.q(query, "<set-?>");
                this.searchQuery = query;
                return;
            case 1:
                e_2.q(query, "<set-?>");
                this.searchQuery = query;
                return;
            default:
                e_2.q(query, "<set-?>");
                this.searchQuery = query;
        }
    }

    /**
     * All branches store the listener alike. A null value is stored as given and makes
     * getSelectionListener throw later.
     */
    public final void setSelectionListener(ListCallback listener) {
        switch (this.viewType) {
            case 0:
                this.selectionListener = listener;
                return;
            case 1:
                this.selectionListener = listener;
                return;
            case 2:
                this.selectionListener = listener;
                return;
            default:
                this.selectionListener = listener;
        }
    }

    /**
     * In every branch, clears searchQuery before storing the flag and rebinding every row.
     * Example: setSearchQuery(p) followed by setSelectionMode(true) pre-checks nothing from p,
     * while setting p after switching the mode lets the next bind check the model whose modified
     * path is p.
     */
    public final void setSelectionMode(boolean selectionMode) {
        switch (this.viewType) {
            case 0:
                this.searchQuery = "";
                this.selectionMode = selectionMode;
                notifyDataSetChanged();
                return;
            case 1:
                this.searchQuery = "";
                this.selectionMode = selectionMode;
                notifyDataSetChanged();
                return;
            case 2:
                this.searchQuery = "";
                this.selectionMode = selectionMode;
                notifyDataSetChanged();
                return;
            default:
                this.searchQuery = "";
                this.selectionMode = selectionMode;
                notifyDataSetChanged();
        }
    }

    /**
     * Swaps in the caller's list and item callback, then rebinds every row; the branches are
     * identical. selectedItems and selectionMode are left as they were, so the previous selection
     * carries over to the new list.
     */
    public final void updateItems(ArrayList items, Function1 itemsCallback) {
        switch (this.viewType) {
            case 0:
                e_2.q(items, "arrayList");
                this.items = items;
                this.itemsCallback = itemsCallback;
                notifyDataSetChanged();
                return;
            case 1:
                e_2.q(items, "arrayList");
                this.items = items;
                this.itemsCallback = itemsCallback;
                notifyDataSetChanged();
                return;
            default:
                e_2.q(items, "arrayList");
                this.items = items;
                this.itemsCallback = itemsCallback;
                notifyDataSetChanged();
        }
    }

    /**
     * Shows the given list itself (the item click callback stays as it was), then runs onUpdated
     * once the rows are rebound.
     */
    public final void submitList(ArrayList items, Function0 onUpdated) {
        e_2.q(items, "arrayList");
        this.items = items;
        notifyDataSetChanged();
        // selectedItems, selectionMode and searchQuery stay as they were. onUpdated is invoked at
        // the end of this call, after notifyDataSetChanged has returned.
        onUpdated.invoke();
    }
}
