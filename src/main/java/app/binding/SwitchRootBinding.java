package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a single child view; {@code kind} selects whether the root is a
 * {@link ConstraintLayout} or a {@link FrameLayout}.
 */
public final class SwitchRootBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup container;
    public final View view;

    public SwitchRootBinding(int kind, View view, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.view = view;
    }

    @Override
    public View getRoot() {
 // Only kind 0 means ConstraintLayout; any other value, negative included, is cast to FrameLayout
 // and throws ClassCastException if the container is not one.
 switch (kind) {
            case 0: {
                ViewGroup r = container;
                return (ConstraintLayout) r;
            }
            default: {
                ViewGroup r = container;
                return (FrameLayout) r;
            }
        }
    }
}
