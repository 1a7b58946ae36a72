/*
 * Binds several layouts through one class. kind records which layout built the binding, and so
 * whether container is a RelativeLayout or a ConstraintLayout. payload and view carry one extra
 * object and one child view for callers, and this class only stores them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several layouts; {@code kind} selects the type the
 * container is cast to in {@link #getRoot()}.
 */
public final class SwitchableBinding implements ViewBinding {
    public final Object payload;
    public final int kind;
    public final ViewGroup container;
    public final View view;

    public SwitchableBinding(ViewGroup container, Object payload, View view, int kind) {
        this.kind = kind;
        this.container = container;
        this.payload = payload;
        this.view = view;
    }

    /**
     * Casts to ConstraintLayout for every kind, including 1 and 4. getRoot treats container as a
     * RelativeLayout for those two kinds, so this cast throws on them.
     */
    public final ConstraintLayout asConstraintLayout() {
 switch (kind) {
            case 0: {
                return (ConstraintLayout) container;
            }
            case 2: {
                return (ConstraintLayout) container;
            }
            case 3: {
                return (ConstraintLayout) container;
            }
            case 5: {
                return (ConstraintLayout) container;
            }
            default: {
                return (ConstraintLayout) container;
            }
        }
    }

    @Override
    public View getRoot() {
 // Kinds 1 and 4 return a RelativeLayout, and every other kind, including unlisted or negative
 // values, returns a ConstraintLayout. The default label sits above cases 1 and 4, but Java
 // matches case labels first, so kind 4 still reaches its RelativeLayout branch.
 switch (kind) {
            case 0: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            case 2: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            case 3: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            case 5: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            default: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            case 1: {
                RelativeLayout r = (RelativeLayout) container;
                return (RelativeLayout) r;
            }
            case 4: {
                RelativeLayout r = (RelativeLayout) container;
                return (RelativeLayout) r;
            }
        }
    }
}
