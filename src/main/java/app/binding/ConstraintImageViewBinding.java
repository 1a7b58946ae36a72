/*
 * Pairs a ConstraintLayout root with one ImageView; with no inflate method, callers build it from
 * views they already hold, and getRoot hands back the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ConstraintImageViewBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
