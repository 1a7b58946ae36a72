/*
 * Click listener that keeps a media row's checkbox, held in the binding's cancelIcon, in step with
 * the MediaAdapter's selection. Type 0 flips the checkbox from code, for clicks on a view that
 * does not toggle it. Any other type reads the checked state the checkbox already has.
 */
package app.audio2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.binding.LowFpsDialogBinding;
import app.gallery.MediaAdapter;

public final class SelectCheckboxClickListener implements View.OnClickListener {
    public final int type;
    public final LowFpsDialogBinding binding;
    public final MediaAdapter adapter;
    public final HideMediaModel model;

    public SelectCheckboxClickListener(LowFpsDialogBinding lowFpsDialogBinding, MediaAdapter mediaAdapter, HideMediaModel hideMediaModel, int i) {
        this.type = i;
        this.binding = lowFpsDialogBinding;
        this.adapter = mediaAdapter;
        this.model = hideMediaModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HideMediaModel hideMediaModel = this.model;
        MediaAdapter mediaAdapter = this.adapter;
        LowFpsDialogBinding lowFpsDialogBinding = this.binding;
        switch (i) {
            case 0: {
                // Toggles the checkbox itself, then updates the adapter selection
                AppCompatCheckBox checkBox = (AppCompatCheckBox) lowFpsDialogBinding.cancelIcon;
                if (!checkBox.isChecked()) {
                    checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                    checkBox.setChecked(true);
                    MediaAdapter.selectItemFromClick(mediaAdapter, hideMediaModel);
                } else {
                    checkBox.setBackgroundResource(R.drawable.checkbox);
                    checkBox.setChecked(false);
                    MediaAdapter.deselectItemFromClick(mediaAdapter, hideMediaModel);
                }
                return;
            }
            default:
                // No flip here: when the clicked view is the checkbox itself, Android toggles its
                // checked state before calling the listener, so isChecked already holds the new
                // value; the background is set on the clicked view.
                if (((AppCompatCheckBox) lowFpsDialogBinding.cancelIcon).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    MediaAdapter.selectItemFromClick(mediaAdapter, hideMediaModel);
                } else {
                    view.setBackgroundResource(R.drawable.checkbox);
                    MediaAdapter.deselectItemFromClick(mediaAdapter, hideMediaModel);
                }
                return;
        }
    }
}
