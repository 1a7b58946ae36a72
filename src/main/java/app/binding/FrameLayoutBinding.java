/*
 * Wraps a FrameLayout root and a second FrameLayout container supplied by the caller; getRoot
 * returns the outer root, so container is reached only through its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    public FrameLayoutBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
