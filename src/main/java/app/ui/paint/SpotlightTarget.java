package app.ui.paint;

import android.graphics.PointF;
import android.view.View;

import ui.draw.DrawEffect;

/* One spotlight target: the point and shape left clear in the overlay, an optional effect drawn
 * around it, and the view shown over the overlay while it is the current target. */
public final class SpotlightTarget {
    public final PointF anchor;
    public final DrawEffect shape;
    public final DrawEffect effect;
    public final View overlay;
    public final Object listener;

    public SpotlightTarget(PointF anchor, DrawEffect shape, DrawEffect effect, View overlay, Object listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        this.overlay = overlay;
        this.listener = listener;
    }
}
