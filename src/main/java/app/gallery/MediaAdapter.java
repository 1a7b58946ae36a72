/*
 * Feeds a RecyclerView with HideMediaModel entries for one media kind, fixed at construction by
 * mediaType, and draws them as grid cells or list rows according to isGrid. setItems installs the
 * list and the layout mode, onCreateViewHolder inflates the matching layout and wraps it in a
 * holder, and onBindViewHolder fills that holder's views from the model, syncs its checkbox and
 * attaches click listeners. Selection is kept in two places: each model's checked flag and the
 * selectedItems list. The select, deselect, selectAll and clearSelection methods report
 * selectedItems to selectionListener, while deselectAll only clears the flags. The listener must
 * be set before any of those reporting calls.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import actions.ListCallback;
import app.ads.AppUtils;
import app.audio2.AudioGridHolder;
import app.audio2.AudioListHolder;
import app.audio2.PlayMediaClickHandler;
import app.audio2.SelectCheckboxClickListener;
import app.binding.FileItemBinding;
import app.binding.GalleryItemBinding;
import app.binding.ItemBinding;
import app.binding.LowFpsDialogBinding;
import app.binding.NoteHintBinding;
import app.binding.VideoItemBinding;
import app.camera.DispatchLambda;
import app.documents.ListItemViewHolder;
import app.documents.MediaClickListener;
import app.documents.OpenFileAction;
import app.filemanager.SelectionClickListener;
import app.drarevia.ItemViewHolder;
import app.drarevia.VideoClickListener;
import app.drarevia.VideoItemHolder;
import app.ui.ClickActionHandler;
import photos.actions.FolderViewHolder;
import photos.actions.HideMediaCheckListener;
import photos.actions.MediaViewHolder;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;
import helpers.ActivityFinisher;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as plain RecyclerView.ViewHolder and
 * onBindViewHolder casts them to concrete classes. Nearly every method switches on mediaType. In
 * getItemCount, getItems, setSelectionListener, setItems, selectAll, deselectAll and
 * clearSelection, every branch runs the same statements. onCreateViewHolder and onBindViewHolder
 * really differ per branch.
 */
