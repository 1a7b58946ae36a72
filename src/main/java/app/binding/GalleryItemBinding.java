/*
 * Holds the views of several layouts in one class, with variant telling which constructor filled
 * the fields and so how getRoot must cast root. inflate builds the item_gallery row against the
 * given parent, checks its four children in order and stores them as variant 4. A
 * NullPointerException names the first child that comes back null. Because the fields are typed
 * View, callers cast each to the widget their variant placed there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class GalleryItemBinding implements ViewBinding {
    // Which of the shared layouts this binding holds; decides what getRoot returns.
    public final int variant;
    public final ViewGroup root;
    /**
     * Typed as plain View because each variant stores a different widget in these slots; the
     * variant 3 constructor, for instance, puts a ConstraintLayout in checkBox.
     */
    public final View checkBox;
    public final View ivImage;
    public final View btnResize;
    public final View rlImage;
    // The rename dialog's name field, read by FileNameConfirmListener; no inflate here sets it.
    public View etFileName;

    public GalleryItemBinding(ViewGroup root, View checkBox, View ivImage, View btnResize, View rlImage, int variant) {
        this.variant = variant;
        this.root = root;
        this.checkBox = checkBox;
        this.ivImage = ivImage;
        this.btnResize = btnResize;
        this.rlImage = rlImage;
    }

    public static GalleryItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing the parent lets the inflater apply the row's layout params from it, while false
        // leaves attaching the row to whoever owns the parent.
        final View inflate = layoutInflater.inflate(R.layout.item_gallery, viewGroup, false);
        int id = R.id.btnResize;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.z(R.id.btnResize, inflate);
        if (appCompatImageView != null) {
            id = R.id.checkBox;
            final AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, inflate);
            if (appCompatCheckBox != null) {
                id = R.id.ivImage;
                final ShapeableImageView shapeableImageView = (ShapeableImageView) c_2.z(R.id.ivImage, inflate);
                if (shapeableImageView != null) {
                    id = R.id.rlImage;
                    final RelativeLayout relativeLayout = (RelativeLayout) c_2.z(R.id.rlImage, inflate);
                    if (relativeLayout != null) {
                        // Variant 4 holds the views in the slots the adapters read: checkBox is the
                        // thumbnail, ivImage the resize button and btnResize the checkbox.
                        return new GalleryItemBinding((ConstraintLayout)inflate, shapeableImageView, appCompatImageView, appCompatCheckBox, relativeLayout, 4);
                    }
                }
            }
        }
        // Reached on the first null result with id still naming that child, for example
        // R.id.ivImage when only btnResize and checkBox were found.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every case casts root, so this works only when root really is a ConstraintLayout; on a
     * variant 1 binding, whose root is a RelativeLayout, the cast throws ClassCastException.
     */
    public final ConstraintLayout getConstraintLayout() {
        final int variant = this.variant;
        final ViewGroup root = this.root;
        switch (variant) {
            case 0: {
                return (ConstraintLayout)root;
            }
            case 2: {
                return (ConstraintLayout)root;
            }
            case 3: {
                return (ConstraintLayout)root;
            }
        }
        return (ConstraintLayout)root;
    }

    @Override
    public final View getRoot() {
        final int variant = this.variant;
        final ViewGroup root = this.root;
        switch (variant) {
            case 0: {
                return this.getConstraintLayout();
            }
            case 1: {
                return (RelativeLayout)root;
            }
            case 2: {
                return this.getConstraintLayout();
            }
            case 3: {
                return this.getConstraintLayout();
            }
        }
        return this.getConstraintLayout();
    }

    /**
     * Variant 3: the field names do not match the widgets, with a ConstraintLayout in checkBox and
     * TextViews in rlImage and ivImage, so callers must cast to these types.
     */
    public GalleryItemBinding(ConstraintLayout root, ConstraintLayout checkBox, TextView rlImage, AppCompatImageView btnResize, TextView ivImage) {
        variant = 3;
        this.root = root;
        this.checkBox = checkBox;
        this.rlImage = rlImage;
        this.btnResize = btnResize;
        this.ivImage = ivImage;
    }

    /**
     * Variant 4 with the field types matching their names; inflate passes variant 4 to the
     * general constructor with the slots the adapters read.
     */
    public GalleryItemBinding(ConstraintLayout root, AppCompatImageView btnResize, AppCompatCheckBox checkBox, ShapeableImageView ivImage, RelativeLayout rlImage) {
        variant = 4;
        this.root = root;
        this.btnResize = btnResize;
        this.checkBox = checkBox;
        this.ivImage = ivImage;
        this.rlImage = rlImage;
    }
}
