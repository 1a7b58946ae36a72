/*
 * Holds an outer FrameLayout root and a second FrameLayout passed by the caller; getRoot returns
 * the outer frame, and the second is reachable only through secondaryFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DualFrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout secondaryFrame;

    public DualFrameBinding(FrameLayout rootView, FrameLayout frameLayout1) {
        this.rootView = rootView;
        this.secondaryFrame = frameLayout1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
