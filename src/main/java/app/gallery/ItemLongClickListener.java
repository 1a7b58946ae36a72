/*
 * Shared long-press handler for list rows in several adapters: hidden files, audio-player media
 * lists, the intruder gallery and notes. kind picks which binding, adapter and item types the
 * stored fields are cast to, so a kind that does not match them throws ClassCastException. In each
 * branch, a row whose check box is not visible puts the adapter in selection mode and records the
 * item's path or id. It then checks the box, adds the item to the adapter's selected list, reports
 * that list to the adapter's listener and redraws the whole list. A row with a visible check box
 * changes nothing, and every branch returns true so the press is consumed.
 */
package app.gallery;

import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;

import java.util.ArrayList;

import actions.ListCallback;
import app.audioplayer.AudioViewHolder;
import app.binding.GalleryItemBinding;
import app.binding.HideMediaListItemBinding;
import app.binding.NoteHintBinding;
import app.binding.NotificationAppBinding;
import app.binding.VideoItemBinding;
import app.intruder.IntruderGalleryAdapter;
import app.intruder.IntruderPhotoViewHolder;
import app.notepad.ui.NotepadAdapter;
import app.notepad.ui.NotepadViewHolder;
import app.ui.actions.FileItemViewHolder;
import app.gallery.adapter.MediaViewHolder;
import obbebex.callbacks.DocumentViewHolder;
import app.video.VideoViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

