/*
 * Wraps a caller-supplied LinearLayout root and one ImageView, built only through the constructor,
 * with getRoot returning the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;

    // variant is accepted but not stored
    public LinearImageBinding(LinearLayout rootView, ImageView imageView, int variant) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
