/*
 * Plain holder of one target's settings, starting from shared defaults until its setters replace
 * them.
 */
package app.ui.paint;

import android.graphics.PointF;
import android.view.View;

import ui.draw.CircleEffect;
import ui.draw.DrawEffect;

/* Builder values of one spotlight target: its centre, the shape cut out there and its content view. */
public final class TargetOptions {
    /**
     * One instance, the origin, shared by every options object that keeps the default centre.
     */
    public static final PointF DEFAULT_POINT = new PointF(0.0f, 0.0f);
    /**
     * Circle is the default cut-out, likewise one instance shared by every options object that
     * keeps it.
     */
    public static final DrawEffect DEFAULT_SHAPE = new CircleEffect();
    public static final DrawEffect DEFAULT_STYLE = null;

    public PointF centerPoint = DEFAULT_POINT;
    public DrawEffect shape = DEFAULT_SHAPE;
    /**
     * Null until setContentView is called; there is no getter for it.
     */
    public View contentView;

    public final void setCenterPoint(PointF point) {
        this.centerPoint = point;
    }

    public final PointF getCenterPoint() {
        return this.centerPoint;
    }

    public final void setShape(DrawEffect shape) {
        this.shape = shape;
    }

    public final DrawEffect getShape() {
        return this.shape;
    }

    public final void setContentView(View view) {
        this.contentView = view;
    }
}
