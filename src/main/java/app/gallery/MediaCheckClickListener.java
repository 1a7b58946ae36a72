/*
 * Click handler that keeps a media item's checkbox appearance and the adapter's selection in step.
 * Mode 0 flips the checkbox itself on each click. Any other mode reads the state the checkbox
 * already has and only updates the clicked view's background and the selection.
 */
package app.gallery;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.binding.ItemBinding;

public final class MediaCheckClickListener implements View.OnClickListener {
    public final ItemBinding binding;
    public final HideMediaModel model;
    public final MediaAdapter adapter;
    /**
     * 0 selects the toggling branch, and every other value takes the branch that only reads the
     * state.
     */
    public final int mode;


    public MediaCheckClickListener(ItemBinding binding, MediaAdapter mediaAdapter, HideMediaModel model, int i) {
        mode = i;
        this.binding = binding;
        adapter = mediaAdapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        MediaAdapter adapter2 = adapter;
        HideMediaModel model = this.model;
        ItemBinding binding = this.binding;
        switch (i) {
            case 0:
                final AppCompatCheckBox appCompatCheckBox = binding.checkBox;
                // An unchecked box becomes checked, gets the selected drawable, and its model is
                // added to the selection. The next click reverses all three.
                if (!appCompatCheckBox.isChecked()) {
                    appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected);
                    appCompatCheckBox.setChecked(true);
                    MediaAdapter.selectItem(adapter2, model);
                } else {
                    appCompatCheckBox.setBackgroundResource(R.drawable.checkbox);
                    appCompatCheckBox.setChecked(false);
                    MediaAdapter.deselectItem(adapter2, model);
                }
                break;
            default:
                // isChecked is read here without being changed. When this listener is attached to
                // the checkbox itself, the platform toggles the box before onClick runs, so the
                // new state is what gets read. The background is set on the clicked view, not on
                // binding.checkBox.
                if (binding.checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    MediaAdapter.selectItem(adapter2, model);

                } else {
                    view.setBackgroundResource(R.drawable.checkbox);
                    MediaAdapter.deselectItem(adapter2, model);
                }
                break;
        }
    }
}
