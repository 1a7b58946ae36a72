/*
 * Draws a filled or stroked circle centred on a point whose radius grows in proportion to
 * progress, reaching 100 when progress is 1. It exposes a 500 ms duration and a decelerating
 * interpolator for whatever drives the animation.
 */
package ui.draw;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.datepicker.e_2;

import java.util.concurrent.TimeUnit;

public final class CircleEffect implements DrawEffect {
    /**
     * Converting milliseconds to milliseconds leaves the value at 500.
     */
    public static final long DURATION = TimeUnit.MILLISECONDS.toMillis(500L);
    /**
     * Shared by all instances; a factor of 2 makes the motion slow down more sharply than the
     * default.
     */
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator(2.0F);
    public final long duration = DURATION;
    public final TimeInterpolator interpolator;

    public final float radius = 100.0f;

    public CircleEffect() {

        e_2.q(INTERPOLATOR, "interpolator");

        this.interpolator = INTERPOLATOR;
    }

    @Override
    public final TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    @Override
    public final void draw(Canvas canvas, PointF point, float progress, Paint paint) {
        e_2.q(canvas, "canvas");
        e_2.q(point, "point");
        e_2.q(paint, "paint");
        float circleRadius = this.radius;

        // Radius scales linearly, e.g. progress 0.5 gives 0.5 × 100 = 50.
        canvas.drawCircle(point.x, point.y, progress * circleRadius, paint);
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }
}
