/*
 * Pairs two FrameLayouts. The constructor stores the first as leftFrame and the second as
 * rightFrame, and getRoot returns leftFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public FramePairBinding(FrameLayout root, FrameLayout btnOremoveAds) {
        this.leftFrame = root;
        this.rightFrame = btnOremoveAds;
    }

    @Override
    public View getRoot() {
        return leftFrame;
    }
}
