/*
 * Binds small layouts that share a root, two extra views and a TextView, with variant recording
 * which layout they came from so getRoot can cast root to its real type. The four-argument
 * constructor fixes the variant at 4, while the five-argument one takes it from the caller.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    // Which of the shared layouts this binding holds; decides what getRoot returns.
    public final int variant;
    public final ViewGroup root;
    public final View primaryView;
    public final View secondaryView;
    public final TextView textView;

    /**
     * root is only a ViewGroup here, but getRoot later needs a LinearLayout for variant 0, a
     * RelativeLayout for 2 and 3, and a ConstraintLayout otherwise.
     */
    public TextRowBinding(ViewGroup root, View primaryView, View secondaryView, TextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.textView = textView;
    }

    public final ConstraintLayout getConstraintLayout() {
        int variant = this.variant;
        View root = this.root;
        switch (variant) {
            case 1: return (ConstraintLayout) root;
            case 4: return (ConstraintLayout) root;
            case 5: return (ConstraintLayout) root;
        }
        return (ConstraintLayout) root;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        View root = this.root;
        switch (variant) {
            case 0: return (LinearLayout) root;
            case 1: return getConstraintLayout();
            // Cases 2 and 3 re-read variant and root in a nested switch, but every path through
            // them returns root cast to RelativeLayout.
            case 2:
                int variant2 = this.variant;
                View root2 = this.root;
                switch (variant2) {
                    case 2: return (RelativeLayout) root2;
                }
                return (RelativeLayout) root2;
            case 3:
                int variant3 = this.variant;
                View root3 = this.root;
                switch (variant3) {
                    case 2: return (RelativeLayout) root3;
                }
                return (RelativeLayout) root3;
            case 4: return getConstraintLayout();
            case 5:
                return getConstraintLayout();
        }
        return getConstraintLayout();
    }

    public TextRowBinding(ConstraintLayout root, ImageView primaryView, TextView textView, ImageView secondaryView) {
        variant = 4;
        this.root = root;
        this.primaryView = primaryView;
        this.textView = textView;
        this.secondaryView = secondaryView;
    }
}
