/*
 * Holds the views of one row in the hidden-file lists, a checkbox, a thumbnail image, a menu icon
 * and the items and name texts, together with an int kind passed by the row's creator.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Row of the hidden-file lists (item_apk and its siblings), built by HiddenFilesAdapter.
 */
public final class HideMediaListItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatCheckBox checkBox;
    public final ShapeableImageView image;
    public final ImageView ivMenu;
    public final AppCompatTextView items;
    public final AppCompatTextView name;

    /**
     * kind comes last, after the views, and is stored as given with no range check.
     */
    public HideMediaListItemBinding(ConstraintLayout root, AppCompatCheckBox checkBox, ShapeableImageView image,
            ImageView ivMenu, AppCompatTextView items, AppCompatTextView name, int kind) {
        this.kind = kind;
        this.root = root;
        this.checkBox = checkBox;
        this.image = image;
        this.ivMenu = ivMenu;
        this.items = items;
        this.name = name;
    }

    /**
     * The return type stays View, so callers that need the ConstraintLayout read the root field
     * directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