// Long press on an unchecked item starts selection mode with that item selected.
public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * Cast in onLongClick to the adapter class that kind names; the branch then writes that
     * adapter's selection state.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * The row's model: HideMediaModelDB for kinds 0 to 6, NotepadModel for any other kind.
     */
    public final Parcelable item;
    /**
     * 0 and 3 use the hidden-files adapter; 1, 2, 4 and 5 use the audio-player adapter; 6 uses the
     * intruder gallery adapter; any other value, negative ones included, falls to the notes
     * branch.
     */
    public final int kind;
    /**
     * The row's view binding; each branch reads its check box from a different field of it.
     */
    public final ViewBinding binding;

    public ItemLongClickListener(ViewBinding binding, RecyclerView.Adapter adapter, Parcelable parcelable, int i) {
        this.kind = i;
        this.binding = binding;
        this.adapter = adapter;
        this.item = parcelable;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Parcelable parcelable = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        ViewBinding screenBinding = this.binding;
        // Each branch returns, so no case falls through to the next.
        switch (i) {
            case 0:
                HideMediaListItemBinding this_with = (HideMediaListItemBinding) screenBinding;
                HiddenFilesAdapter filesAdapter = (HiddenFilesAdapter) adapter;
                HideMediaModelDB model = (HideMediaModelDB) parcelable;

                // Each checkNotNullParameter throws if the cast value is null, before any state
                // changes.
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(filesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");

                AppCompatCheckBox checkBox = this_with.checkBox;
                Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");

                // Only a hidden or gone box (any visibility other than View.VISIBLE, which is 0)
                // lets the press start selection; otherwise the branch does nothing but still
                // returns true.
                if (checkBox.getVisibility() != 0) {
                    filesAdapter.setSelectionMode(true);
                    String fileModifiedPath = model.getFileModifiedPath();

                    // Both arms store the same path, so viewType does not change the outcome.
                    switch (filesAdapter.viewType) {
                        case 0:
                            Intrinsics.checkNotNullParameter(fileModifiedPath, "<set-?>");
                            filesAdapter.currentPath = fileModifiedPath;
                            break;

                        default:
                            Intrinsics.checkNotNullParameter(fileModifiedPath, "<set-?>");
                            filesAdapter.currentPath = fileModifiedPath;
                            break;
                    }

                    checkBox.setChecked(true);
                    // Added after the box is checked and before the listener sees the list, so the
                    // listener's first call already holds this item.
                    filesAdapter.selectedItems.add(model);
                    ListCallback listCallback = filesAdapter.showUnHiddenInterface;
                    if (listCallback != null) {
                        listCallback.onListReady(filesAdapter.selectedItems);
                        filesAdapter.notifyDataSetChanged();
                    } else {
                        // If no listener was set this throws, yet the box stays checked, the item
                        // stays in selectedItems and the list is not redrawn.
                        Intrinsics.throwUninitializedPropertyAccessException("showUnHiddenInterface");
                        throw null;
                    }
                }

                return true;

            case 1:
                NoteHintBinding this_with2 = (NoteHintBinding) screenBinding;
                app.audioplayer.HiddenFilesAdapter mediaAdapter = (app.audioplayer.HiddenFilesAdapter) adapter;
                HideMediaModelDB model2 = (HideMediaModelDB) parcelable;
                int viewType = AudioViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");

                // For audio rows the check box is the binding's cbShowAgain field; the cast throws
                // ClassCastException if that view is of another type.
                AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) this_with2.cbShowAgain;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox2, "checkBox");

                if (appCompatCheckBox2.getVisibility() != 0) {
                    mediaAdapter.setSelectionMode(true);
                    // The long-pressed item's path goes to the adapter through setSearchQuery, as
                    // in cases 4 and 5.
                    mediaAdapter.setSearchQuery(model2.getFileModifiedPath());
                    appCompatCheckBox2.setChecked(true);
                    mediaAdapter.selectedItems.add(model2);
                    mediaAdapter.getSelectionListener().onListReady(mediaAdapter.selectedItems);
                    mediaAdapter.notifyDataSetChanged();
                }

                return true;

            case 2:
                NotificationAppBinding this_with3 = (NotificationAppBinding) screenBinding;
                app.audioplayer.HiddenFilesAdapter mediaAdapter2 = (app.audioplayer.HiddenFilesAdapter) adapter;
                HideMediaModelDB model3 = (HideMediaModelDB) parcelable;
                int viewType2 = DocumentViewHolder.VIEW_TYPE;

                Intrinsics.checkNotNullParameter(this_with3, "$this_with");
                Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(model3, "$model");

                // In this layout the rvCancel field is the row's check box, cast to
                // AppCompatCheckBox.
                AppCompatCheckBox checkBox2 = (AppCompatCheckBox) this_with3.rvCancel;
                Intrinsics.checkNotNullExpressionValue(checkBox2, "checkBox");

                if (checkBox2.getVisibility() != 0) {
                    mediaAdapter2.setSelectionMode(true);
                    String fileModifiedPath2 = model3.getFileModifiedPath();
                    Intrinsics.checkNotNullParameter(fileModifiedPath2, "<set-?>");

                    // Written straight to the field after the null check, rather than through
                    // setSearchQuery as in cases 1, 4 and 5.
                    mediaAdapter2.searchQuery = fileModifiedPath2;
                    checkBox2.setChecked(true);
                    mediaAdapter2.selectedItems.add(model3);
                    mediaAdapter2.getSelectionListener().onListReady(mediaAdapter2.selectedItems);
                    mediaAdapter2.notifyDataSetChanged();
                }

                return true;

            case 3:
                HideMediaListItemBinding this_with4 = (HideMediaListItemBinding) screenBinding;
                HiddenFilesAdapter filesAdapter2 = (HiddenFilesAdapter) adapter;
                HideMediaModelDB model4 = (HideMediaModelDB) parcelable;
                int viewType3 = FileItemViewHolder.$stable;

                Intrinsics.checkNotNullParameter(this_with4, "$this_with");
                Intrinsics.checkNotNullParameter(filesAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(model4, "$model");

                AppCompatCheckBox checkBox3 = this_with4.checkBox;
                Intrinsics.checkNotNullExpressionValue(checkBox3, "checkBox");

                // Same steps as case 0 on another binding of the same type, including the throw
                // when showUnHiddenInterface is unset.
                if (checkBox3.getVisibility() != 0) {
                    filesAdapter2.setSelectionMode(true);
                    String fileModifiedPath3 = model4.getFileModifiedPath();

                    switch (filesAdapter2.viewType) {
                        case 0:
                            Intrinsics.checkNotNullParameter(fileModifiedPath3, "<set-?>");
                            filesAdapter2.currentPath = fileModifiedPath3;
                            break;

                        default:
                            Intrinsics.checkNotNullParameter(fileModifiedPath3, "<set-?>");
                            filesAdapter2.currentPath = fileModifiedPath3;
                            break;
                    }

                    checkBox3.setChecked(true);
                    filesAdapter2.selectedItems.add(model4);
                    ListCallback listCallback2 = filesAdapter2.showUnHiddenInterface;
                    if (listCallback2 != null) {
                        listCallback2.onListReady(filesAdapter2.selectedItems);
                        filesAdapter2.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("showUnHiddenInterface");
                        throw null;
                    }
                }

                return true;

            case 4:
                GalleryItemBinding this_with5 = (GalleryItemBinding) screenBinding;
                app.audioplayer.HiddenFilesAdapter mediaAdapter3 = (app.audioplayer.HiddenFilesAdapter) adapter;
                HideMediaModelDB model5 = (HideMediaModelDB) parcelable;
                int viewType4 = MediaViewHolder.VIEW_TYPE;

                Intrinsics.checkNotNullParameter(this_with5, "$this_with");
                Intrinsics.checkNotNullParameter(mediaAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(model5, "$model");

                // btnResize is the check box in this binding; a view that is not an
                // AppCompatCheckBox would throw ClassCastException here.
                AppCompatCheckBox checkBox4 = (AppCompatCheckBox) this_with5.btnResize;
                Intrinsics.checkNotNullExpressionValue(checkBox4, "checkBox");

                if (checkBox4.getVisibility() != 0) {
                    mediaAdapter3.setSelectionMode(true);
                    mediaAdapter3.setSearchQuery(model5.getFileModifiedPath());
                    checkBox4.setChecked(true);
                    mediaAdapter3.selectedItems.add(model5);
                    mediaAdapter3.getSelectionListener().onListReady(mediaAdapter3.selectedItems);
                    mediaAdapter3.notifyDataSetChanged();
                }

                return true;

            case 5:
                VideoItemBinding this_with6 = (VideoItemBinding) screenBinding;
                app.audioplayer.HiddenFilesAdapter mediaAdapter4 = (app.audioplayer.HiddenFilesAdapter) adapter;
                HideMediaModelDB model6 = (HideMediaModelDB) parcelable;
                int viewType5 = VideoViewHolder.VIEW_TYPE;

                Intrinsics.checkNotNullParameter(this_with6, "$this_with");
                Intrinsics.checkNotNullParameter(mediaAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(model6, "$model");

                AppCompatCheckBox checkBox5 = this_with6.checkBox;
                Intrinsics.checkNotNullExpressionValue(checkBox5, "checkBox");

                // Same flow as cases 1 and 4, reading the box from VideoItemBinding.checkBox.
                if (checkBox5.getVisibility() != 0) {
                    mediaAdapter4.setSelectionMode(true);
                    mediaAdapter4.setSearchQuery(model6.getFileModifiedPath());
                    checkBox5.setChecked(true);
                    mediaAdapter4.selectedItems.add(model6);
                    mediaAdapter4.getSelectionListener().onListReady(mediaAdapter4.selectedItems);
                    mediaAdapter4.notifyDataSetChanged();
                }

                return true;

            case 6:
                VideoItemBinding this_with7 = (VideoItemBinding) screenBinding;
                IntruderGalleryAdapter intruderGalleryAdapter = (IntruderGalleryAdapter) adapter;
                HideMediaModelDB model7 = (HideMediaModelDB) parcelable;
                int PHOTO_VIEW_TYPE = IntruderPhotoViewHolder.PHOTO_VIEW_TYPE;

                Intrinsics.checkNotNullParameter(this_with7, "$this_with");
                Intrinsics.checkNotNullParameter(intruderGalleryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model7, "$model");

                // Intruder rows reuse VideoItemBinding, so the box is read from the same checkBox
                // field as case 5.
                AppCompatCheckBox checkBox6 = this_with7.checkBox;
                Intrinsics.checkNotNullExpressionValue(checkBox6, "checkBox");

                if (checkBox6.getVisibility() != 0) {
                    // The path is cleared and the list redrawn once in selection mode before the
                    // pressed item's path is stored and the list is redrawn again.
                    intruderGalleryAdapter.selectedPath = "";
                    intruderGalleryAdapter.selectionMode = true;
                    intruderGalleryAdapter.notifyDataSetChanged();
                    String fileModifiedPath4 = model7.getFileModifiedPath();
                    Intrinsics.checkNotNullParameter(fileModifiedPath4, "<set-?>");
                    intruderGalleryAdapter.selectedPath = fileModifiedPath4;
                    checkBox6.setChecked(true);
                    ArrayList selectedItems2 = intruderGalleryAdapter.selectedItems;
                    // ArrayList.add appends without checking for duplicates.
                    selectedItems2.add(model7);
                    intruderGalleryAdapter.getUnhideInterface().onListReady(selectedItems2);
                    intruderGalleryAdapter.notifyDataSetChanged();
                }

                return true;

            default:
                NoteHintBinding this_with8 = (NoteHintBinding) screenBinding;
                NotepadAdapter notepadAdapter = (NotepadAdapter) adapter;
                NotepadModel model8 = (NotepadModel) parcelable;
                int viewType8 = NotepadViewHolder.defaultViewType;

                Intrinsics.checkNotNullParameter(this_with8, "$this_with");
                Intrinsics.checkNotNullParameter(notepadAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model8, "$model");

                // A plain CheckBox here, unlike the AppCompatCheckBox of the other branches;
                // button is the field that holds it.
                CheckBox noteCheckBox = (CheckBox) this_with8.button;
                Intrinsics.checkNotNullExpressionValue(noteCheckBox, "checkBox");

                if (noteCheckBox.getVisibility() != 0) {
                    // The notes adapter raises its flag and runs its callback before the selected
                    // note is recorded, so the callback runs while selectedRId still holds its
                    // earlier value.
                    notepadAdapter.selectionMode = true;
                    notepadAdapter.callback.invoke();
                    // Notes are tracked by their getRId value, not by a file path as in the other
                    // branches.
                    notepadAdapter.selectedRId = model8.getRId();
                    noteCheckBox.setChecked(true);
                    ArrayList selectedItems3 = notepadAdapter.selectedNotes;
                    selectedItems3.add(model8);
                    // The same list instance that was just extended is passed, not a copy.
                    notepadAdapter.getShowHideButtonInterface().onListReady(selectedItems3);
                    notepadAdapter.notifyDataSetChanged();
                }

                // Returned even when nothing changed, so the platform never treats this long press
                // as unhandled.
                return true;
        }
    }

}
