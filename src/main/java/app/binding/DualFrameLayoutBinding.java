/*
 * Keeps a caller-supplied outer FrameLayout as the root and a second FrameLayout as
 * secondaryFrame; the NonNull annotations mark both arguments as required, and getRoot returns the
 * outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DualFrameLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout secondaryFrame;

    public DualFrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout1) {
        this.rootView = rootView;
        this.secondaryFrame = frameLayout1;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
