/*
 * Wraps a CardView root and the ShimmerFrameLayout inside it. getRoot returns the card, and the
 * shimmer frame is reachable through shimmerFrame.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerCardBinding implements ViewBinding {
    public final CardView card;
    public final ShimmerFrameLayout shimmerFrame;

    public ShimmerCardBinding(CardView root, ShimmerFrameLayout shimmerViewContainer, int kind) {
this.card = root;
        this.shimmerFrame = shimmerViewContainer;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
