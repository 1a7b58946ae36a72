/*
 * Handles a click on one row of a media grid for three list screens, chosen by kind: a
 * hidden-photo grid, a hidden-video grid and an intruder-photo grid. When the row's check box is
 * visible, the click toggles that item's selection. The toggle keeps the box, its background, the
 * image margins, the model's checked flag and the adapter's selectedItems list in step, then
 * reports the whole list to the adapter's listener. When the box is hidden, the click opens the
 * item instead. For the first two kinds it goes through the adapter's itemsCallback; for intruder
 * photos it navigates to a preview. The adapter, binding, model and holder are captured at
 * construction and only read afterwards.
 */
package app.gallery.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.AppUtils;
import app.audioplayer.HiddenFilesAdapter;
import app.binding.GalleryItemBinding;
import app.binding.VideoItemBinding;
import kotlin.jvm.functions.Function1;
import app.intruder.IntruderGalleryAdapter;
import app.intruder.IntruderPhotoViewHolder;
import androidx.navigation.NavDestination;
import app.video.VideoViewHolder;
import androidx.viewbinding.ViewBinding;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCheckClickListener implements View.OnClickListener {
    // Selects which adapter, binding and holder types this listener works with
    public final int kind;
    /**
     * Adapter that owns the row. It is cast to HiddenFilesAdapter for kinds 0 and 1 and to
     * IntruderGalleryAdapter for any other kind, and its selectedItems list is what this listener
     * edits.
     */
    public final Adapter owner;
    /**
     * Item shown by the row; a toggle flips its checked flag and adds it to or removes it from the
     * selection.
     */
    public final HideMediaModelDB model;
    /**
     * Row binding: GalleryItemBinding for kind 0, VideoItemBinding for every other kind.
     */
    public final ViewBinding data;
    /**
     * Row holder, read only at click time, so the reported position is where the row sits when
     * tapped, not where it was bound.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * Stores the arguments without checking them. Their types must match kind, because the casts
     * happen in onClick and a mismatch only shows up as a ClassCastException on the first click.
     */
    public MediaCheckClickListener(ViewBinding screenBinding, Adapter adapter, HideMediaModelDB hideMediaModelDB, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.data = screenBinding;
        this.owner = adapter;
        this.model = hideMediaModelDB;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case repeats the same toggle-or-open logic against different binding, adapter and
        // holder types.
        switch (this.kind) {
            case 0: {
                GalleryItemBinding binding = (GalleryItemBinding) this.data;
                HiddenFilesAdapter this$0 = (HiddenFilesAdapter) this.owner;
                HideMediaModelDB model = this.model;
                MediaViewHolder this$1 = (MediaViewHolder) this.holder;
                e_2.q(binding, "$this_with");
                e_2.q(this$0, "this$0");
                e_2.q(model, "$model");
                e_2.q(this$1, "this$1");
                // In this layout binding the box is held by the btnResize field and the image by
                // the checkBox field.
                AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.btnResize;
                e_2.p(checkBox, "checkBox");
                // Visibility 0 is View.VISIBLE. A shown box means the grid is in selection mode,
                // so the click toggles instead of opening.
                if (checkBox.getVisibility() == 0) {
                    boolean isChecked = checkBox.isChecked();
                    View image = binding.checkBox;
                    // Currently checked: undo the selection by restoring the image margins and the
                    // plain box background, clearing both flags and dropping the model from
                    // selectedItems.
                    if (isChecked) {
                        ShapeableImageView ivImage = (ShapeableImageView) image;
                        e_2.p(ivImage, "ivImage");
                        AppUtils.resetImageMargins(ivImage);
                        checkBox.setBackgroundResource(R.drawable.checkbox);
                        checkBox.setChecked(false);
                        model.setChecked(false);
                        this$0.selectedItems.remove(model);
                        // The adapter's own selectedItems list is passed after each change, so the
                        // listener always sees the current selection.
                        this$0.getSelectionListener().onListReady(this$0.selectedItems);
                        return;
                    } else {
                        ShapeableImageView ivImage = (ShapeableImageView) image;
                        e_2.p(ivImage, "ivImage");
                        AppUtils.setImageMargins(ivImage);
                        checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                        checkBox.setChecked(true);
                        model.setChecked(true);
                        this$0.selectedItems.add(model);
                        this$0.getSelectionListener().onListReady(this$0.selectedItems);
                        return;
                    }
                }
                // Outside selection mode the click is forwarded as the holder's current adapter
                // position, which can be RecyclerView.NO_POSITION (-1) while the list is changing.
                // With no callback set, the click does nothing.
                Function1 callback = (Function1) this$0.itemsCallback;
                if (callback != null) {
                    callback.invoke(this$1.getAdapterPosition());
                    return;
                }
                return;
            }
            case 1: {
                VideoItemBinding binding = (VideoItemBinding) this.data;
                HiddenFilesAdapter this$0 = (HiddenFilesAdapter) this.owner;
                HideMediaModelDB model = this.model;
                VideoViewHolder this$1 = (VideoViewHolder) this.holder;
                int viewType = VideoViewHolder.VIEW_TYPE;
                e_2.q(binding, "$this_with");
                e_2.q(this$0, "this$0");
                e_2.q(model, "$model");
                e_2.q(this$1, "this$1");
                // Video rows hold the box in the checkBox field and the image in the thumbnail
                // field.
                AppCompatCheckBox checkBox = binding.checkBox;
                e_2.p(checkBox, "checkBox");
                if (checkBox.getVisibility() == 0) {
                    boolean isChecked = checkBox.isChecked();
                    ShapeableImageView ivImage = binding.thumbnail;
                    if (isChecked) {
                        e_2.p(ivImage, "ivImage");
                        AppUtils.resetImageMargins(ivImage);
                        checkBox.setBackgroundResource(R.drawable.checkbox);
                        checkBox.setChecked(false);
                        model.setChecked(false);
                        this$0.selectedItems.remove(model);
                        this$0.getSelectionListener().onListReady(this$0.selectedItems);
                        return;
                    } else {
                        e_2.p(ivImage, "ivImage");
                        AppUtils.setImageMargins(ivImage);
                        checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                        checkBox.setChecked(true);
                        model.setChecked(true);
                        this$0.selectedItems.add(model);
                        this$0.getSelectionListener().onListReady(this$0.selectedItems);
                        return;
                    }
                }
                // Same open path as kind 0: the adapter's callback receives the row's current
                // position.
                Function1 callback = (Function1) this$0.itemsCallback;
                if (callback != null) {
                    callback.invoke(this$1.getAdapterPosition());
                    return;
                }
                return;
            }
            // Intruder photos use the same selection toggle, but the list is reported through
            // getUnhideInterface and the open path navigates instead of calling back.
            default: {
                VideoItemBinding binding = (VideoItemBinding) this.data;
                IntruderGalleryAdapter this$0 = (IntruderGalleryAdapter) this.owner;
                HideMediaModelDB model = this.model;
                IntruderPhotoViewHolder this$1 = (IntruderPhotoViewHolder) this.holder;
                int viewType = IntruderPhotoViewHolder.PHOTO_VIEW_TYPE;
                e_2.q(binding, "$this_with");
                e_2.q(this$0, "this$0");
                e_2.q(model, "$model");
                e_2.q(this$1, "this$1");
                AppCompatCheckBox checkBox = binding.checkBox;
                e_2.p(checkBox, "checkBox");
                if (checkBox.getVisibility() == 0) {
                    boolean isChecked = checkBox.isChecked();
                    ShapeableImageView ivImage = binding.thumbnail;
                    if (isChecked) {
                        e_2.p(ivImage, "ivImage");
                        AppUtils.resetImageMargins(ivImage);
                        checkBox.setBackgroundResource(R.drawable.checkbox);
                        checkBox.setChecked(false);
                        model.setChecked(false);
                        this$0.selectedItems.remove(model);
                        this$0.getUnhideInterface().onListReady(this$0.selectedItems);
                        return;
                    } else {
                        e_2.p(ivImage, "ivImage");
                        AppUtils.setImageMargins(ivImage);
                        checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                        checkBox.setChecked(true);
                        model.setChecked(true);
                        this$0.selectedItems.add(model);
                        this$0.getUnhideInterface().onListReady(this$0.selectedItems);
                        return;
                    }
                }
                // Throws if the clicked view is null, since the navigation controller is looked up
                // from that view.
                Intrinsics.checkNotNull(view);
                NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
                // Navigates only while the intruder screen is the current destination, because the
                // action is resolved from the current destination. From any other destination, or
                // with none, the click is ignored.
                if (destination != null && destination.getId() == R.id.intruder_fragment) {
                    Bundle bundle = new Bundle();
                    // The preview receives the tapped index under the "Position" key; for example,
                    // tapping the third row passes 2.
                    bundle.putInt("Position", this$1.getAdapterPosition());
                    Navigation.findNavController(view).navigate(R.id.action_intruder_to_preview, bundle);
                    return;
                }
                return;
            }
        }
    }
}
