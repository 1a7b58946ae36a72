/*
 * Draws a rounded rectangle centred on a point whose size scales with progress, from nothing at 0
 * up to the full width and height at 1. It uses a fixed corner radius of 360, the same 500 ms
 * duration as the circle effect, and a decelerating interpolator.
 */
package ui.draw;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.datepicker.e_2;

import java.util.concurrent.TimeUnit;

public final class RoundRectEffect implements DrawEffect {
    public static final long DURATION = TimeUnit.MILLISECONDS.toMillis(500L);
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator(2.0F);
    public final float cornerRadius;
    public final long duration;
    public final float height;
    public final TimeInterpolator interpolator;
    public final float width;

    /**
     * Height comes before width in the argument order, so callers must not swap them.
     */
    public RoundRectEffect(float height, float width) {

        e_2.q(INTERPOLATOR, "interpolator");

        this.height = height;
        this.width = width;
        // Fixed for every instance regardless of the rectangle's size.
        this.cornerRadius = 360.0f;
        this.duration = DURATION;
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

        // Despite its name, this local is just the divisor 2 used to halve each dimension.
        float width = 2;
        // Half extents scale with progress, e.g. width 200 at progress 0.5 gives 200 / 2 × 0.5 =
        // 50.
        float halfWidth = (this.width / width) * progress;
        float halfHeight = (this.height / width) * progress;

        // Extending the half extents both ways keeps the rectangle centred on the point, so the
        // example spans x − 50 to x + 50.
        RectF rectF = new RectF(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight);
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }
}
