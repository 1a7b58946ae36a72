package app.drarevia;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.binding.VideoItemBinding;
import app.gallery.MediaAdapter;

/**
 * Click handler of a MediaAdapter video list row, as MediaCheckClickListener and
 * HideMediaCheckListener are for the other rows. Mode 0 (row tap) toggles the row's checkbox;
 * any other mode (the checkbox itself) styles the clicked view after the state the checkbox
 * already has. Either way the adapter selection follows the checkbox.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoItemBinding binding;
    public final MediaAdapter adapter;
    public final HideMediaModel model;

    public VideoClickListener(VideoItemBinding binding, MediaAdapter adapter, HideMediaModel model, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AppCompatCheckBox checkBox = this.binding.checkBox;
        switch (this.mode) {
            case 0:
                if (!checkBox.isChecked()) {
                    checkBox.setBackgroundResource(R.drawable.checkbox_selected);
                    checkBox.setChecked(true);
                    MediaAdapter.selectItemFromRow(this.adapter, this.model);
                } else {
                    checkBox.setBackgroundResource(R.drawable.checkbox);
                    checkBox.setChecked(false);
                    MediaAdapter.deselectItemFromRow(this.adapter, this.model);
                }
                break;
            default:
                if (checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    MediaAdapter.selectItemFromRow(this.adapter, this.model);
                } else {
                    view.setBackgroundResource(R.drawable.checkbox);
                    MediaAdapter.deselectItemFromRow(this.adapter, this.model);
                }
                break;
        }
    }
}
