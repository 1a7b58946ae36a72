/*
 * Plain holder for one list row's checkbox, thumbnail, name and size views, plus an int kind. It
 * is filled by whatever code finds those views and does no inflation or lookup itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Row of item_apk / item_apk_grid / item_document, built by the adapters that look the views up.
 */
public final class ItemBinding implements ViewBinding {
    /**
     * Stored as given and never read in this class, so its meaning is set by the code that builds
     * the binding.
     */
    public final int kind;
    public final LinearLayout root;
    public final AppCompatCheckBox checkBox;
    public final ShapeableImageView thumbnail;
    public final AppCompatTextView nameText;
    public final AppCompatTextView sizeText;

    public ItemBinding(LinearLayout root, AppCompatCheckBox checkBox, ShapeableImageView thumbnail,
            AppCompatTextView nameText, AppCompatTextView sizeText, int kind) {
        this.kind = kind;
        this.root = root;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
