/*
 * Pairs a caller-supplied ConstraintLayout root with one ImageView; instances come only from the
 * constructor, and getRoot returns that root so the object can stand wherever a ViewBinding is
 * expected.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    public ConstraintImageBinding2(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