public final class MediaAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Picks grid cells over list rows in both onCreateViewHolder and onBindViewHolder, and starts
     * false. A holder must be bound under the same value it was created under, because the bind
     * casts to the class that the create step makes for that value.
     */
    public boolean isGrid;
    /**
     * Rows shown by the adapter, one HideMediaModel per position. Every read casts to
     * HideMediaModel, so an element of another type fails when it is bound or selected. setItems
     * replaces this reference with the caller's list rather than copying it.
     */
    public ArrayList items;
    /**
     * Models currently selected, in the order they were added. The same list object is handed to
     * selectionListener each time, so a listener that keeps the reference sees later changes.
     * Because the field is final, the list is cleared and refilled rather than replaced.
     */
    public final ArrayList selectedItems;
    /**
     * Receives selectedItems after each select, deselect, selectAll and clearSelection call. It
     * starts null. While it is still unset, those calls reach a throw null branch and raise
     * NullPointerException, so setSelectionListener has to run first.
     */
    public ListCallback selectionListener;
    // 0 = apps, 1 = audio, 2 = images, 3 = videos, anything else = documents
    public final int mediaType;
    /**
     * Holds the OpenFileAction passed to the first constructor, or the empty string set by the
     * mediaType constructor.
     */
    public Object searchQuery;

    /**
     * Builds a documents adapter. mediaType 4 matches no numbered case, so every switch takes its
     * default branch. Both lists start empty and isGrid starts false, so views are list rows until
     * setItems passes true.
     */
    public MediaAdapter(Context context, OpenFileAction forResult) {
        this.mediaType = 4;
        this.context = context;
        this.searchQuery = forResult;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    /**
     * Marks the model checked, appends it to selectedItems and reports the list. ArrayList.add
     * does not look for an existing entry, so selecting a model that is already selected stores it
     * twice. The list stays free of repeats only if callers check isChecked before calling.
     */
    public static final void selectItem(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(true);
        mediaAdapter.selectedItems.add(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        // The model flag and the list are already updated when this check runs. With no listener,
        // the selection stays changed but unreported while the NullPointerException from throw
        // null propagates to the caller.
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Runs the same three steps as selectItem: check the model, append it to selectedItems, report
     * the list to selectionListener.
     */
    public static final void selectItemFromClick(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(true);
        mediaAdapter.selectedItems.add(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Identical to selectItem, including the duplicate entry when the model is already in
     * selectedItems.
     */
    public static final void selectItemFromCheckBox(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(true);
        mediaAdapter.selectedItems.add(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Identical to selectItem, including the throw when selectionListener is still null.
     */
    public static final void selectItemFromRow(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(true);
        mediaAdapter.selectedItems.add(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Unchecks the model, drops it from selectedItems and reports the shorter list.
     * ArrayList.remove(Object) matches with equals and removes only the first match, so a model
     * appended twice leaves one copy behind. Removing a model that is absent changes nothing in
     * the list but still notifies the listener.
     */
    public static final void deselectItem(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(false);
        mediaAdapter.selectedItems.remove(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Runs the same steps as deselectItem: clear the flag, remove the first matching entry,
     * report.
     */
    public static final void deselectItemFromClick(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(false);
        mediaAdapter.selectedItems.remove(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Identical to deselectItem, so a listener that is still null throws after the flag and list
     * have changed.
     */
    public static final void deselectItemFromCheckBox(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(false);
        mediaAdapter.selectedItems.remove(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    /**
     * Identical to deselectItem.
     */
    public static final void deselectItemFromRow(MediaAdapter mediaAdapter, HideMediaModel hideMediaModel) {
        hideMediaModel.setChecked(false);
        mediaAdapter.selectedItems.remove(hideMediaModel);
        ListCallback listCallback = mediaAdapter.selectionListener;
        if (listCallback != null) {
            listCallback.onListReady(mediaAdapter.selectedItems);
        } else {
            e_2.T("showHideButtonInterface");
            throw null;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items, so the count does not depend on mediaType. An
        // empty list shows no rows.
        switch (this.mediaType) {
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

    /**
     * Rebuilds the selection from scratch. With checked true, every model is flagged and appended,
     * so three items leave selectedItems holding exactly those three in list order. With false,
     * every flag is cleared and the list stays empty. The listener then receives the list and the
     * views are refreshed. All five branches run these same statements.
     */
    public final void selectAll(boolean checked) {
        switch (this.mediaType) {
            case 0:
                // Clearing first stops a second selectAll(true) from doubling the entries. Without
                // it, two calls on three items would leave six entries.
                this.selectedItems.clear();
                if (checked) {
                    int size = this.items.size();
                    for (int index = 0; index < size; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(true);
                        this.selectedItems.add(this.items.get(index));
                    }
                } else {
                    int size2 = this.items.size();
                    for (int index = 0; index < size2; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(false);
                    }
                }
                // The listener is told before notifyDataSetChanged runs. If it is null, the throw
                // comes after the flags have changed but before the refresh, so the visible
                // checkboxes lag behind the models.
                ListCallback listCallback = this.selectionListener;
                if (listCallback != null) {
                    listCallback.onListReady(this.selectedItems);
                    // Needed because only the model flags changed. Bound checkboxes keep their old
                    // state until onBindViewHolder runs for them again.
                    notifyDataSetChanged();
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            // Same clear, fill and report sequence as the branch above; the following branches
            // repeat it too.
            case 1:
                this.selectedItems.clear();
                if (checked) {
                    int size3 = this.items.size();
                    for (int index = 0; index < size3; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(true);
                        this.selectedItems.add(this.items.get(index));
                    }
                } else {
                    int size4 = this.items.size();
                    for (int index = 0; index < size4; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(false);
                    }
                }
                ListCallback listCallback2 = this.selectionListener;
                if (listCallback2 != null) {
                    listCallback2.onListReady(this.selectedItems);
                    notifyDataSetChanged();
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            case 2:
                this.selectedItems.clear();
                if (checked) {
                    int size5 = this.items.size();
                    for (int index = 0; index < size5; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(true);
                        this.selectedItems.add(this.items.get(index));
                    }
                } else {
                    int size6 = this.items.size();
                    for (int index = 0; index < size6; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(false);
                    }
                }
                ListCallback listCallback3 = this.selectionListener;
                if (listCallback3 != null) {
                    listCallback3.onListReady(this.selectedItems);
                    notifyDataSetChanged();
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            case 3:
                this.selectedItems.clear();
                if (checked) {
                    int size7 = this.items.size();
                    for (int index = 0; index < size7; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(true);
                        this.selectedItems.add(this.items.get(index));
                    }
                } else {
                    int size8 = this.items.size();
                    for (int index = 0; index < size8; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(false);
                    }
                }
                ListCallback listCallback4 = this.selectionListener;
                if (listCallback4 != null) {
                    listCallback4.onListReady(this.selectedItems);
                    notifyDataSetChanged();
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            default:
                this.selectedItems.clear();
                if (checked) {
                    int size9 = this.items.size();
                    for (int index = 0; index < size9; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(true);
                        this.selectedItems.add(this.items.get(index));
                    }
                } else {
                    int size10 = this.items.size();
                    for (int index = 0; index < size10; index++) {
                        ((HideMediaModel) this.items.get(index)).setChecked(false);
                    }
                }
                ListCallback listCallback5 = this.selectionListener;
                if (listCallback5 != null) {
                    listCallback5.onListReady(this.selectedItems);
                    notifyDataSetChanged();
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
        }
    }

    /**
     * Clears every model's checked flag and refreshes the views, but leaves selectedItems and the
     * listener untouched. clearSelection does the other half: it empties the list and notifies,
     * without touching flags or views. With an empty items list, only the refresh happens.
     */
    public final void deselectAll() {
        switch (this.mediaType) {
            case 0:
                int size = this.items.size();
                for (int index = 0; index < size; index++) {
                    ((HideMediaModel) this.items.get(index)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            case 1:
                int size2 = this.items.size();
                for (int index = 0; index < size2; index++) {
                    ((HideMediaModel) this.items.get(index)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            case 2:
                int size3 = this.items.size();
                for (int index = 0; index < size3; index++) {
                    ((HideMediaModel) this.items.get(index)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            case 3:
                int size4 = this.items.size();
                for (int index = 0; index < size4; index++) {
                    ((HideMediaModel) this.items.get(index)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
            default:
                int size5 = this.items.size();
                for (int index = 0; index < size5; index++) {
                    ((HideMediaModel) this.items.get(index)).setChecked(false);
                }
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Empties selectedItems and reports the empty list. The models keep their checked flags and
     * bound views are not redrawn, so checkboxes stay ticked until deselectAll runs or the rows
     * are bound again.
     */
    public final void clearSelection() {
        switch (this.mediaType) {
            case 0:
                this.selectedItems.clear();
                ListCallback listCallback = this.selectionListener;
                if (listCallback != null) {
                    listCallback.onListReady(this.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            case 1:
                this.selectedItems.clear();
                ListCallback listCallback2 = this.selectionListener;
                if (listCallback2 != null) {
                    listCallback2.onListReady(this.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            case 2:
                this.selectedItems.clear();
                ListCallback listCallback3 = this.selectionListener;
                if (listCallback3 != null) {
                    listCallback3.onListReady(this.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            case 3:
                this.selectedItems.clear();
                ListCallback listCallback4 = this.selectionListener;
                if (listCallback4 != null) {
                    listCallback4.onListReady(this.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            default:
                this.selectedItems.clear();
                ListCallback listCallback5 = this.selectionListener;
                if (listCallback5 != null) {
                    listCallback5.onListReady(this.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
        }
    }

    /**
     * Every branch returns the items field itself. Edits made through the returned list change
     * what later binds see, but they trigger no refresh.
     */
    public final List getItems() {
        switch (this.mediaType) {
            case 0:
                return this.items;
            case 1:
                return this.items;
            case 2:
                return this.items;
            case 3:
                return this.items;
            default:
                return this.items;
        }
    }

    /**
     * Stores the callback that all selection methods report to. Passing null sends those methods
     * back to their throw branch.
     */
    public final void setSelectionListener(ListCallback listCallback) {
        switch (this.mediaType) {
            case 0:
                this.selectionListener = listCallback;
                return;
            case 1:
                this.selectionListener = listCallback;
                return;
            case 2:
                this.selectionListener = listCallback;
                return;
            case 3:
                this.selectionListener = listCallback;
                return;
            default:
                this.selectionListener = listCallback;
                return;
        }
    }

    /**
     * Installs a new list and layout mode together, then refreshes. The list reference is kept as
     * passed, so the caller and the adapter share one list. selectedItems is not cleared, so
     * models selected from an earlier list stay in it and are still reported on the next selection
     * change.
     */
    public final void setItems(ArrayList arrayList, boolean isGrid) {
        switch (this.mediaType) {
            case 0:
                e_2.q(arrayList, "arrayList");
                this.isGrid = isGrid;
                this.items = arrayList;
                // Runs after both fields are set, so every row rebound by this refresh sees the
                // new list and the new mode.
                notifyDataSetChanged();
                return;
            case 1:
                e_2.q(arrayList, "arrayList");
                this.isGrid = isGrid;
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            case 2:
                e_2.q(arrayList, "arrayList");
                this.isGrid = isGrid;
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            case 3:
                e_2.q(arrayList, "arrayList");
                this.isGrid = isGrid;
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            default:
                e_2.q(arrayList, "arrayList");
                this.isGrid = isGrid;
                this.items = arrayList;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Binds one row. It reads the model at the holder's adapter position and loads a thumbnail
     * with Glide, which shows the placeholder while loading and the error image on failure. It
     * then fills text views, syncs the checkbox with the model flag and attaches new click
     * listeners, which replace any from an earlier bind of the recycled holder. The position
     * argument is not read.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mediaType) {
            case 0:
                e_2.q(holder, "holder");
                // The cast expects the holder class that onCreateViewHolder returns for this
                // mediaType and isGrid. A holder created under the other mode throws
                // ClassCastException here.
                if (this.isGrid) {
                    MediaItemHolder mediaItemHolder = (MediaItemHolder) holder;
                    // The index comes from getAdapterPosition on the holder, not from the position
                    // parameter. It must lie within items, or get throws.
                    Object obj = this.items.get(holder.getAdapterPosition());
                    e_2.p(obj, "get(...)");
                    HideMediaModel hideMediaModel = (HideMediaModel) obj;
                    // In this branch the thumbnail request loads a fixed drawable rather than
                    // anything from the model, and falls back to other_file.
                    ItemBinding itemBinding = mediaItemHolder.binding;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(itemBinding.thumbnail).load(R.drawable.apk_placeholder_bg).placeholder(R.drawable.other_file)).error(R.drawable.other_file)).into(itemBinding.thumbnail);
                    itemBinding.nameText.setText(hideMediaModel.getFileName());
                    itemBinding.sizeText.setText(hideMediaModel.getFileSize());
                    AppCompatCheckBox checkBox = itemBinding.checkBox;
                    checkBox.setChecked(hideMediaModel.isChecked());
                    // The background is chosen by reading the checkbox after setChecked, so it
                    // always mirrors the model flag. Grid cells here use checkbox_selected and
                    // checkbox.
                    if (checkBox.isChecked()) {
                        checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                    } else {
                        checkBox.setBackgroundResource(R.drawable.checkbox);
                    }
                    // The row and the checkbox get the same listener class, built with the
                    // binding, the holder's adapter and the model. Only the last argument differs:
                    // 0 for the row and 1 for the checkbox.
                    itemBinding.root.setOnClickListener(new MediaCheckClickListener(itemBinding, mediaItemHolder.adapter, hideMediaModel, 0));
                    checkBox.setOnClickListener(new MediaCheckClickListener(itemBinding, mediaItemHolder.adapter, hideMediaModel, 1));
                    return;
                }
                // List row for this kind. It loads the same fixed drawable as the grid, puts the
                // size into itemsText, and uses the list checkbox drawables checkbox_selected_list
                // and toolbar_checkbox.
                MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) holder;
                Object obj2 = this.items.get(holder.getAdapterPosition());
                e_2.p(obj2, "get(...)");
                HideMediaModel hideMediaModel2 = (HideMediaModel) obj2;
                FileItemBinding itemApkListBinding = mediaItemViewHolder.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with(itemApkListBinding.thumbnail).load(R.drawable.apk_placeholder_bg).placeholder(R.drawable.other_file)).error(R.drawable.other_file)).into(itemApkListBinding.thumbnail);
                itemApkListBinding.nameText.setText(hideMediaModel2.getFileName());
                itemApkListBinding.itemsText.setText(hideMediaModel2.getFileSize());
                AppCompatCheckBox checkBox2 = itemApkListBinding.checkBox;
                checkBox2.setChecked(hideMediaModel2.isChecked());
                if (checkBox2.isChecked()) {
                    checkBox2.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    checkBox2.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                ConstraintLayout root2 = itemApkListBinding.root;
                e_2.p(root2, "getRoot(...)");
                // The row click goes through AppUtils.setOnClickAction, while the checkbox uses a
                // plain setOnClickListener. Both handlers receive the binding, the adapter and the
                // model.
                AppUtils.setOnClickAction(root2, new ClickActionHandler(13, itemApkListBinding, mediaItemViewHolder.adapter, hideMediaModel2));
                checkBox2.setOnClickListener(new SelectionClickListener(1, itemApkListBinding, mediaItemViewHolder.adapter, hideMediaModel2));
                return;
            case 1:
                e_2.q(holder, "holder");
                // Audio branch. This grid path casts to AudioListHolder and reads
                // LowFpsDialogBinding fields by their casts: cancelRow is the thumbnail, countText
                // the name, titleText the size, progressBar an image button and cancelIcon the
                // checkbox. The thumbnail comes from getFileThumbnail, with the audio drawable as
                // placeholder and error image.
                if (this.isGrid) {
                    AudioListHolder audioListHolder = (AudioListHolder) holder;
                    Object obj3 = this.items.get(holder.getAdapterPosition());
                    e_2.p(obj3, "get(...)");
                    HideMediaModel hideMediaModel3 = (HideMediaModel) obj3;
                    LowFpsDialogBinding lowFpsDialogBinding = audioListHolder.binding;
                    ((RequestBuilder) ((RequestBuilder) Glide.with((ShapeableImageView) lowFpsDialogBinding.cancelRow).load(hideMediaModel3.getFileThumbnail()).placeholder(R.drawable.audio)).error(R.drawable.audio)).into((ShapeableImageView) lowFpsDialogBinding.cancelRow);
                    ((AppCompatTextView) lowFpsDialogBinding.countText).setText(hideMediaModel3.getFileName());
                    ((AppCompatTextView) lowFpsDialogBinding.titleText).setText(hideMediaModel3.getFileSize());
                    AppCompatImageView appCompatImageView = (AppCompatImageView) lowFpsDialogBinding.progressBar;
                    e_2.p(appCompatImageView, "btnResize");
                    // The image button gets PlayMediaClickHandler with the model and 0. The
                    // container and the checkbox each get their own SelectCheckboxClickListener,
                    // with 0 and 1.
                    AppUtils.setOnClickAction(appCompatImageView, new PlayMediaClickHandler(hideMediaModel3, 0));
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) lowFpsDialogBinding.cancelIcon;
                    appCompatCheckBox.setChecked(hideMediaModel3.isChecked());
                    if (appCompatCheckBox.isChecked()) {
                        appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected);
                    } else {
                        appCompatCheckBox.setBackgroundResource(R.drawable.checkbox);
                    }
                    ((LinearLayout) lowFpsDialogBinding.container).setOnClickListener(new SelectCheckboxClickListener(lowFpsDialogBinding, audioListHolder.adapter, hideMediaModel3, 0));
                    appCompatCheckBox.setOnClickListener(new SelectCheckboxClickListener(lowFpsDialogBinding, audioListHolder.adapter, hideMediaModel3, 1));
                    return;
                }
                // Audio list path. AudioGridHolder wraps the same binding class, but here
                // cancelIcon is the thumbnail, titleText the name, countText the size and
                // progressBar the checkbox.
                AudioGridHolder audioGridHolder = (AudioGridHolder) holder;
                Object obj4 = this.items.get(holder.getAdapterPosition());
                e_2.p(obj4, "get(...)");
                HideMediaModel hideMediaModel4 = (HideMediaModel) obj4;
                LowFpsDialogBinding lowFpsDialogBinding2 = audioGridHolder.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with((ShapeableImageView) lowFpsDialogBinding2.cancelIcon).load(hideMediaModel4.getFileThumbnail()).placeholder(R.drawable.audio)).error(R.drawable.audio)).into((ShapeableImageView) lowFpsDialogBinding2.cancelIcon);
                ((AppCompatTextView) lowFpsDialogBinding2.titleText).setText(hideMediaModel4.getFileName());
                ((AppCompatTextView) lowFpsDialogBinding2.countText).setText(hideMediaModel4.getFileSize());
                AppCompatCheckBox appCompatCheckBox5 = (AppCompatCheckBox) lowFpsDialogBinding2.progressBar;
                appCompatCheckBox5.setChecked(hideMediaModel4.isChecked());
                if (appCompatCheckBox5.isChecked()) {
                    appCompatCheckBox5.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    appCompatCheckBox5.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                ConstraintLayout root3 = (ConstraintLayout) lowFpsDialogBinding2.asConstraintLayout();
                e_2.p(root3, "getRoot(...)");
                // Tapping the whole row runs PlayMediaClickHandler with 1, so only the checkbox,
                // through SelectionClickListener, is wired to selection.
                AppUtils.setOnClickAction(root3, new PlayMediaClickHandler(hideMediaModel4, 1));
                appCompatCheckBox5.setOnClickListener(new SelectionClickListener(5, lowFpsDialogBinding2, audioGridHolder.adapter, hideMediaModel4));
                return;
            case 2:
                e_2.q(holder, "holder");
                // Images grid. The thumbnail is loaded from getFilePath. In NoteHintBinding,
                // rlShowAgain is the image, imageView the name, tvTitle the size and cbShowAgain
                // the checkbox, as the casts show.
                if (this.isGrid) {
                    FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                    Object obj5 = this.items.get(holder.getAdapterPosition());
                    e_2.p(obj5, "get(...)");
                    HideMediaModel hideMediaModel5 = (HideMediaModel) obj5;
                    NoteHintBinding noteHintBinding = folderViewHolder.binding;
                    ((RequestBuilder) ((RequestBuilder) Glide.with((ShapeableImageView) noteHintBinding.rlShowAgain).load(hideMediaModel5.getFilePath()).placeholder(R.drawable.image_placeholder_webp)).error(R.drawable.image_placeholder_webp)).into((ShapeableImageView) noteHintBinding.rlShowAgain);
                    ((AppCompatTextView) noteHintBinding.imageView).setText(hideMediaModel5.getFileName());
                    ((AppCompatTextView) noteHintBinding.tvTitle).setText(hideMediaModel5.getFileSize());
                    ConstraintLayout root4 = noteHintBinding.getConstraintLayout();
                    e_2.p(root4, "getRoot(...)");
                    // Root clicks go to DispatchLambda, which is given the holder itself rather
                    // than the model.
                    AppUtils.setOnClickAction(root4, new DispatchLambda(5, folderViewHolder.adapter, folderViewHolder));
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) noteHintBinding.cbShowAgain;
                    appCompatCheckBox.setChecked(hideMediaModel5.isChecked());
                    if (appCompatCheckBox.isChecked()) {
                        appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                    } else {
                        appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                    }
                    appCompatCheckBox.setOnClickListener(new SelectionClickListener(16, noteHintBinding, folderViewHolder.adapter, hideMediaModel5));
                    return;
                }
                // Images list. Per the casts, GalleryItemBinding's checkBox field is the thumbnail
                // view, ivImage an image button and btnResize the checkbox. This path sets no name
                // or size text.
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                Object obj6 = this.items.get(holder.getAdapterPosition());
                e_2.p(obj6, "get(...)");
                HideMediaModel hideMediaModel6 = (HideMediaModel) obj6;
                GalleryItemBinding galleryItemBinding = mediaViewHolder.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with((ShapeableImageView) galleryItemBinding.checkBox).load(hideMediaModel6.getFilePath()).placeholder(R.drawable.image_placeholder_colored)).error(R.drawable.image_placeholder_colored)).into((ShapeableImageView) galleryItemBinding.checkBox);
                ((ConstraintLayout) galleryItemBinding.getConstraintLayout()).setOnClickListener(new HideMediaCheckListener(galleryItemBinding, mediaViewHolder.adapter, hideMediaModel6, 0));
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) galleryItemBinding.ivImage;
                e_2.p(appCompatImageView2, "btnResize");
                // The image button gets DispatchLambda with the holder. The root and the checkbox
                // share HideMediaCheckListener, with arguments 0 and 1.
                AppUtils.setOnClickAction(appCompatImageView2, new DispatchLambda(4, mediaViewHolder.adapter, mediaViewHolder));
                AppCompatCheckBox appCompatCheckBox6 = (AppCompatCheckBox) galleryItemBinding.btnResize;
                appCompatCheckBox6.setChecked(hideMediaModel6.isChecked());
                if (appCompatCheckBox6.isChecked()) {
                    appCompatCheckBox6.setBackgroundResource(R.drawable.checkbox_selected);
                } else {
                    appCompatCheckBox6.setBackgroundResource(R.drawable.checkbox);
                }
                appCompatCheckBox6.setOnClickListener(new HideMediaCheckListener(galleryItemBinding, mediaViewHolder.adapter, hideMediaModel6, 1));
                return;
            case 3:
                e_2.q(holder, "holder");
                // Videos grid, bound through FileItemBinding. The checkbox listener is built from
                // itemViewHolder.parent rather than from an adapter field.
                if (this.isGrid) {
                    app.drarevia.ItemViewHolder itemViewHolder = (app.drarevia.ItemViewHolder) holder;
                    Object obj7 = this.items.get(holder.getAdapterPosition());
                    e_2.p(obj7, "get(...)");
                    HideMediaModel hideMediaModel7 = (HideMediaModel) obj7;
                    FileItemBinding fileItemBinding = itemViewHolder.binding;
                    AppCompatTextView appCompatTextView = fileItemBinding.durationText;
                    e_2.p(appCompatTextView, "tvDuration");
                    // durationText is passed to AppUtils.makeGone before its text is set further
                    // down. On Android, setText does not by itself change a view's visibility.
                    AppUtils.makeGone(appCompatTextView);
                    // Paths ending in .flv, .wmv, .avi or .mpg, as judged by StringUtils.endsWith,
                    // get the static video_placeholder_colored image instead of a load from the
                    // file. For example, clip.avi shows that drawable, while clip.mp4 is loaded
                    // from its path with video_placeholder as fallback.
                    if (StringUtils.endsWith(hideMediaModel7.getFilePath(), ".flv") || StringUtils.endsWith(hideMediaModel7.getFilePath(), ".wmv") || StringUtils.endsWith(hideMediaModel7.getFilePath(), ".avi") || StringUtils.endsWith(hideMediaModel7.getFilePath(), ".mpg")) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding.thumbnail).load(R.drawable.video_placeholder_colored).placeholder(R.drawable.video_placeholder_colored)).error(R.drawable.video_placeholder_colored)).into(fileItemBinding.thumbnail);
                    } else {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(fileItemBinding.thumbnail).load(hideMediaModel7.getFilePath()).placeholder(R.drawable.video_placeholder)).error(R.drawable.video_placeholder)).into(fileItemBinding.thumbnail);
                    }
                    // In this layout the file name goes into itemsText and the size into nameText.
                    fileItemBinding.itemsText.setText(hideMediaModel7.getFileName());
                    fileItemBinding.nameText.setText(hideMediaModel7.getFileSize());
                    fileItemBinding.durationText.setText(hideMediaModel7.getFileDuration());
                    ConstraintLayout root5 = fileItemBinding.root;
                    e_2.p(root5, "getRoot(...)");
                    // Tapping the row runs PlayMediaClickHandler with 2. Selection changes only
                    // through the checkbox.
                    AppUtils.setOnClickAction(root5, new PlayMediaClickHandler(hideMediaModel7, 2));
                    fileItemBinding.checkBox.setChecked(hideMediaModel7.isChecked());
                    if (fileItemBinding.checkBox.isChecked()) {
                        fileItemBinding.checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                    } else {
                        fileItemBinding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                    }
                    fileItemBinding.checkBox.setOnClickListener(new SelectionClickListener(21, fileItemBinding, itemViewHolder.parent, hideMediaModel7));
                    return;
                }
                // Videos list. It runs the same extension test as the grid, but both outcomes use
                // video_placeholder_colored as placeholder and error image. Only the duration text
                // is filled; this row gets no name or size.
                VideoItemHolder videoViewHolder = (VideoItemHolder) holder;
                Object obj8 = this.items.get(holder.getAdapterPosition());
                e_2.p(obj8, "get(...)");
                HideMediaModel hideMediaModel8 = (HideMediaModel) obj8;
                if (StringUtils.endsWith(hideMediaModel8.getFilePath(), ".flv") || StringUtils.endsWith(hideMediaModel8.getFilePath(), ".wmv") || StringUtils.endsWith(hideMediaModel8.getFilePath(), ".avi") || StringUtils.endsWith(hideMediaModel8.getFilePath(), ".mpg")) {
                    VideoItemBinding videoItemBinding = videoViewHolder.binding;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(videoItemBinding.thumbnail).load(R.drawable.video_placeholder_colored).placeholder(R.drawable.video_placeholder_colored)).error(R.drawable.video_placeholder_colored)).into(videoItemBinding.thumbnail);
                } else {
                    VideoItemBinding videoItemBinding2 = videoViewHolder.binding;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(videoItemBinding2.thumbnail).load(hideMediaModel8.getFilePath()).placeholder(R.drawable.video_placeholder_colored)).error(R.drawable.video_placeholder_colored)).into(videoItemBinding2.thumbnail);
                }
                VideoItemBinding videoItemBinding3 = videoViewHolder.binding;
                videoItemBinding3.durationText.setText(hideMediaModel8.getFileDuration());
                // The root and the checkbox share VideoClickListener with 0 and 1. The resize
                // button gets DispatchLambda, which is given the model rather than the holder.
                videoItemBinding3.root.setOnClickListener(new VideoClickListener(videoItemBinding3, videoViewHolder.adapter, hideMediaModel8, 0));
                AppCompatImageView appCompatImageView3 = videoItemBinding3.resizeButton;
                e_2.p(appCompatImageView3, "btnResize");
                AppUtils.setOnClickAction(appCompatImageView3, new DispatchLambda(12, videoViewHolder.adapter, hideMediaModel8));
                AppCompatCheckBox appCompatCheckBox7 = videoItemBinding3.checkBox;
                appCompatCheckBox7.setChecked(hideMediaModel8.isChecked());
                if (appCompatCheckBox7.isChecked()) {
                    appCompatCheckBox7.setBackgroundResource(R.drawable.checkbox_selected);
                } else {
                    appCompatCheckBox7.setBackgroundResource(R.drawable.checkbox);
                }
                appCompatCheckBox7.setOnClickListener(new VideoClickListener(videoItemBinding3, videoViewHolder.adapter, hideMediaModel8, 1));
                return;
            default:
                e_2.q(holder, "holder");
                // Documents grid. The icon is chosen from the file name and MIME type rather than
                // from a preview of the file.
                if (this.isGrid) {
                    app.documents.ItemViewHolder itemViewHolder2 = (app.documents.ItemViewHolder) holder;
                    Object obj9 = this.items.get(holder.getAdapterPosition());
                    e_2.p(obj9, "get(...)");
                    HideMediaModel hideMediaModel9 = (HideMediaModel) obj9;
                    // Tests run in order: pdf, then ppt or pptx, then xls or xlsx, then doc or
                    // docx, falling back to other_file, and the first hit wins. Names are matched
                    // with endsWith and MIME types with contains. For example, budget.xlsx with
                    // MIME type text/plain misses the pdf and ppt tests and gets the xls icon, and
                    // report.docx passes because docx is tested alongside doc. A name ending in
                    // pdf wins even when the MIME type contains doc.
                    int iconRes = StringUtils.endsWith(hideMediaModel9.getFileName(), "pdf") || StringUtils.contains(hideMediaModel9.getFileMimeType(), "pdf") ? R.drawable.pdf : StringUtils.endsWith(hideMediaModel9.getFileName(), "pptx") || StringUtils.endsWith(hideMediaModel9.getFileName(), "ppt") || StringUtils.contains(hideMediaModel9.getFileMimeType(), "ppt") ? R.drawable.ppt : StringUtils.endsWith(hideMediaModel9.getFileName(), "xlsx") || StringUtils.endsWith(hideMediaModel9.getFileName(), "xls") || StringUtils.contains(hideMediaModel9.getFileMimeType(), "xls") ? R.drawable.xls : StringUtils.endsWith(hideMediaModel9.getFileName(), "doc") || StringUtils.endsWith(hideMediaModel9.getFileName(), "docx") || StringUtils.contains(hideMediaModel9.getFileMimeType(), "doc") ? R.drawable.doc : R.drawable.other_file;
                    ItemBinding itemBinding2 = itemViewHolder2.item;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(itemBinding2.thumbnail).load(iconRes).placeholder(R.drawable.other_file)).error(R.drawable.other_file)).into(itemBinding2.thumbnail);
                    itemBinding2.nameText.setText(hideMediaModel9.getFileName());
                    itemBinding2.sizeText.setText(hideMediaModel9.getFileSize());
                    itemBinding2.checkBox.setChecked(hideMediaModel9.isChecked());
                    if (itemBinding2.checkBox.isChecked()) {
                        itemBinding2.checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                    } else {
                        itemBinding2.checkBox.setBackgroundResource(R.drawable.checkbox);
                    }
                    LinearLayout root6 = itemBinding2.root;
                    e_2.p(root6, "getRoot(...)");
                    // Row taps go to MediaClickListener with the holder's owner, the model and 0.
                    // The checkbox uses SelectionClickListener with the same owner.
                    AppUtils.setOnClickAction(root6, new MediaClickListener(itemViewHolder2.owner, hideMediaModel9, 0));
                    itemBinding2.checkBox.setOnClickListener(new SelectionClickListener(9, itemBinding2, itemViewHolder2.owner, hideMediaModel9));
                    return;
                }
                // Documents list; the icon is chosen by the same chain of tests as the grid.
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
                Object obj10 = this.items.get(holder.getAdapterPosition());
                e_2.p(obj10, "get(...)");
                HideMediaModel hideMediaModel10 = (HideMediaModel) obj10;
                NoteHintBinding noteHintBinding2 = listItemViewHolder.item;
                // In this binding cbShowAgain is the resize button and rlShowAgain the checkbox, as
                // the casts show. The resize button is hidden on document list rows; the checkbox
                // below selects the row.
                AppCompatImageView resizeButton = (AppCompatImageView) noteHintBinding2.cbShowAgain;
                e_2.p(resizeButton, "btnResize");
                AppUtils.makeGone(resizeButton);
                // Repeats the grid's ordered tests, so a change to the icon rules has to be made
                // in both places.
                int iconRes2 = StringUtils.endsWith(hideMediaModel10.getFileName(), "pdf") || StringUtils.contains(hideMediaModel10.getFileMimeType(), "pdf") ? R.drawable.pdf : StringUtils.endsWith(hideMediaModel10.getFileName(), "pptx") || StringUtils.endsWith(hideMediaModel10.getFileName(), "ppt") || StringUtils.contains(hideMediaModel10.getFileMimeType(), "ppt") ? R.drawable.ppt : StringUtils.endsWith(hideMediaModel10.getFileName(), "xlsx") || StringUtils.endsWith(hideMediaModel10.getFileName(), "xls") || StringUtils.contains(hideMediaModel10.getFileMimeType(), "xls") ? R.drawable.xls : StringUtils.endsWith(hideMediaModel10.getFileName(), "doc") || StringUtils.endsWith(hideMediaModel10.getFileName(), "docx") || StringUtils.contains(hideMediaModel10.getFileMimeType(), "doc") ? R.drawable.doc : R.drawable.other_file;
                ((RequestBuilder) ((RequestBuilder) Glide.with((ShapeableImageView) noteHintBinding2.tvText).load(iconRes2).placeholder(R.drawable.other_file)).error(R.drawable.other_file)).into((ShapeableImageView) noteHintBinding2.tvText);
                ((AppCompatTextView) noteHintBinding2.tvTitle).setText(hideMediaModel10.getFileName());
                ((AppCompatTextView) noteHintBinding2.imageView).setText(hideMediaModel10.getFileSize());
                // List rows use checkbox_selected_list and toolbar_checkbox, unlike the grid cell
                // above.
                AppCompatCheckBox appCompatCheckBox9 = (AppCompatCheckBox) noteHintBinding2.rlShowAgain;
                appCompatCheckBox9.setChecked(hideMediaModel10.isChecked());
                if (appCompatCheckBox9.isChecked()) {
                    appCompatCheckBox9.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    appCompatCheckBox9.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                ConstraintLayout root7 = noteHintBinding2.getConstraintLayout();
                e_2.p(root7, "getRoot(...)");
                // Row taps use MediaClickListener with argument 1, where the grid path passes 0.
                AppUtils.setOnClickAction(root7, new MediaClickListener(listItemViewHolder.owner, hideMediaModel10, 1));
                appCompatCheckBox9.setOnClickListener(new SelectionClickListener(10, noteHintBinding2, listItemViewHolder.owner, hideMediaModel10));
                return;
        }
    }

    /**
     * Creates a holder for the current mediaType and isGrid; viewType is ignored. Most paths
     * inflate a layout through ActivityFinisher.inflate and pass each required id with the view to
     * c_2.z. Each result is null-checked in a fixed order, and only when all pass are the binding
     * and holder built. The image and video list paths call their binding class's own inflate
     * instead.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mediaType) {
            case 0: {
                e_2.q(viewGroup, "parent");
                if (this.isGrid) {
                    View view = ActivityFinisher.inflate(viewGroup, R.layout.item_apk_grid, viewGroup, false);
                    // missingId starts at the one id whose null check has no else of its own. So
                    // whichever lookup returns null first, the message names that id: a null
                    // tvSize keeps this value, and an earlier null overwrites it.
                    int missingId = R.id.tvSize;
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                    if (checkBox != null) {
                        ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                        if (imageView != null) {
                            AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                            if (nameView != null) {
                                AppCompatTextView sizeView = (AppCompatTextView) c_2.z(R.id.tvSize, view);
                                if (sizeView != null) {
                                    ItemBinding itemBinding = new ItemBinding((LinearLayout) view, checkBox, imageView, nameView, sizeView, 0);
                                    return new MediaItemHolder(this, itemBinding);
                                }
                            } else {
                                missingId = R.id.tvName;
                            }
                        } else {
                            missingId = R.id.ivImage;
                        }
                    } else {
                        missingId = R.id.checkBox;
                    }
                    // Reached only when a lookup returned null. The message carries the resource
                    // name of missingId, taken from the view's Resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Apk list rows from item_apk_list. FileItemBinding receives the checkbox, image,
                // image layout, duration, items and name views.
                View view = ActivityFinisher.inflate(viewGroup, R.layout.item_apk_list, viewGroup, false);
                int missingId = R.id.tvDuration;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                if (checkBox != null) {
                    ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                    if (imageView != null) {
                        // llView only has to be found; it is not passed to the binding.
                        if ((LinearLayout) c_2.z(R.id.llView, view) != null) {
                            RelativeLayout imageLayout = (RelativeLayout) c_2.z(R.id.rlImage, view);
                            if (imageLayout != null) {
                                AppCompatTextView durationView = (AppCompatTextView) c_2.z(R.id.tvDuration, view);
                                if (durationView != null) {
                                    AppCompatTextView itemsView = (AppCompatTextView) c_2.z(R.id.tvItems, view);
                                    if (itemsView != null) {
                                        AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                                        if (nameView != null) {
                                            FileItemBinding fileItemBinding = new FileItemBinding((ConstraintLayout) view, checkBox, imageView, imageLayout, durationView, itemsView, nameView, 0);
                                            return new MediaItemViewHolder(this, fileItemBinding);
                                        }
                                        missingId = R.id.tvName;
                                    } else {
                                        missingId = R.id.tvItems;
                                    }
                                }
                            } else {
                                missingId = R.id.rlImage;
                            }
                        } else {
                            missingId = R.id.llView;
                        }
                    } else {
                        missingId = R.id.ivImage;
                    }
                } else {
                    missingId = R.id.checkBox;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                e_2.q(viewGroup, "parent");
                // Audio grid cells from item_audio_grid, returned as AudioListHolder, the class
                // that the grid path of onBindViewHolder casts to.
                if (this.isGrid) {
                    View view = ActivityFinisher.inflate(viewGroup, R.layout.item_audio_grid, viewGroup, false);
                    // Starts at btnResize because a failure of the first lookup has no else
                    // branch.
                    int missingId = R.id.btnResize;
                    AppCompatImageView resizeButton = (AppCompatImageView) c_2.z(R.id.btnResize, view);
                    if (resizeButton != null) {
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                        if (checkBox != null) {
                            ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                            if (imageView != null) {
                                AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                                if (nameView != null) {
                                    AppCompatTextView sizeView = (AppCompatTextView) c_2.z(R.id.tvSize, view);
                                    if (sizeView != null) {
                                        LowFpsDialogBinding lowFpsDialogBinding = new LowFpsDialogBinding((LinearLayout) view, resizeButton, checkBox, imageView, nameView, sizeView, 4);
                                        return new AudioListHolder(this, lowFpsDialogBinding);
                                    }
                                    missingId = R.id.tvSize;
                                } else {
                                    missingId = R.id.tvName;
                                }
                            } else {
                                missingId = R.id.ivImage;
                            }
                        } else {
                            missingId = R.id.checkBox;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Audio list rows from item_audio, returned as AudioGridHolder to match the list
                // path of the bind. Here tvItems is the id without its own else.
                View view = ActivityFinisher.inflate(viewGroup, R.layout.item_audio, viewGroup, false);
                int missingId = R.id.tvItems;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                if (checkBox != null) {
                    ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                    if (imageView != null) {
                        LinearLayout viewLayout = (LinearLayout) c_2.z(R.id.llView, view);
                        if (viewLayout != null) {
                            AppCompatTextView itemsView = (AppCompatTextView) c_2.z(R.id.tvItems, view);
                            if (itemsView != null) {
                                AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                                if (nameView != null) {
                                    LowFpsDialogBinding lowFpsDialogBinding2 = new LowFpsDialogBinding((ConstraintLayout) view, checkBox, imageView, viewLayout, itemsView, nameView, 3);
                                    return new AudioGridHolder(this, lowFpsDialogBinding2);
                                }
                                missingId = R.id.tvName;
                            }
                        } else {
                            missingId = R.id.llView;
                        }
                    } else {
                        missingId = R.id.ivImage;
                    }
                } else {
                    missingId = R.id.checkBox;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                e_2.q(viewGroup, "parent");
                if (this.isGrid) {
                    // Image grid cells are inflated from item_gallery_list and wrapped in
                    // FolderViewHolder. rlImage is the id without its own else.
                    View view = ActivityFinisher.inflate(viewGroup, R.layout.item_gallery_list, viewGroup, false);
                    int missingId = R.id.rlImage;
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                    if (checkBox != null) {
                        ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                        if (imageView != null) {
                            LinearLayout viewLayout = (LinearLayout) c_2.z(R.id.llView, view);
                            if (viewLayout != null) {
                                RelativeLayout imageLayout = (RelativeLayout) c_2.z(R.id.rlImage, view);
                                if (imageLayout != null) {
                                    AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                                    if (nameView != null) {
                                        AppCompatTextView sizeView = (AppCompatTextView) c_2.z(R.id.tvSize, view);
                                        if (sizeView != null) {
                                            NoteHintBinding noteHintBinding = new NoteHintBinding((ConstraintLayout) view, checkBox, imageView, viewLayout, imageLayout, nameView, sizeView);
                                            return new FolderViewHolder(this, noteHintBinding);
                                        }
                                        missingId = R.id.tvSize;
                                    } else {
                                        missingId = R.id.tvName;
                                    }
                                }
                            } else {
                                missingId = R.id.llView;
                            }
                        } else {
                            missingId = R.id.ivImage;
                        }
                    } else {
                        missingId = R.id.checkBox;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Image list rows come from GalleryItemBinding.inflate with the parent; this
                // method runs no id checks for them.
                GalleryItemBinding inflate = GalleryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new MediaViewHolder(this, inflate);
            }
            case 3: {
                e_2.q(viewGroup, "parent");
                if (this.isGrid) {
                    // Video grid cells from item_video_list. llView is checked but not stored, and
                    // tvDuration is the id used when its own lookup fails, since that check has no
                    // else.
                    View view = ActivityFinisher.inflate(viewGroup, R.layout.item_video_list, viewGroup, false);
                    int missingId = R.id.tvDuration;
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                    if (checkBox != null) {
                        ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                        if (imageView != null) {
                            if ((LinearLayout) c_2.z(R.id.llView, view) != null) {
                                RelativeLayout imageLayout = (RelativeLayout) c_2.z(R.id.rlImage, view);
                                if (imageLayout != null) {
                                    AppCompatTextView durationView = (AppCompatTextView) c_2.z(R.id.tvDuration, view);
                                    if (durationView != null) {
                                        AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                                        if (nameView != null) {
                                            AppCompatTextView sizeView = (AppCompatTextView) c_2.z(R.id.tvSize, view);
                                            if (sizeView != null) {
                                                FileItemBinding fileItemBinding2 = new FileItemBinding((ConstraintLayout) view, checkBox, imageView, imageLayout, durationView, nameView, sizeView, 2);
                                                return new ItemViewHolder(this, fileItemBinding2);
                                            }
                                            missingId = R.id.tvSize;
                                        } else {
                                            missingId = R.id.tvName;
                                        }
                                    }
                                } else {
                                    missingId = R.id.rlImage;
                                }
                            } else {
                                missingId = R.id.llView;
                            }
                        } else {
                            missingId = R.id.ivImage;
                        }
                    } else {
                        missingId = R.id.checkBox;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Video list rows come straight from VideoItemBinding.inflate and are wrapped in
                // VideoItemHolder.
                VideoItemBinding inflate2 = VideoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new VideoItemHolder(this, inflate2);
            }
            default: {
                e_2.q(viewGroup, "parent");
                if (this.isGrid) {
                    // Document grid cells from item_document_grid, built into ItemBinding with 1
                    // as the last argument, where the apk grid passes 0.
                    View view = ActivityFinisher.inflate(viewGroup, R.layout.item_document_grid, viewGroup, false);
                    int missingId = R.id.tvSize;
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                    if (checkBox != null) {
                        ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                        if (imageView != null) {
                            AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                            if (nameView != null) {
                                AppCompatTextView sizeView = (AppCompatTextView) c_2.z(R.id.tvSize, view);
                                if (sizeView != null) {
                                    ItemBinding itemBinding2 = new ItemBinding((LinearLayout) view, checkBox, imageView, nameView, sizeView, 1);
                                    return new app.documents.ItemViewHolder(this, itemBinding2);
                                }
                            } else {
                                missingId = R.id.tvName;
                            }
                        } else {
                            missingId = R.id.ivImage;
                        }
                    } else {
                        missingId = R.id.checkBox;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Document list rows from item_document. The btnResize view found here is the one
                // onBindViewHolder hides on every document row.
                View view = ActivityFinisher.inflate(viewGroup, R.layout.item_document, viewGroup, false);
                int missingId = R.id.btnResize;
                AppCompatImageView resizeButton = (AppCompatImageView) c_2.z(R.id.btnResize, view);
                if (resizeButton != null) {
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
                    if (checkBox != null) {
                        ShapeableImageView imageView = (ShapeableImageView) c_2.z(R.id.ivImage, view);
                        if (imageView != null) {
                            LinearLayout viewLayout = (LinearLayout) c_2.z(R.id.llView, view);
                            if (viewLayout != null) {
                                AppCompatTextView itemsView = (AppCompatTextView) c_2.z(R.id.tvItems, view);
                                if (itemsView != null) {
                                    AppCompatTextView nameView = (AppCompatTextView) c_2.z(R.id.tvName, view);
                                    if (nameView != null) {
                                        NoteHintBinding noteHintBinding2 = new NoteHintBinding((ConstraintLayout) view, resizeButton, checkBox, imageView, viewLayout, itemsView, nameView);
                                        return new ListItemViewHolder(this, noteHintBinding2);
                                    }
                                    missingId = R.id.tvName;
                                } else {
                                    missingId = R.id.tvItems;
                                }
                            } else {
                                missingId = R.id.llView;
                            }
                        } else {
                            missingId = R.id.ivImage;
                        }
                    } else {
                        missingId = R.id.checkBox;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Builds an adapter for the given kind. mediaType is final, so an adapter shows one kind for
     * its whole life. Every branch sets the same fields, with searchQuery as the empty string.
     * Here 0 takes this constructor's default branch, but the other switches handle 0 as its own
     * case. Any value outside 0 to 3 behaves as documents.
     */
    public MediaAdapter(Context context, int mediaType) {
        this.mediaType = mediaType;
        switch (mediaType) {
            case 1:
                this.context = context;
                this.items = new ArrayList();
                this.selectedItems = new ArrayList();
                this.searchQuery = "";
                break;
            case 2:
                this.context = context;
                this.items = new ArrayList();
                this.selectedItems = new ArrayList();
                this.searchQuery = "";
                break;
            case 3:
                this.context = context;
                this.items = new ArrayList();
                this.selectedItems = new ArrayList();
                this.searchQuery = "";
                break;
            default:
                this.context = context;
                this.items = new ArrayList();
                this.selectedItems = new ArrayList();
                this.searchQuery = "";
                break;
        }
    }
}
