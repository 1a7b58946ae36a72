/*
 * Keeps a gallery item's checkbox, its background drawable and the adapter's selection in step
 * when a view is tapped. In mode 0 the listener flips the checkbox itself. In any other mode it
 * only reads the checkbox's current state and paints the tapped view to match. Either way the
 * model goes to MediaAdapter.selectItemFromCheckBox or deselectItemFromCheckBox, so the adapter's
 * selection follows the box.
 */
package photos.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.GalleryItemBinding;
import app.gallery.MediaAdapter;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class HideMediaCheckListener implements View.OnClickListener {
    // 0: the checkbox itself was clicked, otherwise the clicked view mirrors the checkbox state
    public final int mode;
    public final GalleryItemBinding binding;
    public final MediaAdapter adapter;
    public final HideMediaModel model;

    public HideMediaCheckListener(GalleryItemBinding binding, MediaAdapter adapter, HideMediaModel model, int i) {
        this.mode = i;
        this.binding = binding;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.mode;
        HideMediaModel model = this.model;
        MediaAdapter mediaAdapter = this.adapter;
        GalleryItemBinding galleryItemBinding = this.binding;
        switch (i2) {
            case 0:
                e_2.q(galleryItemBinding, "$this_with");
                e_2.q(mediaAdapter, "this$0");
                e_2.q(model, "$model");
                // btnResize is cast to AppCompatCheckBox, so the bound layout must hold a checkbox
                // there, or the tap throws ClassCastException.
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) galleryItemBinding.btnResize;
                // This is a toggle. An unchecked box becomes checked with the selected drawable
                // and the model is selected. A checked box returns to the plain drawable and the
                // model is deselected.
                if (!appCompatCheckBox.isChecked()) {
                    appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected);
                    appCompatCheckBox.setChecked(true);
                    MediaAdapter.selectItemFromCheckBox(mediaAdapter, model);
                    return;
                }
                appCompatCheckBox.setBackgroundResource(R.drawable.checkbox);
                appCompatCheckBox.setChecked(false);
                MediaAdapter.deselectItemFromCheckBox(mediaAdapter, model);
                return;
            default:
                e_2.q(galleryItemBinding, "$this_with");
                e_2.q(mediaAdapter, "this$0");
                e_2.q(model, "$model");
                // Nothing is toggled here. The result depends entirely on the state the checkbox
                // already holds, and the drawable goes on the tapped view rather than on the
                // checkbox.
                boolean isChecked = ((AppCompatCheckBox) galleryItemBinding.btnResize).isChecked();
                if (isChecked) {
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    MediaAdapter.selectItemFromCheckBox(mediaAdapter, model);
                    return;
                }
                view.setBackgroundResource(R.drawable.checkbox);
                MediaAdapter.deselectItemFromCheckBox(mediaAdapter, model);
                return;
        }
    }
}
